package com.evtevex.utils.gift.giftpanel;

import com.evtevex.utils.bean.RechargeListEntity;

import java.util.List;

import w4.DialogController;

/**
 * @Description: 礼物面板 余额不足回调
 */
public interface GiftNotSufficientListener {
    //去充值
    void goRecharge(DialogController mDialog, List<RechargeListEntity> data);
    //取消充值
    void cancelRecharge();
}
