/*
 * Builds a Dialog from a layout resource by recording per-view settings in a Builder and applying
 * them when create() is called. Each Builder bind or set call wraps an id and a value in one of
 * the small holder classes and appends it to a list that is created on first use. create()
 * inflates the layout, builds the dialog with or without a theme and sizes its window. It then
 * walks each list in a fixed order (text, clicks, scrolling, visibility, RecyclerViews, gravity)
 * and applies the cancel flags last.
 */
package com.evtevex.utils.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BinderDialog extends Dialog {
    public BinderDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BinderDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Holds a view id and a gravity value; create() applies it to the TextView with that id when
     * the layout contains one.
     */
    public static class ViewGravityBinder {
        private int resId;
        private int viewGravity;

        public int getResId() {
            return resId;
        }

        public int getViewGravity() {
            return viewGravity;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public void setViewGravity(int viewGravity) {
            this.viewGravity = viewGravity;
        }
    }

    /**
     * Holds a view id and a View visibility value; create() calls setVisibility on the view with
     * that id, so the id must exist in the layout.
     */
    public static class ViewVisibilityBinder {
        private int resId;
        private int viewVisibility;

        public int getResId() {
            return resId;
        }

        public int getViewVisibility() {
            return viewVisibility;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public void setViewVisibility(int viewVisibility) {
            this.viewVisibility = viewVisibility;
        }
    }

    /**
     * Holds a view id and a flag; create() installs ScrollingMovementMethod on the view with that
     * id for every entry, casting it to TextView without a type or null check.
     */
    public static class TextCanSrcollBinder {
        private int resId;
        private boolean canSrcoll;

        public int getResId() {
            return resId;
        }

        public boolean isCanSrcoll() {
            return canSrcoll;
        }

        public void setCanSrcoll(boolean canSrcoll) {
            this.canSrcoll = canSrcoll;

        }

        public void setResId(int resId) {
            this.resId = resId;
        }
    }

    /**
     * Holds a view id and a string; create() sets the string only when the id resolves to a
     * TextView, and skips it otherwise.
     */
    public static class TextBinder {
        private int resId;
        private String text;

        public int getResId() {
            return resId;
        }

        public String getText() {
            return text;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Holds a view id and a listener; create() attaches the listener to that view, and a null
     * listener is passed through as is.
     */
    public static class ClickBinder {
        private int resId;
        private View.OnClickListener clickListener;

        public View.OnClickListener getClickListener() {
            return clickListener;
        }

        public int getResId() {
            return resId;
        }

        public void setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }
    }

    /**
     * Holds a RecyclerView id plus its layout manager, adapter, fixed-size flag and item view
     * cache size; create() applies all four only when the id resolves to a RecyclerView.
     */
    public static class RecyclerVieBinder {
        private int resId;

        private RecyclerView.LayoutManager mLayoutManager;

        private RecyclerView.Adapter mAdapter;

        private boolean hasFixedSize;

        private int itemViewCacheSize;

        public RecyclerView.Adapter getAdapter() {
            return mAdapter;
        }

        public int getItemViewCacheSize() {
            return itemViewCacheSize;
        }

        public RecyclerView.LayoutManager getLayoutManager() {
            return mLayoutManager;
        }

        public int getResId() {
            return resId;
        }

        public boolean isHasFixedSize() {
            return hasFixedSize;
        }

        public void setAdapter(RecyclerView.Adapter adapter) {
            this.mAdapter = adapter;
        }

        public void setHasFixedSize(boolean hasFixedSize1) {
            this.hasFixedSize = hasFixedSize1;
        }

        public void setItemViewCacheSize(int itemViewCacheSize1) {
            this.itemViewCacheSize = itemViewCacheSize1;
        }

        public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.mLayoutManager = layoutManager;
        }

        public void setResId(int resId1) {
            this.resId = resId1;
        }
    }

    /**
     * Collects settings and bindings for create(); nothing is cleared after create(), so a second
     * create() inflates a new view but binds the same listener, adapter and layout manager objects
     * again.
     */
    public static class Builder {
        private List<TextBinder> bindTextList;
        private List<RecyclerVieBinder> recyclerVieBinderList;
        private List<ClickBinder> bindClickList;
        private List<TextCanSrcollBinder> bindSrollTextList;
        private List<ViewVisibilityBinder> bindViewVisibilityBinderList;
        private List<ViewGravityBinder> bindViewGravityBinderList;
        /**
         * Must be set with setContentView before create(), because create() inflates this id
         * directly.
         */
        private int contentViewId;
        /**
         * Only values above zero replace the window's default size; see create() for why
         * MATCH_PARENT and WRAP_CONTENT are ignored here.
         */
        private int width;
        private int height;
        private boolean isCancelable;
        private boolean isCancelableOutSide;
        private boolean hasStyle;
        /**
         * Used only when setStyle has set hasStyle, so passing 0 through setStyle still selects
         * the themed constructor.
         */
        private int style = 0;
        private boolean isFullFullscreen;
        private Context context;

        public Builder(Context context1) {
            this.context = context1;
        }

        /**
         * Bindings for the same id are applied in insertion order, so a later bindClick for an id
         * replaces the listener set by an earlier one.
         */
        public Builder bindClick(int resId, View.OnClickListener onClickListener) {
            if (bindClickList == null) {
                bindClickList = new ArrayList<>();
            }
            ClickBinder clickBinder = new ClickBinder();
            clickBinder.setResId(resId);
            clickBinder.setClickListener(onClickListener);
            bindClickList.add(clickBinder);
            return this;
        }

        /**
         * The adapter and layout manager are stored by reference and attached during create(); a
         * layout manager can be attached to only one RecyclerView at a time, so one instance
         * should not be bound to two ids.
         */
        public Builder bindRecyclerVieBinder(int resId, RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter,
                                             boolean hasFixedSize, int itemViewCacheSize) {
            if (recyclerVieBinderList == null) {
                recyclerVieBinderList = new ArrayList<>();
            }
            RecyclerVieBinder binder = new RecyclerVieBinder();
            binder.setResId(resId);
            binder.setLayoutManager(layoutManager);
            binder.setAdapter(adapter);
            binder.setHasFixedSize(hasFixedSize);
            binder.setItemViewCacheSize(itemViewCacheSize);
            recyclerVieBinderList.add(binder);
            return this;
        }

        public Builder bindText(int resId, String tv) {
            if (bindTextList == null) {
                bindTextList = new ArrayList<>();
            }
            TextBinder binder = new TextBinder();
            binder.setResId(resId);
            binder.setText(tv);
            bindTextList.add(binder);
            return this;
        }

        @SuppressLint("WrongConstant")
        public BinderDialog create() {
            // Inflated with no parent, so the root's XML layout params are not applied; the window
            // size comes from the width, height and fullscreen settings below.
            View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(contentViewId, null);
            BinderDialog dialog;
            // Chooses the themed constructor only after setStyle was called; otherwise the dialog
            // uses the context's default dialog theme.
            if (hasStyle) {
                dialog = new BinderDialog(context, style);
            } else {
                dialog = new BinderDialog(context);
            }
            dialog.setContentView(view);

            View decorView = dialog.getWindow().getDecorView();// 获取对话框窗体的根视图
            // Clears the window's own background so that only the inflated layout's background is
            // drawn.
            decorView.setBackgroundColor(Color.TRANSPARENT);
            // Fullscreen takes priority: when it is set, width and height are not read at all.
            if (isFullFullscreen) {
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            } else {
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                // MATCH_PARENT is -1 and WRAP_CONTENT is -2, so setWidth(MATCH_PARENT) fails the
                // greater-than-zero test and leaves the default width; use setIsFullFullscreen for
                // full size.
                if (width > 0) {
                    params.width = width;
                }
                if (height > 0) {
                    params.height = height;
                }
                dialog.getWindow().setAttributes(params);
            }
            if (bindTextList != null && bindTextList.size() > 0) {
                // findViewById returns null for an id missing from the layout, and the instanceof
                // tests are false for null, so such entries are skipped without error.
                for (int i = 0, lenght = bindTextList.size(); i < lenght; i++) {
                    View v = view.findViewById(bindTextList.get(i).getResId());
                    if (v instanceof TextView) {
                        ((TextView) v).setText(bindTextList.get(i).getText());
                    }
                    if (v instanceof Button) {
                        ((Button) v).setText(bindTextList.get(i).getText());
                    }
                }
            }

            if (bindClickList != null && bindClickList.size() > 0) {
                for (int i = 0, lenght = bindClickList.size(); i < lenght; i++) {
                    // The result of findViewById is used without a null check, so each bound click
                    // id must exist in the layout.
                    view.findViewById(bindClickList.get(i).getResId()).setOnClickListener(bindClickList.get(i).getClickListener());
                }
            }

            if (bindSrollTextList != null && bindSrollTextList.size() > 0) {
                // Every entry gets ScrollingMovementMethod, which lets a TextView with a fixed
                // height scroll its text by touch.
                for (int i = 0, lenght = bindSrollTextList.size(); i < lenght; i++) {
                    ((TextView) view.findViewById(bindSrollTextList.get(i).getResId())).setMovementMethod(ScrollingMovementMethod.getInstance());
                }
            }

            if (bindViewVisibilityBinderList != null && bindViewVisibilityBinderList.size() > 0) {
                for (int i = 0, lenght = bindViewVisibilityBinderList.size(); i < lenght; i++) {
                    // Same precondition as clicks: the id must be present in the inflated layout.
                    view.findViewById(bindViewVisibilityBinderList.get(i).getResId()).setVisibility(bindViewVisibilityBinderList.get(i).getViewVisibility());
                }
            }

            if (recyclerVieBinderList != null && recyclerVieBinderList.size() > 0) {
                for (int i = 0, lenght = recyclerVieBinderList.size(); i < lenght; i++) {
                    View v = view.findViewById(recyclerVieBinderList.get(i).getResId());
                    // Non-RecyclerView or missing ids are skipped; the layout manager is set
                    // before the adapter so the adapter's items are laid out by it.
                    if (v instanceof RecyclerView) {
                        RecyclerView recyclerView = (RecyclerView) v;
                        recyclerView.setLayoutManager(recyclerVieBinderList.get(i).getLayoutManager());
                        recyclerView.setAdapter(recyclerVieBinderList.get(i).getAdapter());
                        recyclerView.setHasFixedSize(recyclerVieBinderList.get(i).isHasFixedSize());
                        recyclerView.setItemViewCacheSize(recyclerVieBinderList.get(i).getItemViewCacheSize());
                    }
                }
            }

            if (bindViewGravityBinderList != null && bindViewGravityBinderList.size() > 0) {
                for (int i = 0, lenght = bindViewGravityBinderList.size(); i < lenght; i++) {
                    TextView mTvCommonMsg = view.findViewById(bindViewGravityBinderList.get(i).getResId());
                    // Gravity is a TextView property, so it does not depend on the root's layout
                    // params; an id missing from the layout is skipped silently.
                    if (mTvCommonMsg != null) {
                        mTvCommonMsg.setGravity(bindViewGravityBinderList.get(i).getViewGravity());
                        mTvCommonMsg.invalidate();
                    }
                }
            }
            // Applied last; both flags default to false, so unless they are set the back key and
            // taps outside the window do not close the dialog.
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelableOutSide);
            return dialog;
        }

        public Builder setContentView(int contentViewId) {
            this.contentViewId = contentViewId;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setIsCancelable(boolean cancelable) {
            isCancelable = cancelable;
            return this;
        }

        public Builder setIsCancelableOutSide(boolean cancelableOutSide) {
            isCancelableOutSide = cancelableOutSide;
            return this;
        }

        /**
         * When true, create() sizes the window to MATCH_PARENT in both directions and ignores
         * setWidth and setHeight.
         */
        public Builder setIsFullFullscreen(boolean isFullFullscreen) {
            this.isFullFullscreen = isFullFullscreen;
            return this;
        }

        /**
         * Each call adds an entry even when the id was added before; create() applies every entry
         * in turn.
         */
        public Builder setSrollText(int resId, boolean canSrcoll) {
            if (bindSrollTextList == null) {
                bindSrollTextList = new ArrayList<>();
            }
            TextCanSrcollBinder binder = new TextCanSrcollBinder();
            binder.setResId(resId);
            binder.setCanSrcoll(canSrcoll);
            bindSrollTextList.add(binder);
            return this;
        }

        /**
         * Also sets hasStyle, which is what makes create() pass this value to the dialog
         * constructor.
         */
        public Builder setStyle(int style) {
            this.style = style;
            hasStyle = true;
            return this;
        }

        /**
         * create() applies the gravity only when the id resolves to a TextView; an id missing from
         * the layout is skipped.
         */
        public Builder setViewGravity(int resId, int gravity) {
            if (bindViewGravityBinderList == null) {
                bindViewGravityBinderList = new ArrayList<>();
            }
            ViewGravityBinder binder = new ViewGravityBinder();
            binder.setResId(resId);
            binder.setViewGravity(gravity);
            bindViewGravityBinderList.add(binder);
            return this;
        }

        /**
         * The visibility is applied in create() before the RecyclerView and gravity bindings, but
         * each binding touches only its own view.
         */
        public Builder setViewVisibility(int resId, int visibilityy) {
            if (bindViewVisibilityBinderList == null) {
                bindViewVisibilityBinderList = new ArrayList<>();
            }
            ViewVisibilityBinder binder = new ViewVisibilityBinder();
            binder.setResId(resId);
            binder.setViewVisibility(visibilityy);
            bindViewVisibilityBinderList.add(binder);
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }
    }
}
