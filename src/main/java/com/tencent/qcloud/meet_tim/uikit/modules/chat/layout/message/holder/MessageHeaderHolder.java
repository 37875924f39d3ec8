/*
 * Shows or collapses the list's header row from a loading flag. setLoadingStatus must be called
 * before the row is bound, because layoutViews reads the flag only at bind time.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;

public class MessageHeaderHolder extends MessageBaseHolder {
    private boolean mLoading;

    public MessageHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        if (mLoading) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rootView.setVisibility(View.VISIBLE);
        } else {
            // Zero width and height together with GONE keep the row from taking any space in the
            // RecyclerView.
            lp.height = 0;
            lp.width = 0;
            rootView.setVisibility(View.GONE);
        }
        rootView.setLayoutParams(lp);
    }

    public void setLoadingStatus(boolean loading) {
        mLoading = loading;
    }
}
