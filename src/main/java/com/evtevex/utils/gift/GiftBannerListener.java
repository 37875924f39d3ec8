package com.evtevex.utils.gift;

/**
 * 礼物横幅的开始/结束回调
 */
public interface GiftBannerListener {
    void onStartGiftBannerListener(String giftId);

    void onFinishGiftBannerListener();
}
