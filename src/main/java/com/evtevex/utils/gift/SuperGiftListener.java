/*
 * Start (with gift id) and finish callbacks that SuperGiftHelper sends to its owner.
 */
package com.evtevex.utils.gift;

interface SuperGiftListener {
    void onStartSuperGiftListener(String giftId);
    void onFinishSuperGiftListener();
}
