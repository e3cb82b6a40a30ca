/*
 * Implements the cancel-order binding for a layout with no bound expressions. The constructor
 * locates the root and the toolbar, and the variable setter only stores the model. The dirty flags
 * exist only so that hasPendingBindings and executeBindings answer as the base class expects; a
 * pass clears them and pushes nothing to the views.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

public class ActivityCancelOrderBindingImpl extends ActivityCancelOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id and placed in slot 1; slot 0 holds the root.
        sViewsWithIds.put(R.id.cancel_order_toolbar, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCancelOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCancelOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-object slots, so no observable is ever registered and onFieldChange has
        // nothing to act on.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; any nonzero value makes hasPendingBindings report
                // true until executeBindings runs.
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
        // 9: cancelOrderModel
        if (9 == variableId) {
            setCancelOrderModel((com.cyrorio.im.app.im.vm.CancelOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: no flag is set and no rebind is requested, because no view in this
     * layout reads it.
     */
    public void setCancelOrderModel(@Nullable com.cyrorio.im.app.im.vm.CancelOrderModel CancelOrderModel) {
        this.mCancelOrderModel = CancelOrderModel;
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
    /**
     * Instance initializers run before the constructor body, so invalidateAll in the constructor
     * replaces this all-ones start with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
