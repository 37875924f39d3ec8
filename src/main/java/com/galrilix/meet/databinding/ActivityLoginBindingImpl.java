/*
 * Binds a login layout's two EditTexts, phoneInput and passwordInput, to LiveData values of a
 * LoginViewModel in both directions. Setting the view model, or a change in any of its four
 * observed LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and refreshes only the views whose bits are set. Text typed into
 * either field goes back to the view model through the two InverseBindingListener fields, which
 * the first pass attaches as text watchers. The static id table and mapBindings locate every view
 * once, in the constructor.
 */
package com.galrilix.meet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gdyffs.wemiss.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array that mapBindings fills, so
        // bindings[7] is the cl_login view. Only slots 3 to 17 appear here. Slots 0 to 2 have no
        // entry: the constructor reads them as the root layout and the two EditTexts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_skip_bind, 4);
        sViewsWithIds.put(R.id.img_login_heart, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.cl_login, 7);
        sViewsWithIds.put(R.id.cl_phone, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.img_clear, 10);
        sViewsWithIds.put(R.id.tv_code, 11);
        sViewsWithIds.put(R.id.tv_server, 12);
        sViewsWithIds.put(R.id.iv_one_key, 13);
        sViewsWithIds.put(R.id.tv_other_way, 14);
        sViewsWithIds.put(R.id.iv_wechat, 15);
        sViewsWithIds.put(R.id.iv_agreement, 16);
        sViewsWithIds.put(R.id.tv_agreement, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private androidx.databinding.InverseBindingListener phoneChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs when phoneInput's text changes, after the first executeBindings pass has attached
        // this listener. The typed text goes into getCode() only when both the view model and that
        // LiveData are non-null; otherwise the text is dropped and nothing else happens.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCode(): writes the edited text back into it
            java.lang.String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel
            com.galrilix.meet.mvvm.vm.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCode() != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.getCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // setValue re-triggers the slot 3 observer, which leads to a rebind that
                    // writes the same text back into phoneInput. TextViewBindingAdapter.setText
                    // skips text that has not changed, so no loop forms. Text watchers fire on the
                    // main thread, which setValue requires.
                    viewModelCode.setValue(((java.lang.String) (inputText)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener codeChangeListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the other listener, but it runs for passwordInput and writes into
        // getPhone(), which is slot 0. The resulting rebind sets bit 0x1 and refreshes
        // passwordInput from that value.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhone(): writes the edited text back into it
            java.lang.String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPhone() != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.galrilix.meet.mvvm.vm.LoginViewModel viewModel = mViewModel;
            // viewModel.getPhone()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) (inputText)));
                }
            }
        }
    };


    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 18 slots, 0 to 17, which matches the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observation slots, 0 to 3, used by
        // updateLiveDataRegistration and onFieldChange. The remaining arguments are views taken
        // from bindings at the indices given in sViewsWithIds.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.minminaya.widget.GeneralRoundLinearLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the EditTexts and the root before setRootTag links the root view to
        // this binding.
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and queues the first pass.
        // Every group mask in executeBindings includes 0x20, so that pass reads every value and
        // sets up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 is set, yet every mask in executeBindings contains it. A full
                // invalidation therefore refreshes all views and also applies maxLength and
                // attaches the watchers again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it goes to setViewModel. Any other id returns false
        // and changes nothing. A non-null value of another type throws ClassCastException at the
        // cast.
        if (1 == variableId) {
            setViewModel((com.galrilix.meet.mvvm.vm.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galrilix.meet.mvvm.vm.LoginViewModel ViewModel) {
        // Stores the model before setting bit 0x10, so the next pass reads the new one. Every read
        // block's mask contains 0x10, so all four LiveData values are read and registered again.
        // notifyPropertyChanged uses the same id 1 that setVariable accepts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by the slot it was registered under in executeBindings: slot 0
        // is getPhone(), 1 is getCodeStatus(), 2 is getLoginStatus() and 3 is getCode(). Slot n
        // sets flag 1<<n. Returning true asks for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onCodeInputChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSubmitEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onTypeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onPhoneInputChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onCodeInputChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeStatus, int fieldId) {
        // Only fieldId 0 marks slot 0 dirty with 0x1; any other fieldId returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubmitEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        // Slot 1, getCodeStatus(), sets 0x2 for fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTypeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginStatus, int fieldId) {
        // Slot 2, getLoginStatus(), sets 0x4 for fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneInputChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Slot 3, getCode(), sets 0x8 for fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets a fresh bit and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so every block below works on the same instance even if
        // setViewModel runs meanwhile.
        com.galrilix.meet.mvvm.vm.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelLoginStatus = null;
        boolean viewModelCodeStatusViewModelCodeStatusGetValueLengthEqualsOneEmpty = false;
        boolean viewModelLoginStatusJavaLangObjectEqualsViewModelCodeInputEqualsZero = false;
        java.lang.String viewModelCodeStatus = null;
        java.lang.String viewModelCodeInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginStatus1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeStatus1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

        // Runs when slot 0, the view model or a full invalidation is dirty, since 0x31 = 0x20 |
        // 0x10 | 0x1. For example, setViewModel alone gives 0x10, which passes all four read
        // masks.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getPhone()
                    viewModelPhone = viewModel.getPhone();
                }
                // Registering even a null value keeps slot 0 tied to the current getPhone() object
                // and removes the observer of any earlier one.
                updateLiveDataRegistration(0, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.getPhone().getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCodeStatus()
                    viewModelCodeStatus1 = viewModel.getCodeStatus();
                }
                updateLiveDataRegistration(1, viewModelCodeStatus1);


                if (viewModelCodeStatus1 != null) {
                    // read viewModel.getCodeStatus().getValue()
                    viewModelCodeStatus = viewModelCodeStatus1.getValue();
                }


                // read !f0_2.g(viewModel.getCodeStatus().getValue())
                viewModelCodeStatusViewModelCodeStatusGetValueLengthEqualsOneEmpty = !com.blankj.utilcode.util.StringUtils.isTrimEmpty(viewModelCodeStatus);
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getLoginStatus()
                    viewModelLoginStatus1 = viewModel.getLoginStatus();
                }
                updateLiveDataRegistration(2, viewModelLoginStatus1);


                if (viewModelLoginStatus1 != null) {
                    // read viewModel.getLoginStatus().getValue()
                    viewModelLoginStatus = viewModelLoginStatus1.getValue();
                }


                // read ("0").equals(viewModel.getLoginStatus().getValue())
                viewModelLoginStatusJavaLangObjectEqualsViewModelCodeInputEqualsZero = ("0").equals(viewModelLoginStatus);
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCode()
                    viewModelCodeInput = viewModel.getCode();
                }
                updateLiveDataRegistration(3, viewModelCodeInput);


                if (viewModelCodeInput != null) {
                    // read viewModel.getCode().getValue()
                    viewModelCodeInputGetValue = viewModelCodeInput.getValue();
                }
        }

        // Runs only on the first pass or after invalidateAll. It limits phoneInput to 4 characters
        // and attaches the two listeners in the last argument, so they fire on each text change.
        // The three null callbacks add nothing else.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.phoneInput, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeChangeListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // phoneInput shows the value of getCode(), not getPhone().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelCodeInputGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes true only when codeStatus holds non-blank text.
            com.galrilix.meet.utils.BindingAdapters.bindEditActive(this.phoneInput, viewModelCodeStatusViewModelCodeStatusGetValueLengthEqualsOneEmpty);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // passwordInput shows the value of getPhone().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes true only when loginStatus equals "0"; a null status passes false.
            com.galrilix.meet.utils.BindingAdapters.bindViewEnabled(this.passwordInput, viewModelLoginStatusJavaLangObjectEqualsViewModelCodeInputEqualsZero);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.codeStatus
        flag 2 (0x4L): viewModel.loginStatus
        flag 3 (0x8L): viewModel.code
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
