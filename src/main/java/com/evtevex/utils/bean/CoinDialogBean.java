/*
 * Configuration passed to a coin dialog: its texts, amounts, dialog and slide types, nested beans
 * for specific dialog kinds, and a listener for the result.
 */
package com.evtevex.utils.bean;

import com.evtevex.utils.inter.AnyListener2;

import java.util.List;

public class CoinDialogBean {
    public AnyListener2<DialogResultBean> mListener2;
    public String title,describe,otherDescribe;
    public String titleBold,btnCancel,btnOk;
    public int cardNumber;
    public int dialogType,slideType;
    public String feco,feco2;
    public String money,money2;
    public OneKeySayBean oneKeySayBean;
    public SocketBeanTv socketBean;
    public RechargeGuide rechargeGuide;//充值引导
    public List<SignInBean> signInBeanList;
    public String intimacyNum;
    public String imgUrl,imgJumpLink;

    public MonthCardInfo cardInfo;

    public RegisterPerfectBean registerPerfectBean;

    public CoinDialogBean() {
    }
    /**
     * Defaults to false when not set.
     */
    public boolean cancelAble;
    /**
     * Sets only the dialog type; every other field stays at its default.
     */
    public CoinDialogBean(int dialogType) {
        this.dialogType = dialogType;
    }

    /**
     * Lists only some fields and leaves out the listener, button texts, bold title, images and
     * several nested beans.
     */
    @Override
    public String toString() {
        return "CoinDialogBean{" +
                "dialogType=" + dialogType +
                ", feco='" + feco + '\'' +
                ", money='" + money + '\'' +
                ", feco2='" + feco2 + '\'' +
                ", money2='" + money2 + '\'' +
                ", signInBeanList=" + signInBeanList +
                ", cardInfo=" + cardInfo +
                ", title='" + title + '\'' +
                ", describe='" + describe + '\'' +
                ", cardNumber=" + cardNumber +
                ", otherDescribe='" + otherDescribe + '\'' +
                ", registerPerfectBean=" + registerPerfectBean +
                '}';
    }
}
