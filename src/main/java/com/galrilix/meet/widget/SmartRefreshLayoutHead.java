/*
 * Supplies the pull-down refresh header driven by SmartRefreshLayout. The constructors inflate a
 * layout with a message text, and the library's state and finish callbacks rewrite that text as
 * the pull goes from dragging to release, refreshing and completion. Nothing is kept between calls
 * except the text view, and the remaining callbacks are empty.
 */
package com.galrilix.meet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gdyffs.wemiss.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class SmartRefreshLayoutHead extends LinearLayout implements RefreshHeader {


    TextView messageView;

    public SmartRefreshLayoutHead(Context context) {
        super(context);
        initView(context);
    }

    public SmartRefreshLayoutHead(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SmartRefreshLayoutHead(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        // With a null root the root attributes of the XML layout are not applied. addView gives
        // the child default LinearLayout params, and the CENTER gravity set above centres it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_smartrefresh_head, null);
        messageView = view.findViewById(R.id.tv_message);
        ImageView imageView = view.findViewById(R.id.imageView);
        addView(view);
    }
    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能掉错了
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The result text is always set, and the returned 500 makes the layout hold the header
        // open that many milliseconds before closing, so the text can be read.
        messageView.setText(success?"Refresh Completed":"Refresh Failed");
        return 500;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onMoving(boolean isCanAutoplay, float percent, int offset, int height, int maxDragHeight) {
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header together with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only the four states below change the text; any other state leaves the current text as
        // it is.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                messageView.setText("Refresh on Scroll");
                break;
            case Refreshing:
                messageView.setText("Loading...");
                break;
            case ReleaseToRefresh:
                messageView.setText("Release to Refresh");
                break;
        }
    }
}
