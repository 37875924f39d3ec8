/*
 * Declares the callbacks a gift panel raises toward its host. They cover closing the panel and
 * asking for a recharge (both hand over the DialogController), showing a first-charge offer,
 * sending a gift, a marketing gift or a red packet, and reporting a low balance.
 */
package com.evtevex.utils.gift.giftpanel;

import com.evtevex.utils.bean.RechargeListEntity;
import com.evtevex.utils.gift.bean.GiftCategoryEntity;
import com.evtevex.utils.gift.bean.TaskRechargesEntity;

import java.util.List;

import w4.DialogController;

public interface GiftPanelListener {
    void giftPanelDismiss(DialogController wbDialog);
    void giftPanelRecharge(DialogController wbDialog, List<RechargeListEntity> entity);
    void showFirstChargeView(TaskRechargesEntity entity);
    void sendGift(String giftClickId,String giftName,boolean isTopic,String userName,String userIcon);

    void onBalanceNotEnough();

    /**
     * Unlike sendGift, takes the whole GiftEntity under the name giftClickId, plus a floor string
     * and a count.
     */
    void sendMarketing(String giftName, String giftIcon, boolean isWhole, GiftCategoryEntity.GiftEntity giftClickId, String floor, int number);

    void sendRedPacket(String roomId, int number, String redDesc);
}
