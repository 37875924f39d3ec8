/*
 * Eagerly created singleton holding the registered chat and conversation controller listeners.
 * Null and duplicate registrations are ignored, and registration order is kept.
 */
package com.tencent.qcloud.meet_tim.uikit.base;

import java.util.ArrayList;
import java.util.List;

public class TUIKitListenerManager {

    private static final TUIKitListenerManager INSTANCE = new TUIKitListenerManager();

    private final List<TUIChatControllerListener> tuiChatListeners = new ArrayList<>();
    private final List<TUIConversationControllerListener> tuiConversationListeners = new ArrayList<>();

    public static TUIKitListenerManager getInstance() {
        return INSTANCE;
    }

    public void addChatListener(TUIChatControllerListener listener) {
        // contains uses equals, so a listener equal to one already present is not added twice.
        if (listener != null && !tuiChatListeners.contains(listener)) {
            tuiChatListeners.add(listener);
        }
    }

    public void addConversationListener(TUIConversationControllerListener listener) {
        if (listener != null && !tuiConversationListeners.contains(listener)) {
            tuiConversationListeners.add(listener);
        }
    }

    /**
     * Returns the live list itself, so a caller's changes alter the registry directly.
     */
    public List<TUIChatControllerListener> getTuiChatListeners() {
        return tuiChatListeners;
    }

    /**
     * Also the live list, not a copy.
     */
    public List<TUIConversationControllerListener> getTUIConversationListeners() {
        return tuiConversationListeners;
    }
}
