/*
 * Binds a BindingViewModel to the title bar. The model's text LiveData drives titleText, its count
 * LiveData drives the rightIcon image, and three click listeners pass taps to the model. Changes
 * are recorded as bits in dirtyFlags by setModel, invalidateAll and LiveData field changes.
 * requestRebind later leads to executeBindings, which takes and clears those bits and refreshes
 * only the views they select. Every read and write of dirtyFlags happens inside
 * synchronized(this), so bits set by observers are not lost against the snapshot taken in
 * executeBindings.
 */
package com.galrilix.meet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galrilix.meet.utils.BindingAdapters;
import com.galrilix.meet.utils.BindingAdapters.BindingViewModel;

import callback.ClickListenerFactory;

public class LayoutBindTitleBindingImpl extends LayoutBindTitleBinding implements ClickListenerFactory.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Created in the constructor with this binding as callback and source id 1, 2 or 3, matching
     * the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener clickListenerFirst;
    @Nullable
    private final View.OnClickListener clickListenerSecond;
    @Nullable
    private final View.OnClickListener clickListenerThird;
    /**
     * Bit 1 means the text LiveData changed, bit 2 the count LiveData changed, bit 4 the model was
     * replaced, and bit 8 a full rebind. Mask 13 (8|4|1) selects the title-text refresh and mask
     * 14 (8|4|2) selects the icon refresh.
     */
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Stores the model and sets bit 4 so both text and count are re-read. It then notifies
     * observers of property id 1 and schedules a rebind.
     */
    public void setModel(@Nullable BindingViewModel Model) {
        super.model = Model;
        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 4L);
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public LayoutBindTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four views into an array indexed 0 to 3, which the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutBindTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from field order: bindings[3] is rightIcon and bindings[2] is
        // titleText. The 2 reserves two observable slots, 0 and 1, for the text and count
        // LiveData.
        super(bindingComponent, root, 2, (FrameLayout)bindings[0], (ImageView)bindings[1], (ImageView)bindings[3], (TextView)bindings[2]);
        // All bits are set while the fields are being wired; invalidateAll below replaces this
        // value with 8.
        this.dirtyFlags = -1L;
        this.titleBar.setTag(null);
        this.backIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.clickListenerThird = new ClickListenerFactory(this, 3);
        this.clickListenerFirst = new ClickListenerFactory(this, 1);
        this.clickListenerSecond = new ClickListenerFactory(this, 2);
        // Schedules the first executeBindings pass, which attaches the click listeners and reads
        // the model.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        if (1 == variableId) {
            this.setModel((BindingViewModel)variable);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.markTitleDirty((MutableLiveData)object, fieldId);
            case 1:
                return this.markIconDirty((MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 1 and returns true only when fieldId is 0; for any other field id it returns false
     * and leaves the flags alone.
     */
    private boolean markTitleDirty(MutableLiveData<String> mutableLiveData, int mask) {
        if (mask != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 1L);
                return true;
            }
        }
    }

    /**
     * Works like markTitleDirty but sets bit 2, which makes the icon refresh run.
     */
    private boolean markIconDirty(MutableLiveData<Integer> mutableLiveData, int mask) {
        if (mask != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 2L);
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // updating sets new bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String modelTextGetValue = null;
        int modelCountGetValue = 0;
        LiveData<String> modelText = null;
        LiveData<Integer> modelCount = null;
        BindingViewModel model = this.model;
        // Example: only the text LiveData changed, so flags = 1. Since 1 & 13 is nonzero and 1 &
        // 14 is zero, only the text is re-read and titleText updated, and the icon is left
        // untouched.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                if (model != null) {
                    modelText = model.getText();
                }
                // Ties slot 0 to the text LiveData the model currently returns, so its later
                // changes reach onFieldChange with localFieldId 0.
                this.updateLiveDataRegistration(0, modelText);
                if (modelText != null) {
                    modelTextGetValue = modelText.getValue();
                }
            }

            if ((dirtyFlags & 14L) != 0L) {
                if (model != null) {
                    modelCount = model.getCount();
                }
                this.updateLiveDataRegistration(1, modelCount);
                if (modelCount != null) {
                    // safeUnbox turns a null Integer into 0.
                    modelCountGetValue = ViewDataBinding.safeUnbox(modelCount.getValue());
                }
            }
        }

        // Listeners are attached only on a full rebind (bit 8), not on every model or data change.
        if ((dirtyFlags & 8L) != 0L) {
            this.backIcon.setOnClickListener(this.clickListenerFirst);
            this.rightIcon.setOnClickListener(this.clickListenerThird);
            this.titleText.setOnClickListener(this.clickListenerSecond);
        }

        if ((dirtyFlags & 14L) != 0L) {
            // Receives 0 when the model, its count LiveData or its value is null.
            BindingAdapters.bindImageResource(this.rightIcon, modelCountGetValue);
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, modelTextGetValue);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1:
                BindingViewModel vm1 = this.model;
                boolean bool2 = vm1 != null;
                if (bool2) {
                    vm1.onConfirm();
                }
                break;
            case 2:
                BindingViewModel vma = this.model;
                boolean bool1 = vma != null;
                if (bool1) {
                    vma.onCancel();
                }
                break;
            case 3:
                BindingViewModel vm2 = this.model;
                boolean bool = vm2 != null;
                if (bool) {
                    vm2.onConfirm();
                }
                break;
            default:
        }

    }
}
