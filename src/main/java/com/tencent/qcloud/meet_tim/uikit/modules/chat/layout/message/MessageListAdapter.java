/*
 * An adapter for MessageLayout that keeps its own copy of the messages and uses each message's
 * type as the view type. Registered TUIChatControllerListener instances get the first chance to
 * create and to bind a row; when none does, a built-in audio, image or text holder is created and
 * the default layoutViews call fills it.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.meet_tim.uikit.R;
import com.tencent.qcloud.meet_tim.uikit.base.IBaseViewHolder;
import com.tencent.qcloud.meet_tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.meet_tim.uikit.base.TUIKitListenerManager;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.holder.MessageAudioHolder;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.holder.MessageImageHolder;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.holder.MessageTextHolder;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is a private copy, so changes to the manager's list show up only after setData is
     * called again.
     */
    private final List<MessageInfo> mData = new ArrayList<>();
    private MessageLayout.OnItemLongClickListener mOnItemLongClickListener;

    public void setOnItemClickListener(MessageLayout.OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
        // All rows are rebound so that visible holders pick up the new listener.
        notifyDataSetChanged();
    }

    public void setData(List<MessageInfo> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getMsgType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The first listener returning a holder that is also a RecyclerView.ViewHolder wins; any
        // other returned object is ignored and the next listener is tried.
        for (TUIChatControllerListener listener : TUIKitListenerManager.getInstance().getTuiChatListeners()) {
            IBaseViewHolder holder = listener.createCommonViewHolder(parent, viewType);
            if (holder instanceof RecyclerView.ViewHolder) {
                return (RecyclerView.ViewHolder) holder;
            }
        }
        // Built-in rows all inflate the same content layout, and any type other than audio and
        // image falls back to the text holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_adapter_item_content, parent, false);
        if (viewType == MessageInfo.MSG_TYPE_AUDIO) {
            return new MessageAudioHolder(view);
        }
        if (viewType == MessageInfo.MSG_TYPE_IMAGE) {
            return new MessageImageHolder(view);
        }
        return new MessageTextHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageInfo info = mData.get(position);
        // The click listener is set before any listener-specific binding, so even rows bound by a
        // listener carry it.
        if (holder instanceof MessageBaseHolder) {
            ((MessageBaseHolder) holder).setOnItemClickListener(mOnItemLongClickListener);
        }
        // Built-in holders implement IBaseViewHolder too, so listeners may also claim them; the
        // first listener returning true skips layoutViews.
        if (holder instanceof IBaseViewHolder) {
            for (TUIChatControllerListener listener : TUIKitListenerManager.getInstance().getTuiChatListeners()) {
                if (listener.bindCommonViewHolder((IBaseViewHolder) holder, info, position)) {
                    return;
                }
            }
        }
        if (holder instanceof MessageBaseHolder) {
            ((MessageBaseHolder) holder).layoutViews(info, position);
        }
    }
}
