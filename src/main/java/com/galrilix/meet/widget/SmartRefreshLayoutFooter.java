/*
 * Supplies the load-more footer that the SmartRefreshLayout library drives. The constructors
 * inflate a layout holding a message text and an icon, and the library's callbacks rewrite that
 * text as the pull-up moves through its states. The noMoreData flag is the only state kept between
 * calls. Once setNoMoreData(true) has shown the final message and hidden the icon, onFinish and
 * onStateChanged leave the text alone until the flag is cleared again.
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

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class SmartRefreshLayoutFooter extends LinearLayout implements RefreshFooter {


    TextView messageView;
    ImageView iconView;

    /**
     * Starts false and only setNoMoreData changes it; while it is true the finish and state
     * callbacks skip their text updates.
     */
    protected boolean noMoreData = false;

    public SmartRefreshLayoutFooter(Context context) {
        super(context);
        initView(context);
    }

    public SmartRefreshLayoutFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SmartRefreshLayoutFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        // With a null root the root attributes of the XML layout are not applied. addView then
        // gives the child default LinearLayout params, and setGravity(CENTER) centres it in the
        // footer.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_smartrefresh_footer, null);
        messageView = view.findViewById(R.id.tv_message);
        iconView = view.findViewById(R.id.imageView);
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
        // The result is how many milliseconds the layout keeps the finished footer shown before
        // closing it. 500 leaves the success or failure text readable, and 0 closes at once
        // because the no-more-data message is already showing.
        if (!noMoreData) {//设置了没有更多数据之后不设置文字
            messageView.setText(success ? "Loading Succeeded" : "Loading Failed");
            return 500;
        } else return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Acting only on a real change keeps repeated calls from resetting the text and icon. True
        // is returned either way, telling the layout that this footer handles the no-more-data
        // state.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            ImageView iconView = this.iconView;
            if (noMoreData) {
                messageView.setText("No more data");
                iconView.setVisibility(GONE);
            } else {
                messageView.setText("Load on Scroll");
                iconView.setVisibility(VISIBLE);
            }
        }
        return true;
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
        // Translate moves the footer together with the content as it is pulled.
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
        // States without a case below leave the previous text in place.
        if (!noMoreData)
            switch (newState) {
                case None:
                case PullUpToLoad:
                    messageView.setText("Load on Scroll");
                    break;
                case Loading:
                case LoadReleased:
                    messageView.setText("Loading...");
                    break;
                case ReleaseToLoad:
                    messageView.setText("Release to Refresh");
                    break;
                case Refreshing:
                    messageView.setText("Refreshing...");
                    break;
            }
    }
}
