/*
 * Binds the settings layout to a SettingViewModel and wires ten clickable rows to it. Construction
 * runs mapBindings to collect views into a 43-slot array, hands some slots to the base class,
 * keeps ten ConstraintLayout rows locally, and creates ten click listeners that each carry an id
 * from 1 to 10. invalidateAll marks flag 0x2, and the next executeBindings pass attaches those
 * listeners to the rows; a later setViewModel only stores the model and marks 0x1. A click is
 * dispatched through _internalCallbackOnClick, which switches on the listener's id and calls one
 * view-model method on the model current at click time, or does nothing if no model is set.
 */
package com.galrilix.meet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gdyffs.wemiss.R;

import callback.ClickListenerFactory;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements ClickListenerFactory.ClickCallback {

    /**
     * Null because no include is registered here; the included line and arrow layouts at slots 16
     * and 19 are reached through sViewsWithIds instead and bound by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; R.id.tv_p_code lands in
     * slot 42, the highest index used, which fits the 43 slots requested in the public
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.in_my, 19);
        sViewsWithIds.put(R.id.tmv_title, 38);
        sViewsWithIds.put(R.id.tv_my_des, 39);
        sViewsWithIds.put(R.id.v_line_10_girl, 40);
        sViewsWithIds.put(R.id.iv_cupid, 41);
        sViewsWithIds.put(R.id.tv_p_code, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout linearContent;
    /**
     * The ten rows kept here come from slots 2 and 6 to 14 and are held because executeBindings
     * gives each one a click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clAccount;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clNotification;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clPrivacy;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clBlacklist;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clGeneral;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clCharge;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clSvip;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clWechatBind;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clMsg;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clAbout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * The listeners are final and assigned once in the constructor, so the same ten objects are
     * reattached on every pass that has flag 0x2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 43-slot array that the private constructor reads
        // by index; the null checks on the include slots below keep bind from ever being handed an
        // empty slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 19 and 16 hold include roots, so they are wrapped in their own bindings before
        // reaching the base class, and null is passed when the slot is empty.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , bindings[19] != null ? LayoutIvArrowRightBinding.bind((android.view.View) bindings[19]) : null
            , (android.widget.ImageView) bindings[41]
            , bindings[16] != null ? LayoutLineBinding.bind((android.view.View) bindings[16]) : null
            , (com.evtevex.utils.widget.TitleMeetView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[40]
            );
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearContent = (android.widget.LinearLayout) bindings[1];
        this.linearContent.setTag(null);
        this.clAccount = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.clAccount.setTag(null);
        // Each remaining include root, starting with slot 30, is bound only when its slot is
        // non-null; the returned bindings are not stored in any field.
        if (bindings[30] != null) {
            LayoutLineBinding.bind((android.view.View) bindings[30]);
        }
        this.clNotification = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.clNotification.setTag(null);
        if (bindings[31] != null) {
            LayoutIvArrowRightBinding.bind((android.view.View) bindings[31]);
        }
        this.clPrivacy = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.clPrivacy.setTag(null);
        if (bindings[32] != null) {
            LayoutIvArrowRightBinding.bind((android.view.View) bindings[32]);
        }
        if (bindings[33] != null) {
            LayoutLineBinding.bind((android.view.View) bindings[33]);
        }
        this.clBlacklist = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.clBlacklist.setTag(null);
        if (bindings[34] != null) {
            LayoutIvArrowRightBinding.bind((android.view.View) bindings[34]);
        }
        if (bindings[35] != null) {
            LayoutLineBinding.bind((android.view.View) bindings[35]);
        }
        this.clGeneral = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.clGeneral.setTag(null);
        if (bindings[36] != null) {
            LayoutIvArrowRightBinding.bind((android.view.View) bindings[36]);
        }
        if (bindings[37] != null) {
            LayoutLineBinding.bind((android.view.View) bindings[37]);
        }
        this.clCharge = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.clCharge.setTag(null);
        if (bindings[15] != null) {
            LayoutIvArrowRightBinding.bind((android.view.View) bindings[15]);
        }
        if (bindings[17] != null) {
            LayoutIvArrowRightBinding.bind((android.view.View) bindings[17]);
        }
        if (bindings[18] != null) {
            LayoutLineBinding.bind((android.view.View) bindings[18]);
        }
        if (bindings[20] != null) {
            LayoutLineBinding.bind((android.view.View) bindings[20]);
        }
        if (bindings[21] != null) {
            LayoutIvArrowRightBinding.bind((android.view.View) bindings[21]);
        }
        this.clSvip = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.clSvip.setTag(null);
        if (bindings[22] != null) {
            LayoutIvArrowRightBinding.bind((android.view.View) bindings[22]);
        }
        if (bindings[23] != null) {
            LayoutLineBinding.bind((android.view.View) bindings[23]);
        }
        this.clWechatBind = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.clWechatBind.setTag(null);
        if (bindings[24] != null) {
            LayoutIvArrowRightBinding.bind((android.view.View) bindings[24]);
        }
        if (bindings[25] != null) {
            LayoutLineBinding.bind((android.view.View) bindings[25]);
        }
        this.clMsg = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.clMsg.setTag(null);
        if (bindings[26] != null) {
            LayoutIvArrowRightBinding.bind((android.view.View) bindings[26]);
        }
        if (bindings[27] != null) {
            LayoutLineBinding.bind((android.view.View) bindings[27]);
        }
        if (bindings[28] != null) {
            LayoutIvArrowRightBinding.bind((android.view.View) bindings[28]);
        }
        this.clAbout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.clAbout.setTag(null);
        if (bindings[29] != null) {
            LayoutLineBinding.bind((android.view.View) bindings[29]);
        }
        // setRootTag links root to this binding and runs only after every view has been taken from
        // the array.
        setRootTag(root);
        // listeners
        mCallback24 = new ClickListenerFactory(this, 9);
        // These listeners and mCallback24 above each wrap this binding with a distinct id from 1
        // to 10; the id, not the field suffix, selects the case in _internalCallbackOnClick, e.g.
        // mCallback24 carries 9 and so reaches openAudioVideoSetting.
        mCallback30 = new ClickListenerFactory(this, 10);
        mCallback28 = new ClickListenerFactory(this, 7);
        mCallback26 = new ClickListenerFactory(this, 8);
        mCallback27 = new ClickListenerFactory(this, 6);
        mCallback33 = new ClickListenerFactory(this, 4);
        mCallback29 = new ClickListenerFactory(this, 5);
        mCallback31 = new ClickListenerFactory(this, 2);
        mCallback25 = new ClickListenerFactory(this, 3);
        mCallback32 = new ClickListenerFactory(this, 1);
        // Called after the listeners are assigned so that the first binding pass has them to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from setViewModel is replaced;
                // nothing is lost because executeBindings only acts on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that executeBindings uses to clear them, so
            // true means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable; any other id leaves state untouched and returns false, and a
        // value that is not a SettingViewModel throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.galrilix.meet.mvvm.vm.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galrilix.meet.mvvm.vm.SettingViewModel ViewModel) {
        // The model is stored into the inherited mViewModel before the flag is set, so a click
        // after this call reads the new model even before any rebind runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 marks the model change, but executeBindings does not test it, so no
            // listener is reattached for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this binding observes no fields, matching the local field count of 0
        // passed to the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change made while views are
            // being updated sets a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only flag 0x2 from invalidateAll attaches listeners, and each row's listener id picks
        // the case it runs: clAccount gets mCallback27, built with id 6, so a tap on it runs case
        // 6 and calls openAboutActivity.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clAccount.setOnClickListener(mCallback27);
            this.clNotification.setOnClickListener(mCallback28);
            this.clPrivacy.setOnClickListener(mCallback26);
            this.clBlacklist.setOnClickListener(mCallback24);
            this.clGeneral.setOnClickListener(mCallback30);
            this.clCharge.setOnClickListener(mCallback32);
            this.clSvip.setOnClickListener(mCallback31);
            this.clWechatBind.setOnClickListener(mCallback25);
            this.clMsg.setOnClickListener(mCallback33);
            this.clAbout.setOnClickListener(mCallback29);
        }
    }

    // dispatches a click by the id the listener was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 to 10 match the ids given to the ten listeners; mViewModel is read once per
        // click, and nothing runs when it is null.
        switch(sourceId) {
            // Reached from mCallback32 on clCharge.
            case 1: {
                // localize variables for thread safety
                com.galrilix.meet.mvvm.vm.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleCupid();
                }
                break;
            }
            // Reached from mCallback31 on clSvip.
            case 2: {
                // localize variables for thread safety
                com.galrilix.meet.mvvm.vm.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openGeneralActivity();
                }
                break;
            }
            // Reached from mCallback25 on clWechatBind.
            case 3: {
                // localize variables for thread safety
                com.galrilix.meet.mvvm.vm.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openBlackActivity();
                }
                break;
            }
            // Reached from mCallback33 on clMsg.
            case 4: {
                // localize variables for thread safety
                com.galrilix.meet.mvvm.vm.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openWechatBind();
                }
                break;
            }
            // Reached from mCallback29 on clAbout.
            case 5: {
                // localize variables for thread safety
                com.galrilix.meet.mvvm.vm.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSettingMsgActivity();
                }
                break;
            }
            // Reached from mCallback27 on clAccount.
            case 6: {
                // localize variables for thread safety
                com.galrilix.meet.mvvm.vm.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openAboutActivity();
                }
                break;
            }
            // Reached from mCallback28 on clNotification.
            case 7: {
                // localize variables for thread safety
                com.galrilix.meet.mvvm.vm.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openAccountActivity();
                }
                break;
            }
            // Reached from mCallback26 on clPrivacy.
            case 8: {
                // localize variables for thread safety
                com.galrilix.meet.mvvm.vm.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitInviteCode();
                }
                break;
            }
            // Reached from mCallback24 on clBlacklist.
            case 9: {
                // localize variables for thread safety
                com.galrilix.meet.mvvm.vm.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openAudioVideoSetting();
                }
                break;
            }
            // Reached from mCallback30 on clGeneral.
            case 10: {
                // localize variables for thread safety
                com.galrilix.meet.mvvm.vm.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSVipActivity();
                }
                break;
            }
            // No listener in this class is created with any other id, so this branch does nothing
            // for this layout.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
