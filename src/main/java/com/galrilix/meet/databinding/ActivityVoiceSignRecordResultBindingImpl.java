/*
 * Binds the recording-result screen's ConstraintLayout root and ten views found by id, and keeps a
 * dirty flag that says whether a rebind is pending. The public constructor maps the inflated tree
 * into an eleven-slot array. The private constructor casts the slots into the superclass
 * parameters, clears the root's tag, records the binding on the root and calls invalidateAll.
 * executeBindings resets the flags under the same lock that hasPendingBindings and invalidateAll
 * use.
 */
package com.galrilix.meet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gdyffs.wemiss.R;

public class ActivityVoiceSignRecordResultBindingImpl extends ActivityVoiceSignRecordResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here decide the casts below: R.id.civ_avatar maps to 3, so bindings[3]
        // becomes the CircleImageView civAvatar. Slot 0 stays for the root, so eleven slots cover
        // 0 to 10.
        sViewsWithIds.put(R.id.iv_bg_result, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.civ_avatar, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.tv_age_sex, 5);
        sViewsWithIds.put(R.id.tv_constellation, 6);
        sViewsWithIds.put(R.id.tv_city, 7);
        sViewsWithIds.put(R.id.tv_record_restart, 8);
        sViewsWithIds.put(R.id.iv_upload, 9);
        sViewsWithIds.put(R.id.sound_text, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVoiceSignRecordResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceSignRecordResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass parameters, which run civAvatar, ivBack,
        // ivBgResult and on through tvRecordRestart. Swapping two casts of the same type would
        // bind the wrong view without any error.
        super(bindingComponent, root, 0
            , (com.evtevex.utils.widget.bitmaptransformation.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x2 stays set until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 returns false, which tells the caller that the variable does not
        // belong to this layout.
        if (1 == variableId) {
            setViewModel((com.galrilix.meet.mvvm.vm.VoiceSignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galrilix.meet.mvvm.vm.VoiceSignViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
