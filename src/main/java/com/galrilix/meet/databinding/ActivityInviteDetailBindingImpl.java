/*
 * Binds the invite detail layout to a BenifitViewModel, watching one LiveData, getTabType, and
 * setting a selected flag on the two status labels from its value. A tab change arrives through
 * onFieldChange as bit 0x1, a new view model through setViewModel as bit 0x2, and invalidateAll
 * sets 0x4. executeBindings refreshes both labels whenever any of these bits is set, and two
 * included line layouts are bound once in the constructor without being kept.
 */
package com.galrilix.meet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gdyffs.wemiss.R;

public class ActivityInviteDetailBindingImpl extends ActivityInviteDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Fills slots 7 to 20 of the 21-slot bindings array; slots 0 to 6 are found by their
        // binding tags.
        sViewsWithIds.put(R.id.tmv_title, 7);
        sViewsWithIds.put(R.id.tv_01, 8);
        sViewsWithIds.put(R.id.tv_011, 9);
        sViewsWithIds.put(R.id.tv_02, 10);
        sViewsWithIds.put(R.id.tv_022, 11);
        sViewsWithIds.put(R.id.cl_03, 12);
        sViewsWithIds.put(R.id.tv_03, 13);
        sViewsWithIds.put(R.id.cl_04, 14);
        sViewsWithIds.put(R.id.tv1, 15);
        sViewsWithIds.put(R.id.tv2, 16);
        sViewsWithIds.put(R.id.tv3, 17);
        sViewsWithIds.put(R.id.tv4, 18);
        sViewsWithIds.put(R.id.tv5, 19);
        sViewsWithIds.put(R.id.fl_container, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInviteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityInviteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is for the tab-type LiveData. The views follow the parent
        // constructor's order, so layoutSection03 is slot 1 and statusLabel is slot 3.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[20]
                , (com.evtevex.utils.widget.TitleMeetView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                );
        this.layoutSection03.setTag(null);
        this.layoutSection04.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 5 and 6 hold the roots of included line layouts; each is bound only when present,
        // and the resulting binding is not stored.
        if (bindings[5] != null) {
            com.galrilix.meet.databinding.LayoutLineBinding.bind((android.view.View) bindings[5]);
        }
        if (bindings[6] != null) {
            com.galrilix.meet.databinding.LayoutLineBinding.bind((android.view.View) bindings[6]);
        }
        this.statusLabel.setTag(null);
        this.statusLabelAlt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask, so it forces the first pass.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the view model; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.galrilix.meet.mvvm.vm.BenifitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galrilix.meet.mvvm.vm.BenifitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read getTabType from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelU((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelU(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelU, int fieldId) {
        // A change in the tab LiveData's value marks bit 0x1 and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelUStateJavaLangObjectTypeTrue = false;
        boolean viewModelUGetValueTab = false;
        boolean viewModelUStateJavaLangObjectTypeFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelU = null;
        java.lang.String viewModelUGetValue = null;
        com.galrilix.meet.mvvm.vm.BenifitViewModel viewModel = mViewModel;

        // All three bits share the mask 0x7, so every pass recomputes both labels.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.u()
                    viewModelU = viewModel.getTabType();
                }
                // Runs even when viewModelU is null, so a LiveData of an earlier view model stops
                // being observed.
                updateLiveDataRegistration(0, viewModelU);


                if (viewModelU != null) {
                    // read viewModel.u().getValue()
                    viewModelUGetValue = viewModelU.getValue();
                }


                // read "1".equals(ViewModel.u().getValue())
                viewModelUGetValueTab = ("1").equals(viewModelUGetValue);


                // read "1".equals(ViewModel.u().getValue()) ? false : true
                viewModelUStateJavaLangObjectTypeTrue = ((viewModelUGetValueTab) ? (false) : (true));


                // read "2".equals(ViewModel.u().getValue())
                viewModelUStateJavaLangObjectTypeFalse = ("2").equals(viewModelUGetValue);


                // read "2".equals(ViewModel.u().getValue()) ? false : true
                viewModelUStateJavaLangObjectTypeFalse = ((viewModelUStateJavaLangObjectTypeFalse) ? (false) : (true));
        }
        // statusLabel gets true unless the tab is "1", and statusLabelAlt unless it is "2". So "1"
        // gives false and true, "2" gives true and false, and null or any other value gives true
        // to both, since equals on the literal accepts null.
        if ((dirtyFlags & 0x7L) != 0) {

            // Each flag is handed to BindingAdapters.bindViewSelected together with its label.
            com.galrilix.meet.utils.BindingAdapters.bindViewSelected(this.statusLabel, viewModelUStateJavaLangObjectTypeTrue);
            com.galrilix.meet.utils.BindingAdapters.bindViewSelected(this.statusLabelAlt, viewModelUStateJavaLangObjectTypeFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.u()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
