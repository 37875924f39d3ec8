/*
 * Coin-sufficiency state for a call, with each constant carrying its int type. newInstance turns a
 * raw int back into the matching constant.
 */
package com.evtevex.utils.model;

public enum ENUM_CALL_COIN_ENOUGH {
    TYPE_COIN_ENOUGH_DEF(0),
    TYPE_COIN_ENOUGH_YES(1),
    TYPE_COIN_ENOUGH_NO_DIALOG(2),
    TYPE_COIN_ENOUGH_NO_TOAST(3);
    public int type;

    ENUM_CALL_COIN_ENOUGH(int type) {
        this.type = type;
    }

    /**
     * Maps 1, 2 and 3 to their constants. Any other value, such as 0, 5 or -1, falls back to
     * TYPE_COIN_ENOUGH_DEF.
     */
    public static ENUM_CALL_COIN_ENOUGH newInstance(int coinEnough) {
        ENUM_CALL_COIN_ENOUGH callCoinEnough;
        switch (coinEnough) {
            case 1:
                callCoinEnough = TYPE_COIN_ENOUGH_YES;
                break;
            case 2:
                callCoinEnough = TYPE_COIN_ENOUGH_NO_DIALOG;
                break;
            case 3:
                callCoinEnough = TYPE_COIN_ENOUGH_NO_TOAST;
                break;
            default:
                callCoinEnough = TYPE_COIN_ENOUGH_DEF;
                break;
        }
        return callCoinEnough;
    }
}
