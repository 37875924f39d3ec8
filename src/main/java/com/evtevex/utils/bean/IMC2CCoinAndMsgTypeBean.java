/*
 * Pairs a coin check result with a message-type payload and a message id.
 */
package com.evtevex.utils.bean;

public class IMC2CCoinAndMsgTypeBean {

    public IMC2CCheckCoinBean coinBean;
    public ImBean imMsgType;
    public String xj_msg_id;

}
