/*
 * Builds a reusable title bar from an inflated layout with a centre title, a cancel slot on one
 * side and an ok slot on the other, each of which can be an icon, a text or hidden. The
 * constructor inflates the layout, finds the child views, wires all five clickable children to
 * this view's click handler, then reads the XML attributes into fields and applies them once
 * through the two refresh methods. Public setters update both the cached fields and the child
 * views afterwards, and the type setters re-run the matching refresh. Clicks are routed to an
 * optional listener, and the cancel side falls back to the Activity's back handling when no
 * listener is set.
 */
package com.evtevex.utils.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.Utils;
import com.evtevex.utils.R;

public class TitleMeetView extends RelativeLayout implements View.OnClickListener {

    /**
     * Child views found in onInit; every method below assumes they are non-null, so the inflated
     * layout must contain each of these ids.
     */
    ConstraintLayout vClRoot;
    View vLine;
    ImageView ivCancel;
    ImageView ivOk;

    TextView tvCancel;
    TextView tvContent;
    TextView tvOk;

    /**
     * Icon resources for the two side image views; 0 means none was given, and the image view then
     * keeps whatever the layout set.
     */
    private int cancelIconId;
    private int okIconId;
    private int cancelType;
    private int okType;
    private boolean hideBottomLine;
    private boolean hasStatusBar;

    /**
     * Values read from XML for the centre title; a text size of 0 means the layout's own size is
     * kept by initTextView.
     */
    private int mTitleTextSize;
    private CharSequence mTitleText = "";
    private ColorStateList mTitleTextColor;
    private Drawable mTitleLeftIconDrawable;
    private Drawable mTitleRightIconDrawable;
    private int mTitleBackgroundId;
    private int mTitleLeftIconId;
    private int mTitleRightIconId;

    private int mTitleCancelTextSize;
    private CharSequence mTitleCancelText = "";
    private ColorStateList mTitleCancelTextColor;
    private int mTitleCancelBackgroundId;
    private int mTitleCancelLeftIconId;
    private int mTitleCancelRightIconId;
    private Drawable mTitleCancelLeftIconDrawable;
    private Drawable mTitleCancelRightIconDrawable;

    private int mTitleOkTextSize;
    private CharSequence mTitleOkText = "";
    private ColorStateList mTitleOkTextColor;
    private int mTitleOkBackgroundId;
    private int mTitleOkLeftIconId;
    private int mTitleOkRightIconId;
    private Drawable mTitleOkLeftIconDrawable;
    private Drawable mTitleOkRightIconDrawable;
    /**
     * Right margin of the ok text in pixels, 14sp converted to pixels by default (about 42 px when
     * the scaled density is 3).
     */
    private int mTitleOkMarginRight;
    /**
     * A value of 0 selects white, so a fully transparent colour cannot be picked through this
     * attribute.
     */
    private int mTitleBgColor;
    /**
     * Side length in pixels applied to every compound drawable; it is set only inside onInit,
     * before any drawable is placed.
     */
    private int mSize;

    private TitleClickListener listener;

    public TitleMeetView(Context context) {
        this(context, null);
    }

    public TitleMeetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleMeetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        onInit(attrs);
    }

    /**
     * Shared styling for the title, cancel text and ok text; a null colour, a 0 size or a 0
     * background leaves the layout's value in place, so XML can override only what it needs.
     */
    private void initTextView(TextView textView, CharSequence text, ColorStateList textColor, int textSize, int backgroundId) {
        textView.setText(text);
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
        textView.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.dp_1));
        if (textSize != 0) {
            // The size is already in pixels because it came from getDimensionPixelSize, so pixel
            // units avoid scaling it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (backgroundId != 0) {
            textView.setBackgroundResource(backgroundId);
        }
    }

    private void onInit(AttributeSet attrs) {
        // Attaching to this view means the layout's root becomes a child of this RelativeLayout,
        // which is why the ids can be found on this.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_title_common, this, true);
        vClRoot = this.findViewById(R.id.cl_title);
        vLine = this.findViewById(R.id.vLine);

        ivCancel = this.findViewById(R.id.iv_title_cancel);
        ivOk = this.findViewById(R.id.iv_title_ok);
        tvCancel = this.findViewById(R.id.tv_title_cancel);
        tvContent = this.findViewById(R.id.tv_title_content);
        tvOk = this.findViewById(R.id.tv_title_ok);

        ivCancel.setOnClickListener(this);
        ivOk.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvContent.setOnClickListener(this);
        tvOk.setOnClickListener(this);

        // Attributes missing from XML return null for text, colour and drawable, so the title
        // getters can return null until a setter runs.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitleMeetView);
        if (typedArray != null) {
            cancelIconId = typedArray.getResourceId(R.styleable.TitleMeetView_cancelIcon, 0);
            okIconId = typedArray.getResourceId(R.styleable.TitleMeetView_okIcon, 0);
            // 1 = icon, 2 = text, anything else = hidden
            cancelType = typedArray.getInteger(R.styleable.TitleMeetView_cancelType, 1);
            // Defaults differ by side: the cancel slot shows its icon, while the ok slot is hidden
            // unless okType is set.
            okType = typedArray.getInteger(R.styleable.TitleMeetView_okType, 0);

            hideBottomLine = typedArray.getBoolean(R.styleable.TitleMeetView_titleHideBottomLine, false);
            hasStatusBar = typedArray.getBoolean(R.styleable.TitleMeetView_titleHasStatusBar, false);

            mTitleText = typedArray.getText(R.styleable.TitleMeetView_titleContentText);
            mTitleTextColor = typedArray.getColorStateList(R.styleable.TitleMeetView_titleContentTextColor);
            mTitleLeftIconDrawable = typedArray.getDrawable(R.styleable.TitleMeetView_titleContentLeftIcon);
            mTitleRightIconDrawable = typedArray.getDrawable(R.styleable.TitleMeetView_titleContentRightIcon);
            // sp2px of 0 is 0, which tells initTextView to keep the layout's text size.
            mTitleTextSize = typedArray.getDimensionPixelSize(R.styleable.TitleMeetView_titleContentTextSize, SizeUtils.sp2px(0.0F));
            mTitleBackgroundId = typedArray.getResourceId(R.styleable.TitleMeetView_titleContentBackground, 0);

            mTitleCancelText = typedArray.getText(R.styleable.TitleMeetView_titleCancelText);
            mTitleCancelTextColor = typedArray.getColorStateList(R.styleable.TitleMeetView_titleCancelTextColor);
            mTitleCancelLeftIconDrawable = typedArray.getDrawable(R.styleable.TitleMeetView_titleCancelLeftIcon);
            mTitleCancelRightIconDrawable = typedArray.getDrawable(R.styleable.TitleMeetView_titleCancelRightIcon);
            mTitleCancelTextSize = typedArray.getDimensionPixelSize(R.styleable.TitleMeetView_titleCancelTextSize, SizeUtils.sp2px(0.0F));
            mTitleCancelBackgroundId = typedArray.getResourceId(R.styleable.TitleMeetView_titleCancelBackground, 0);

            mTitleOkText = typedArray.getText(R.styleable.TitleMeetView_titleOkText);
            mTitleOkTextColor = typedArray.getColorStateList(R.styleable.TitleMeetView_titleOkTextColor);
            mTitleOkLeftIconDrawable = typedArray.getDrawable(R.styleable.TitleMeetView_titleOkLeftIcon);
            mTitleOkRightIconDrawable = typedArray.getDrawable(R.styleable.TitleMeetView_titleOkRightIcon);
            mTitleOkTextSize = typedArray.getDimensionPixelSize(R.styleable.TitleMeetView_titleOkTextSize, SizeUtils.sp2px(0.0F));
            mTitleOkMarginRight = typedArray.getDimensionPixelSize(R.styleable.TitleMeetView_titleOkMarginRight, SizeUtils.sp2px(14.0F));
            mTitleOkBackgroundId = typedArray.getResourceId(R.styleable.TitleMeetView_titleOkBackground, 0);

            mTitleBgColor = typedArray.getColor(R.styleable.TitleMeetView_titleBackgroundColor, 0);

            mSize = getContext().getResources().getDimensionPixelSize(R.dimen.dp_24);
            // Applied before the refresh methods, so the margin is in place whichever type the ok
            // side ends up with.
            setTitleOkMarginRight(mTitleOkMarginRight);
            if (mTitleBgColor == 0) {
                vClRoot.setBackgroundColor(Color.WHITE);
            } else {
                vClRoot.setBackgroundColor(mTitleBgColor);
            }
            initTextView(tvContent, mTitleText, mTitleTextColor, mTitleTextSize, mTitleBackgroundId);
            // The right icon is set first because that call clears the other three drawable slots;
            // the left icon then keeps the right one it finds there.
            setCompoundDrawablesRight(tvContent, mTitleRightIconDrawable);
            setCompoundDrawablesLeft(tvContent, mTitleLeftIconDrawable);

            // hide bottom line
            if (hideBottomLine) {
                vLine.setVisibility(View.GONE);
            }
            // Grows the bar by the status bar height and pads the top by the same amount, so the
            // title row keeps its normal height below the status bar; for example a 24 px status
            // bar and a 48.0 px title height give a 72 px bar.
            if (hasStatusBar) {
                ViewGroup.LayoutParams layoutParams = vClRoot.getLayoutParams();
                int statusBarHeight = BarUtils.getStatusBarHeight();
                layoutParams.height = Math.round(statusBarHeight + getContext().getResources().getDimension(R.dimen.dp_title_height));
                vClRoot.setPadding(0, statusBarHeight, 0, 0);
                vClRoot.setLayoutParams(layoutParams);
            }
            refreshCancelView();
            refreshOkView();
            // The TypedArray is recycled only after every value has been read and applied.
            typedArray.recycle();
        }
    }

    /**
     * Applies cancelType to the two cancel views so exactly one or neither is visible; it is safe
     * to call again after setCancelType changes the type.
     */
    private void refreshCancelView() {
        switch (cancelType) {
            case 1:
                ivCancel.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                if (cancelIconId != 0) {
                    ivCancel.setImageResource(cancelIconId);
                }
                break;
            case 2:
                ivCancel.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                // The text branch re-applies the cached text, colour, size and background, so
                // values changed through the setters survive a type switch.
                initTextView(tvCancel, mTitleCancelText, mTitleCancelTextColor, mTitleCancelTextSize, mTitleCancelBackgroundId);
                setCompoundDrawablesRight(tvCancel, mTitleCancelRightIconDrawable);
                setCompoundDrawablesLeft(tvCancel, mTitleCancelLeftIconDrawable);
                break;
            default:
                ivCancel.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Same three-way switch as the cancel side, driven by okType and the ok fields.
     */
    private void refreshOkView() {
        switch (okType) {
            case 1:
                ivOk.setVisibility(View.VISIBLE);
                tvOk.setVisibility(View.GONE);
                if (okIconId != 0) {
                    ivOk.setImageResource(okIconId);
                }
                break;
            case 2:
                ivOk.setVisibility(View.GONE);
                tvOk.setVisibility(View.VISIBLE);
                initTextView(tvOk, mTitleOkText, mTitleOkTextColor, mTitleOkTextSize, mTitleOkBackgroundId);
                setCompoundDrawablesRight(tvOk, mTitleOkRightIconDrawable);
                setCompoundDrawablesLeft(tvOk, mTitleOkLeftIconDrawable);
                break;
            default:
                ivOk.setVisibility(View.GONE);
                tvOk.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Swaps only the left drawable and keeps the other three; a null drawable leaves the text view
     * unchanged.
     */
    private void setCompoundDrawablesLeft(TextView tx, Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, mSize, mSize);
            Drawable[] current = tx.getCompoundDrawables();
            tx.setCompoundDrawables(drawable, current[1], current[2], current[3]);
        }
    }

    /**
     * Replaces all four compound drawables with just this one on the right, so it must run before
     * setCompoundDrawablesLeft on the same view.
     */
    private void setCompoundDrawablesRight(TextView tx, Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, mSize, mSize);
            tx.setCompoundDrawables(null, null, drawable, null);
        }
    }

    public CharSequence getTitleCancelText() {
        return mTitleCancelText;
    }

    public CharSequence getTitleOkText() {
        return mTitleOkText;
    }

    public CharSequence getTitleText() {
        return mTitleText;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_ok || v.getId() == R.id.tv_title_ok) {
            if (listener != null) {
                listener.onOkClick(v);
            }
        } else if (v.getId() == R.id.iv_title_cancel || v.getId() == R.id.tv_title_cancel) {
            if (listener != null) {
                listener.onCancelClick(v);
            } else if (getContext() instanceof Activity) {
                Activity activity = (Activity) getContext();
                activity.onBackPressed();
            }
        } else if (v.getId() == R.id.tv_title_content) {
            if (listener != null) {
                listener.onCenterClick(v);
            }
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        vClRoot.setBackgroundColor(color);
    }

    public void setCancelIcon(@DrawableRes int iconId) {
        ivCancel.setImageResource(iconId);
    }

    /**
     * The tint colour is resolved through the application context from Utils.getApp rather than
     * this view's context.
     */
    public void setCancelIcon(@DrawableRes int iconId, @ColorRes int colorResId) {
        ivCancel.setImageResource(iconId);
        ivCancel.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(Utils.getApp(), colorResId)));
    }

    /**
     * Values follow the same codes as the XML attribute: 1 for icon, 2 for text, any other value
     * hides both cancel views.
     */
    public void setCancelType(int cancelType) {
        this.cancelType = cancelType;
        refreshCancelView();
    }

    public void setListener(TitleClickListener listener) {
        this.listener = listener;
    }

    public void setOkIcon(@DrawableRes int iconId) {
        ivOk.setImageResource(iconId);
    }

    public void setOkIcon(@DrawableRes int iconId, @ColorRes int colorResId) {
        ivOk.setImageResource(iconId);
        ivOk.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(Utils.getApp(), colorResId)));
    }

    public void setOkType(int okType) {
        this.okType = okType;
        refreshOkView();
    }

    /**
     * Changes only the drawable currently set as the root's background, with alpha from 0 for
     * transparent to 255 for opaque; nothing happens when there is no background.
     */
    public void setTitleBackgroundAlpha(int alpha) {
        final Drawable background = vClRoot.getBackground();
        if (background != null) {
            background.setAlpha(alpha);
        }
    }

    public void setTitleCancelBackground(@DrawableRes int backgroundId) {
        tvCancel.setBackgroundResource(backgroundId);
    }

    /**
     * Unlike the CharSequence overload, this one also makes the cancel text visible, though it
     * does not hide the cancel icon or change cancelType.
     */
    public final void setTitleCancelText(@StringRes int resId) {
        mTitleCancelText = getContext().getResources().getString(resId);
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setText(resId);
    }

    public void setTitleCancelText(CharSequence text) {
        mTitleCancelText = text;
        tvCancel.setText(text);
    }

    public void setTitleCancelTextColor(@ColorRes int colorResId) {
        mTitleCancelTextColor = ColorStateList.valueOf(ContextCompat.getColor(Utils.getApp(), colorResId));
        tvCancel.setTextColor(mTitleCancelTextColor);
    }

    public void setTitleCancelTextColor(ColorStateList textColor) {
        mTitleCancelTextColor = textColor;
        tvCancel.setTextColor(textColor);
    }

    public void setTitleCancelTextFontTypeBold() {
        tvCancel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public void setTitleOkBackground(@DrawableRes int backgroundId) {
        tvOk.setBackgroundResource(backgroundId);
    }

    /**
     * Negative values are clamped to 0, and the other three margins are reset to 0. The cast
     * requires the ok text's parent in the layout to be a ConstraintLayout.
     */
    public void setTitleOkMarginRight(int marginRight) {
        int margin = marginRight;
        if (marginRight < 0) {
            margin = 0;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvOk.getLayoutParams();
        layoutParams.setMargins(0, 0, margin, 0);
        tvOk.setLayoutParams(layoutParams);
    }

    /**
     * Also forces the ok text visible, whatever okType currently says.
     */
    public final void setTitleOkText(@StringRes int resId) {
        mTitleOkText = getContext().getResources().getString(resId);
        tvOk.setVisibility(View.VISIBLE);
        tvOk.setText(resId);
    }

    public void setTitleOkText(CharSequence text) {
        mTitleOkText = text;
        tvOk.setText(text);
    }

    public void setTitleOkTextColor(@ColorRes int colorResId) {
        mTitleOkTextColor = ColorStateList.valueOf(ContextCompat.getColor(Utils.getApp(), colorResId));
        tvOk.setTextColor(mTitleOkTextColor);
    }

    public void setTitleOkTextColor(ColorStateList textColor) {
        mTitleOkTextColor = textColor;
        tvOk.setTextColor(textColor);
    }

    public void setTitleOkTextFontTypeBold() {
        tvOk.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Sets visibility as well as text, which the CharSequence overload does not do.
     */
    public final void setTitleText(@StringRes int resId) {
        mTitleText = getContext().getResources().getString(resId);
        tvContent.setVisibility(View.VISIBLE);
        tvContent.setText(resId);
    }

    public void setTitleText(CharSequence text) {
        mTitleText = text;
        tvContent.setText(text);
    }

    public void setTitleTextColor(@ColorRes int colorResId) {
        mTitleTextColor = ColorStateList.valueOf(ContextCompat.getColor(Utils.getApp(), colorResId));
        tvContent.setTextColor(mTitleTextColor);
    }

    public void setTitleTextColor(ColorStateList textColor) {
        mTitleTextColor = textColor;
        tvContent.setTextColor(textColor);
    }

    public void setTitleTextFontTypeBold() {
        tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Callbacks for the three clickable regions; each receives the child view that was tapped,
     * which for the sides may be either the icon or the text.
     */
    public interface TitleClickListener {

        void onCancelClick(View v);

        void onCenterClick(View v);

        void onOkClick(View v);
    }
}
