package com.evtevex.utils.gift;

/**
 * 礼物动画与礼物横幅的开始/结束回调
 */
public interface GiftListener {
    void onStartSuperGiftListener(String giftId);

    void onFinishSuperGiftListener();

    void onStartSuperGiftBannerListener(String giftId);

    void onFinishSuperGiftBannerListener();
}
