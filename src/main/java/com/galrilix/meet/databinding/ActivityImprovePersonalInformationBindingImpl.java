/*
 * Binds the personal-information form layout to an ImprovePersonalInformationViewModel. Five
 * LiveData values from the view model fill two EditTexts, two TextViews and the enabled state of
 * confirmText, while the two EditTexts write their text back and five clicks call view-model
 * actions. Changes arrive through onFieldChange or setViewModel, which set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and refreshes only the views
 * whose mask matches. invalidateAll must run before the first pass, as it does at the end of the
 * constructor, because only its 0x40 bit installs the text watchers and click listeners.
 */
package com.galrilix.meet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gdyffs.wemiss.R;

import callback.ClickListenerFactory;

/**
 * Implements ClickCallback so each ClickListenerFactory created with this binding routes its click
 * back into _internalCallbackOnClick along with its own id.
 */
public class ActivityImprovePersonalInformationBindingImpl extends ActivityImprovePersonalInformationBinding implements ClickListenerFactory.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the layout ids of views that have no binding expression to slots 10 to 14 of the
        // bindings array; slots 0 to 9 are found by their binding tags, which makes up the 15
        // slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_top, 10);
        sViewsWithIds.put(R.id.tv_choice_sex, 11);
        sViewsWithIds.put(R.id.cl_info, 12);
        sViewsWithIds.put(R.id.ll_1, 13);
        sViewsWithIds.put(R.id.iv_image, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 carries the click listener with id 1, the one that calls onRandomNameClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * mboundView4 shows the value of viewModel.getBirthday() and is refreshed by bit 0x8.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView6 shows the value of viewModel.getAddress() and is refreshed by bit 0x4.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * mboundView8 is bound both ways to viewModel.getInvitationCode(): refreshed by bit 0x2, and
     * written back through contentTextfield.
     */
    @NonNull
    private final android.widget.EditText mboundView8;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * The number in each callback field name is not its click id; the id passed in the constructor
     * picks the branch, e.g. mCallback5 carries id 2 and mCallback7 carries id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputTextfield = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of inputField back into viewModel.getName(), the name the random
            // nickname fills and submitProfile sends
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.galrilix.meet.mvvm.vm.ImprovePersonalInformationViewModel viewModel = mViewModel;
            // viewModel.r() != null
            boolean viewModelGetNicknameJavaLangObjectNull = false;
            // viewModel.r()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetNickname = null;


            // When no view model is bound, or it returns no LiveData, the edit is dropped and the
            // typed text lives only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetNickname = viewModel.getName();

                viewModelGetNicknameJavaLangObjectNull = (viewModelGetNickname) != (null);
                if (viewModelGetNicknameJavaLangObjectNull) {




                    viewModelGetNickname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for mboundView8, attached only during the 0x40 pass of executeBindings; it
     * follows the same null checks as inputTextfield.
     */
    private androidx.databinding.InverseBindingListener contentTextfield = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of mboundView8 back into viewModel.o()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.o()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetInvitationCodeAndroidxLifecycleMutableLiveDataJavaLangString = null;
            com.galrilix.meet.mvvm.vm.ImprovePersonalInformationViewModel viewModel = mViewModel;
            // viewModel.o() != null
            boolean viewModelGetInvitationCodeJavaLangObjectNull = false;



            // As above, text typed with no view model bound, or with a null LiveData, is not
            // stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetInvitationCodeAndroidxLifecycleMutableLiveDataJavaLangString = viewModel.getInvitationCode();

                viewModelGetInvitationCodeJavaLangObjectNull = (viewModelGetInvitationCodeAndroidxLifecycleMutableLiveDataJavaLangString) != (null);
                if (viewModelGetInvitationCodeJavaLangObjectNull) {




                    viewModelGetInvitationCodeAndroidxLifecycleMutableLiveDataJavaLangString.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityImprovePersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array with the views found by tag or through sViewsWithIds,
        // and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityImprovePersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, one slot per LiveData observed through
        // updateLiveDataRegistration ids 0 to 4, followed by the views for the parent's fields.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (com.evtevex.utils.widget.bitmaptransformation.CircleImageView) bindings[14]
                , (com.minminaya.widget.GeneralRoundLinearLayout) bindings[13]
                , (com.minminaya.widget.GeneralRoundLinearLayout) bindings[3]
                , (com.minminaya.widget.GeneralRoundLinearLayout) bindings[5]
                , (com.minminaya.widget.GeneralRoundLinearLayout) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                );
        // Clears the binding tags that mapBindings read to locate each bound view.
        this.inputField.setTag(null);
        this.sexLayout.setTag(null);
        this.ageLayout.setTag(null);
        this.regionLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.confirmText.setTag(null);
        // Stores this binding on the root view so that later lookups of the root's binding find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback7 = new ClickListenerFactory(this, 4);
        mCallback5 = new ClickListenerFactory(this, 2);
        mCallback6 = new ClickListenerFactory(this, 3);
        mCallback4 = new ClickListenerFactory(this, 1);
        mCallback8 = new ClickListenerFactory(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. That is enough because 0x40 lies in every
                // mask executeBindings tests (0x61, 0x62, 0x64, 0x68, 0x70 and 0x40 itself), so
                // this one bit forces a full refresh; e.g. 0x40 & 0x61 = 0x40, which is non-zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x40, means a change is waiting for
            // executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model; any other id returns false so the caller knows the variable was
        // not applied here.
        if (1 == variableId) {
            setViewModel((com.galrilix.meet.mvvm.vm.ImprovePersonalInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galrilix.meet.mvvm.vm.ImprovePersonalInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in every LiveData mask, so a new view model makes all five LiveData be
            // re-read and re-registered against the new instance.
            mDirtyFlags |= 0x20L;
        }
        // Uses property id 1, the same id setVariable accepts for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0
        // getButtonEnabled, 1 getInvitationCode, 2 getAddress, 3 getBirthday, 4 getName.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQ((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelO((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelP((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelM((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelR((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQ(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelQ, int fieldId) {
        // fieldId 0 means the LiveData value changed; it marks bit 0x1 so that only the 0x61
        // block, confirmText's enabled state, reruns, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelO(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelO, int fieldId) {
        // Bit 0x2 reruns only the invitation-code block, mask 0x62, which sets mboundView8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelP(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelP, int fieldId) {
        // Bit 0x4 reruns only the address block, mask 0x64, which sets mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelM(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelM, int fieldId) {
        // Bit 0x8 reruns only the birthday block, mask 0x68, which sets mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelR(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelR, int fieldId) {
        // Bit 0x10 reruns only the name block, mask 0x70; e.g. getName().setValue(x) leads here,
        // then to setText on inputField.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the same lock the setters use, so a change that
            // lands during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelQGetValue = false;
        java.lang.String viewModelOGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelM = null;
        java.lang.String viewModelMGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelQ = null;
        java.lang.String viewModelRGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelR = null;
        java.lang.Boolean viewModelQGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelP = null;
        com.galrilix.meet.mvvm.vm.ImprovePersonalInformationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelO = null;

        // 0x7f covers all seven bits. Each inner block then tests its own LiveData bit plus 0x20
        // (new view model) and 0x40 (full refresh).
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.q()
                    viewModelQ = viewModel.getButtonEnabled();
                }
                // Runs even when viewModelQ is null, so a LiveData of an earlier view model stops
                // being observed.
                updateLiveDataRegistration(0, viewModelQ);


                if (viewModelQ != null) {
                    // read viewModel.q().getValue()
                    viewModelQGetValue = viewModelQ.getValue();
                }
                // safeUnbox turns a null LiveData or null value into false, so confirmText stays
                // disabled until the view model holds true.
                androidxDatabindingViewDataBindingSafeUnboxViewModelQGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.o()
                    viewModelO = viewModel.getInvitationCode();
                }
                updateLiveDataRegistration(1, viewModelO);


                if (viewModelO != null) {
                    // read viewModel.o().getValue()
                    viewModelOGetValue = viewModelO.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.p()
                    viewModelP = viewModel.getAddress();
                }
                updateLiveDataRegistration(2, viewModelP);


                if (viewModelP != null) {
                    // read viewModel.p().getValue()
                    viewModelPGetValue = viewModelP.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.m()
                    viewModelM = viewModel.getBirthday();
                }
                updateLiveDataRegistration(3, viewModelM);


                if (viewModelM != null) {
                    // read viewModel.m().getValue()
                    viewModelMGetValue = viewModelM.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.r()
                    viewModelR = viewModel.getName();
                }
                updateLiveDataRegistration(4, viewModelR);


                if (viewModelR != null) {
                    // read viewModel.r().getValue()
                    viewModelRGetValue = viewModelR.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // viewModelRGetValue is still null here when no view model or LiveData is present, and
            // that null is what reaches setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelRGetValue);
        }
        // Listeners are attached only on the 0x40 pass, once per invalidateAll rather than on
        // every data change. Each watcher passes null for the before, on and after callbacks and
        // reports only through its inverse listener.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextfield);
            this.sexLayout.setOnClickListener(mCallback5);
            this.ageLayout.setOnClickListener(mCallback6);
            this.regionLayout.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentTextfield);
            this.confirmText.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelOGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The flag comes from the 0x61 block above and is false whenever no view model is
            // bound.
            this.confirmText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelQGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel is read at click time, so clicks before setViewModel, or after it is set to
        // null, do nothing.
        com.galrilix.meet.mvvm.vm.ImprovePersonalInformationViewModel viewModel = mViewModel;



        // Ids not listed fall through the switch with no effect.
        switch(sourceId) {
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectAddress();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showBirthdayPicker();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectAddress();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRandomNameClick();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submitProfile();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.q()
        flag 1 (0x2L): viewModel.o()
        flag 2 (0x4L): viewModel.p()
        flag 3 (0x8L): viewModel.m()
        flag 4 (0x10L): viewModel.r()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
