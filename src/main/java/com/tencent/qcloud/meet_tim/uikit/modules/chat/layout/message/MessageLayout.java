/*
 * A RecyclerView that shows the message list of C2CChatManagerKit's current chat, stacked from the
 * bottom, and asks the manager for an older page whenever scrolling settles at the top. refresh
 * copies the manager's list into the adapter, scrollToEnd jumps to the newest row, and
 * showItemPopMenu offers copy for text messages and delete for any message. The item listener is
 * stored here and passed to the adapter, which hands it to each message row.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.meet_tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;

public class MessageLayout extends RecyclerView {

    public interface OnItemLongClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    /**
     * A single shared set of font size and colour values that every MessageBaseHolder references
     * through its properties field.
     */
    public static class Properties {

        private static final Properties sP = new Properties();

        private int chatContextFontSize;
        private int rightChatContentFontColor;
        private int leftChatContentFontColor;

        public static Properties getInstance() {
            return sP;
        }

        public int getChatContextFontSize() {
            return chatContextFontSize;
        }

        public int getRightChatContentFontColor() {
            return rightChatContentFontColor;
        }

        public int getLeftChatContentFontColor() {
            return leftChatContentFontColor;
        }
    }

    private final MessageListAdapter mAdapter = new MessageListAdapter();
    private OnItemLongClickListener mOnItemLongClickListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // stackFromEnd makes a short list sit at the bottom of the view, with the newest row last.
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
        setAdapter(mAdapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // canScrollVertically(-1) is false once the top is reached; the null callback
                // means results arrive only through the manager's change listener, and the manager
                // itself returns early when no chat is set or no more history exists.
                if (newState == SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    C2CChatManagerKit.getInstance().loadChatMessages(null);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
        mAdapter.setOnItemClickListener(listener);
    }

    public OnItemLongClickListener getOnItemClickListener() {
        return mOnItemLongClickListener;
    }

    public void refresh() {
        mAdapter.setData(C2CChatManagerKit.getInstance().getMessages());
    }

    public void scrollToEnd() {
        // This guards the empty case, where the last position would be -1.
        if (mAdapter.getItemCount() > 0) {
            scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    public void showItemPopMenu(int index, final MessageInfo messageInfo, View view) {
        if (messageInfo == null) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), view);
        // Copy (id 1) is added only for text messages; delete (id 2) is always added and is
        // ordered after it.
        if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            menu.getMenu().add(0, 1, 0, "复制");
        }
        menu.getMenu().add(0, 2, 1, "删除");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    // String.valueOf turns a null extra into the text "null" instead of throwing.
                    clipboard.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(messageInfo.getExtra())));
                }
            } else {
                // Deletion goes through the manager, which removes the entry and notifies its
                // listener; this view changes only once refresh is called again.
                C2CChatManagerKit.getInstance().deleteMessage(messageInfo.getId());
            }
            return true;
        });
        menu.show();
    }
}
