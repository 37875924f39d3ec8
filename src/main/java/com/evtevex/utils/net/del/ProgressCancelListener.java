/*
 * Declares a single callback, onCancelProgress, for reacting when a loading progress is cancelled.
 */
package com.evtevex.utils.net.del;

/**
 * 加载取消时
 */

public interface ProgressCancelListener {
    void onCancelProgress();
}
