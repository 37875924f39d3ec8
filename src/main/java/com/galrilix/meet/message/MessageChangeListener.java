/*
 * Callback with which an observer is told that the item at a position became visible or hidden.
 */
package com.galrilix.meet.message;

public interface MessageChangeListener {

    /**
     * 观察者接口
     */
    void onChanged2(int position,boolean isVisible);
}
