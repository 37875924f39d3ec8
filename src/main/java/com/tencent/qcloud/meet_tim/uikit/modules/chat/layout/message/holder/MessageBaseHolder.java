/*
 * The base class for message rows. It keeps the row's root view and the item listener that the
 * adapter sets before each bind, and leaves layoutViews for subclasses to fill the row for one
 * message.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.meet_tim.uikit.base.IBaseViewHolder;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder implements IBaseViewHolder {

    /**
     * This is the shared singleton, so every row reads the same values.
     */
    public MessageLayout.Properties properties = MessageLayout.Properties.getInstance();
    protected View rootView;
    protected MessageLayout.OnItemLongClickListener onItemLongClickListener;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }

    public void setOnItemClickListener(MessageLayout.OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public abstract void layoutViews(MessageInfo msg, int position);
}
