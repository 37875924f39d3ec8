/*
 * Two-outcome callback; the no-argument failed() forwards to failed(String) with an empty message.
 */
package com.tencent.qcloud.meet_tim;

public interface EventListener {

    void success(String id);

    void failed(String msg);

    default void failed() {
        failed("");
    }
}
