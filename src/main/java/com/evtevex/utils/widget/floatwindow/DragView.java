/*
 * A floating ConstraintLayout that offers a speed-up entry for video or audio and can be dragged
 * around the screen. initView picks one of two layouts from the CommonResourceBean flags and the
 * pName value, then attaches a click handler that opens the matching speed screen through
 * CommonSkip. onTouchEvent moves the view within clamped screen bounds and, on release, snaps it
 * to the nearer side edge. The AttachButton attributes read in init can turn off dragging or
 * snapping. A drag suppresses the click, while a tap without movement lets it through.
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
import com.evtevex.utils.bean.CommonResourceBean;
import com.evtevex.utils.constant.AppConstants;
import com.evtevex.utils.manager.UserManager;
import com.evtevex.utils.util.CommonSkip;
import com.evtevex.utils.util.DensityUtil;

/**
 * 加速 视频/音频
 */
public class DragView extends ConstraintLayout {

    private TextView tvNum;
    private float lastY;
    /**
     * Screen size in pixels, read at construction, bounds the drag area. bottomDistance, 160dp in
     * pixels, keeps the view's top edge at least that far above the bottom.
     */
    private int width, height, bottomDistance;
    private int topDistance;
    private float mLastRawX, mLastRawY;
    /**
     * Set once an accepted move travels at least 2 pixels from the last point, and cleared only by
     * the next ACTION_DOWN.
     */
    private boolean isDrug = false;
    private boolean customIsAttach;//是否自动吸边
    private boolean customIsDrag;//是否可以拖变

    private DragCallback callback;

    public interface DragCallback {
        void delete();
    }

    public interface MyCallBack extends DragCallback {
    }

    public DragCallback getCallback() {
        return callback;
    }

    public void setCallback(DragCallback callback) {
        this.callback = callback;
    }

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        width = DensityUtil.INSTANCE.getWidthInPx();
        height = DensityUtil.INSTANCE.getHeightInPx();
        bottomDistance = DensityUtil.INSTANCE.dip2px(160);
        init(context, attrs);
    }

    /**
     * 初始化参数
     *
     * @param context
     * @param attrs
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AttachButton);
        // Both flags default to true when the attribute is absent, and the array is recycled
        // before inflation.
        customIsAttach = typedArray.getBoolean(R.styleable.AttachButton_customIsAttach, true);
        customIsDrag = typedArray.getBoolean(R.styleable.AttachButton_customIsDrag, true);
        typedArray.recycle();
        initView(context);
    }

    private void initView(Context context) {
        View view = null;
        ImageView imgDelete;

        final boolean isAudio = CommonResourceBean.isOpenAudioSpeed();
        final boolean isVideo = CommonResourceBean.isOpenVideoSpeed();
        // The ten-speed flag is forced off for two pName values. When it is true, it takes
        // priority over the video and audio branches, both here and in the click handler.
        final boolean isTenSpeed = !(AppConstants.Companion.pName() == AppConstants.MAJIA.NIGHTLOVE || AppConstants.Companion.pName() == AppConstants.MAJIA.FOREGATHER) && CommonResourceBean.isOpen10Speed();
        if (isTenSpeed) {
            // With this as root, inflate attaches the layout and returns this same view. Later
            // lookups therefore search the whole tree, and the click listener below is set on the
            // DragView itself.
            view = LayoutInflater.from(context).inflate(R.layout.drag_float_view_new, this);
        } else if (isVideo) {
            if (isAudio) {
                view = LayoutInflater.from(context).inflate(R.layout.drag_float_view, this);
                if (AppConstants.Companion.pName() == AppConstants.MAJIA.FOREGATHER || AppConstants.Companion.pName() == AppConstants.MAJIA.CITYMET || AppConstants.Companion.pName() == AppConstants.MAJIA.SHEMISS || AppConstants.Companion.pName() == AppConstants.MAJIA.WEMISS || AppConstants.Companion.pName() == AppConstants.MAJIA.HUXI || 
                        AppConstants.Companion.pName() == AppConstants.MAJIA.COMEMEET
                ) {
                    
                } else {
                    // The three avatar images are replaced only when the user sex value is the
                    // string 2.
                    if ("2".equals(UserManager.INSTANCE.getUserSex())) {
                        ((ImageView) view.findViewById(R.id.img1)).setImageResource(R.mipmap.avatar_sh_b_1);
                        ((ImageView) view.findViewById(R.id.img2)).setImageResource(R.mipmap.avatar_sh_b_2);
                        ((ImageView) view.findViewById(R.id.img3)).setImageResource(R.mipmap.avatar_sh_b_3);
                    }

                    // tvNum stays null on every other branch, which makes setNum a no-op.
                    tvNum = view.findViewById(R.id.tv_num);
                }

                // Only the combined video and audio layout has a delete button, and it forwards to
                // the registered callback if one is set.
                imgDelete = view.findViewById(R.id.img_delete);
                imgDelete.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.delete();
                    }

                });
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.drag_float_view_new, this);
                ((ImageView) view.findViewById(R.id.iv)).setImageResource(R.mipmap.img_speed_video_060801);
            }
        } else if (!isAudio) {
            // When neither speed is open, nothing is inflated and no click handler is attached,
            // leaving an empty view.
            return;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.drag_float_view_new, this);
            ((ImageView) view.findViewById(R.id.iv)).setImageResource(R.mipmap.img_speed_audio_060801);
        }

        view.setOnClickListener(v -> {
            if (isTenSpeed) {
                CommonSkip.INSTANCE.speedVideo10();
            } else if (isVideo) {
                CommonSkip.INSTANCE.speedVideo();
            } else if (isAudio) {
                CommonSkip.INSTANCE.speedAudio();
            }
        });
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true regardless of the children claims every gesture, so this view keeps
        // receiving the MOVE and UP events that dragging needs.
        super.dispatchTouchEvent(ev);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (customIsDrag) {
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDrug = false;
                    mLastRawX = rawX;//记录下初始点击位置
                    mLastRawY = rawY;//记录下初始点击位置
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (rawX >= 0 && rawX <= width && rawY >= topDistance && rawY <= height) {
                        float dx = rawX - mLastRawX;
                        float dy = rawY - mLastRawY;
                        if (!isDrug) {
                            // Example: dx 1 and dy 1 give about 1.41, which is below 2, so no drag
                            // starts yet; dx 3 and dy 0 give 3 and start the drag.
                            if (Math.sqrt(dx * dx + dy * dy) < 2) {
                                isDrug = false;
                            } else {
                                isDrug = true;
                            }

                        }

                        float x = getX();  //获取ImageButton左边的位置
                        float y = getY();  //获取ImageButton 上边的位置

                        float l = x + dx;
                        float t = y + dy;
                        // Example: a 1080-pixel-wide screen and a 200-pixel-wide view allow a left
                        // edge from 0 to 880.
                        float maxL = width - getWidth();
                        float maxT = height - bottomDistance;
                        if (l < 0) {
                            l = 0;
                        } else if (l > maxL) {
                            l = maxL;
                        }

                        if (t < topDistance) {
                            t = topDistance;
                        } else if (t > maxT) {
                            t = maxT;
                        }
                        lastY = t;
                        /**更新位置*/
                        setX(l);
                        setY(t);

                        // The reference point advances only after an accepted move, so the next
                        // delta is measured from here; moves outside the screen band are dropped.
                        mLastRawX = rawX;
                        mLastRawY = rawY;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // This is half the screen width, for example 540 of 1080. If the last accepted
                    // touch point is at or left of it, the view bounces to x 0 over 500 ms;
                    // otherwise it bounces to the right edge.
                    int midPosition = width >> 1;
                    if (customIsAttach && isDrug) {
                        if (mLastRawX <= midPosition) {
                            animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(0).start();
                        } else {
                            animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(width - getWidth()).start();
                        }
                    }
                    break;
                default:
                    break;
            }

        }
        // A drag consumes the event so super never sees the release as a tap, which keeps the
        // click handler from firing at the end of a drag.
        if (isDrug) {
            return isDrug;
        } else {
            return super.onTouchEvent(event);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setNum(int num) {
        if (tvNum != null) {
            tvNum.setText(num + "人在玩");
        }
    }
}
