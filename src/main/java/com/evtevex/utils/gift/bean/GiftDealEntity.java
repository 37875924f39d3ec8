/*
 * Holds the outcome of a gift transaction: the balance as text, experience, level, a lucky-state
 * code and a reward amount. It has plain getters and setters and a toString that prints all five
 * fields.
 */
package com.evtevex.utils.gift.bean;

import java.io.Serializable;

public class GiftDealEntity  implements Serializable {
    private String balance;
    private long exp;
    private int level;
    private int luckyState;
    private long reward;

    public String getBalance() {
        return balance;
    }

    public long getExp() {
        return exp;
    }

    /**
     * Widens the int field to long, while setLevel takes an int, so no level outside the int range
     * can be stored.
     */
    public long getLevel() {
        return level;
    }

    public int getLuckyState() {
        return luckyState;
    }

    public long getReward() {
        return reward;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLuckyState(int luckyState) {
        this.luckyState = luckyState;
    }

    public void setReward(long reward) {
        this.reward = reward;
    }

    @Override
    public String toString() {
        return "GiftDealEntity{" +
                "balance='" + balance + '\'' +
                ", exp=" + exp +
                ", luckyState=" + luckyState +
                ", reward=" + reward +
                ", level=" + level +
                '}';
    }
}
