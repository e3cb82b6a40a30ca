/*
 * Concrete binding for fragment_transfer_train. A static table assigns three ids to slots 1 to 3
 * of the array mapBindings fills, and the constructor casts those slots into the parent's view
 * fields. A synchronized dirty-flag long is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings. The model setter only stores the reference.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

public class FragmentTransferTrainBindingImpl extends FragmentTransferTrainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so 3 ids need an array of 4; for example, R.id.miss_power_layout
        // maps to slot 2 and becomes missPowerLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.airport_list, 1);
        sViewsWithIds.put(R.id.miss_power_layout, 2);
        sViewsWithIds.put(R.id.airport_img, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    /**
     * The array size 4 must stay one above the highest slot in sViewsWithIds.
     */
    public FragmentTransferTrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTransferTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero. The arguments read slots 3, 1 and 2, matching the
        // parent's parameter order rather than the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Slot 0 holds the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as every write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is accepted; any other id returns false.
        if (35 == variableId) {
            setTransferTrainModel((com.cyrorio.im.app.im.vm.TransferTrainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransferTrainModel(@Nullable com.cyrorio.im.app.im.vm.TransferTrainModel TransferTrainModel) {
        // Stores the reference only.
        this.mTransferTrainModel = TransferTrainModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing marks the binding dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Pending stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
