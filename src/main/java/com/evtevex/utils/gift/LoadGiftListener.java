/*
 * Callback that reports a gift load's outcome as one boolean.
 */
package com.evtevex.utils.gift;

public interface LoadGiftListener {
    void loadResult(boolean flag);
}
