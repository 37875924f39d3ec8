/*
 * Abstract RecyclerView ViewHolder for auto-playing list items; it only passes the item view to
 * the base class.
 */
package com.shop.zhualive.lib.player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表自动播放的 ViewHolder
 */

public abstract class ZzRecycleViewPlayer$AutoPlayHolder extends RecyclerView.ViewHolder {

    protected ZzRecycleViewPlayer$AutoPlayHolder(View itemView) {
        super(itemView);
    }
}
