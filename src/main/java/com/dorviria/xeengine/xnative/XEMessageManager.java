/*
 * Deprecated placeholder holding only a string-result listener interface.
 */
package com.dorviria.xeengine.xnative;

/**
 * 内部占位用
 *
 */
@Deprecated
public final class XEMessageManager {
    @Deprecated
    public interface IMessageSendListener {
        void onMessage(String result);
    }
}
