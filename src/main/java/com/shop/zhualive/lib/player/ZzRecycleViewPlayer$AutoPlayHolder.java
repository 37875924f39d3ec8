package com.shop.zhualive.lib.player;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表自动播放的 ViewHolder
 */

public abstract class ZzRecycleViewPlayer$AutoPlayHolder extends RecyclerView.ViewHolder {

    protected ZzRecycleViewPlayer$AutoPlayHolder() {
        // Passes a null item view to RecyclerView.ViewHolder.
        super(null);
    }
}
