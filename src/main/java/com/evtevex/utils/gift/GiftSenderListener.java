/*
 * Callbacks a gift sender relies on: the send type to use, whether a send is allowed now, success
 * with a deal result or a diamond amount, and failure.
 */
package com.evtevex.utils.gift;

import com.evtevex.utils.gift.bean.GiftCategoryEntity;
import com.evtevex.utils.gift.bean.GiftDealEntity;

import java.math.BigDecimal;

public interface GiftSenderListener {
    int sendGiftType();

    boolean isCanSendGift();

    void onShowLiveGiftSendSuccess(GiftDealEntity giftDealEntity, GiftCategoryEntity.GiftEntity giftEntity);

    void onGiftSendSuccess(BigDecimal diamond, GiftCategoryEntity.GiftEntity giftEntity);

    void onGiftSendFailed();
}
