/*
 * Sign-in page state, read straight from public int and string fields.
 */
package com.evtevex.utils.bean;

/**
 * 签到页面的bean
 */
public class SignInBean {


    /**
     * dayNumber : 1
     * cardNumber : 30
     * isSign : 1
     * chat_card_num : 40
     * describe : 连续签到第2天，送：3元
     */

    public int dayNumber;
    public int cardNumber;
    public int isSign;
    public int chat_card_num;
    public String describe;
    public String countnr;
    public String typer;

    @Override
    public String toString() {
        // Builds a log string of the counts, the sign flag and the describe text; countnr and
        // typer are not included.
        return "SignInBean{" +
                "dayNumber=" + dayNumber +
                ", cardNumber=" + cardNumber +
                ", isSign=" + isSign +
                ", chat_card_num=" + chat_card_num +
                ", describe='" + describe + '\'' +
                '}';
    }
}
