/*
 * A draggable floating widget inflates a layout with three avatar images, a count label and a
 * delete icon, and forwards taps on the icon or on the widget itself to a DragCallback.
 * dispatchTouchEvent always returns true, so the widget receives the whole gesture. onTouchEvent
 * then moves the view with the finger in raw screen coordinates, clamped to the screen width and
 * to a vertical band. On release after a drag, it snaps the view to the nearer side with a bounce.
 * Dragging and snapping both come from styleable attributes that default to on.
 */
package com.evtevex.utils.widget.floatwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtevex.utils.R;
import com.evtevex.utils.manager.UserManager;
import com.evtevex.utils.util.DensityUtil;
import com.evtevex.utils.widget.bitmaptransformation.GlideUtil;

public class DragViewBack extends ConstraintLayout {
    /**
     * 记录上次触摸的X,Y坐标
     */
    private float mLastRawX;
    private float mLastRawY;
    /**
     * 是否正在拖动
     */
    private boolean isDrug = false;
    /**
     * 设置是否自动回弹,
     */
    private boolean customIsAttach;
    /**
     * 设置是否拖动,
     */
    private boolean customIsDrag;


    private DragCallback callback;
    private TextView tvNum;
    private ImageView imgDelete;
    private float lastY;
    /**
     * Lower limit for both the finger's raw Y and the view's Y while dragging; the shown code
     * never assigns it, so its int default applies.
     */
    private int topDistance;
    private int width;
    private int height;
    private int bottomDistance;


    public DragViewBack(Context context) {
        this(context, null);

    }


    public DragViewBack(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragViewBack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Screen size is read once at construction and is used as the drag bounds from then on; it
        // is not recomputed later.
        width = DensityUtil.INSTANCE.getWidthInPx();
        height = DensityUtil.INSTANCE.getHeightInPx();
        // The view's Y can go no lower than height minus this 160dp margin, whatever the view's
        // own height is.
        bottomDistance = DensityUtil.INSTANCE.dip2px(160f);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.AttachButton);
        customIsAttach = ta.getBoolean(R.styleable.AttachButton_customIsAttach, true); // 默认true，就是会回弹
        customIsDrag = ta.getBoolean(R.styleable.AttachButton_customIsDrag, true);//默认允许拖动
        ta.recycle();
        initView(context);

    }

    /**
     * 初始化
     */
    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.drag_float_view, this);
        // A user sex value of "2" swaps in alternative avatar images; any other value keeps the
        // layout's own images.
        if ("2".equals(UserManager.INSTANCE.getUserSex())) {
            ImageView img1 = inflate.findViewById(R.id.img1);
            img1.setImageResource(R.mipmap.avatar_sh_b_1);
            ImageView img2 = inflate.findViewById(R.id.img2);
            img2.setImageResource(R.mipmap.avatar_sh_b_2);
            ImageView img3 = inflate.findViewById(R.id.img3);
            img3.setImageResource(R.mipmap.avatar_sh_b_3);
        }
        tvNum = inflate.findViewById(R.id.tv_num);
        imgDelete = inflate.findViewById(R.id.img_delete);
        GlideUtil.INSTANCE.setTouchDelegate(imgDelete, 50);
        imgDelete.setOnClickListener(v -> {
            if (callback != null)
                callback.delete();
        });

        // inflate() with a parent returns that parent, so this click listener is on the widget
        // itself, and super.onTouchEvent fires it.
        inflate.setOnClickListener(v -> {
            if (callback != null)
                callback.onClick();
        });

    }


    /**
     * 始终消费事件，保证本控件能收到完整的触摸序列
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The super call still lets children such as the delete icon handle the event, while
        // returning true keeps the rest of the gesture coming here.
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (customIsDrag) {
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each gesture starts as a possible tap until the finger travels far enough.
                    isDrug = false;
                    mLastRawX = rawX;
                    mLastRawY = rawY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves outside the screen or above topDistance are ignored, and the last raw
                    // point stays unchanged, so the next accepted move applies the whole delta
                    // since then.
                    if (rawX < 0 || rawX > width || rawY < topDistance || rawY > height) {
                    } else {
                        float rawDiffX = rawX - mLastRawX;
                        float rawDiffY = rawY - mLastRawY;
                        if (!isDrug) {
                            // Below 2px the view does not move and the last point is kept, so
                            // small jitters add up; a delta of (1,1) is about 1.41 and still
                            // counts as a tap.
                            if (Math.sqrt(rawDiffX * rawDiffX + rawDiffY * rawDiffY) < 2) {
                                isDrug = false;
                                break;
                            } else {
                                isDrug = true;
                            }
                        }
                        float expectX = getX() + rawDiffX;
                        float expectY = getY() + rawDiffY;
                        // For example, a width of 1080 and a view 200 wide keep X within [0, 880].
                        float disX = width - getWidth();
                        float disY = height - bottomDistance;
                        if (expectX < 0) {
                            expectX = 0;
                        } else if (expectX > disX) {
                            expectX = disX;
                        }
                        if (expectY < topDistance) {
                            expectY = topDistance;
                        } else if (expectY > disY) {
                            expectY = disY;
                        }
                        lastY = expectY;
                        setX(expectX);
                        setY(expectY);
                        mLastRawX = rawX;
                        mLastRawY = rawY;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (customIsAttach && isDrug) {//默认自动回弹
                        // With a width of 1080, half is 540, so a last finger X of 540 or less
                        // snaps the view to x=0, and anything greater snaps it to width minus the
                        // view width. Only X is animated.
                        int half = width >> 1;
                        if (mLastRawX <= half) {
                            animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(0).start();
                        } else {
                            animate().setInterpolator(new BounceInterpolator()).setDuration(500)
                                    .x(width - getWidth()).start();
                        }
                    }
                    break;

                default:
                    break;
            }
        }
        // During a drag the short-circuit skips super, so the click listener does not fire when
        // the finger is released.
        return isDrug || super.onTouchEvent(event);
    }

    public void setCallback(DragCallback callback) {
        this.callback = callback;
    }

    public interface DragCallback {
        void onClick();

        void delete();
    }

    @SuppressLint("SetTextI18n")
    public void setNum(int num) {
        // The text is the count followed by a fixed Chinese suffix.
        if (tvNum != null)
            tvNum.setText(num + "人在玩");
    }

}
