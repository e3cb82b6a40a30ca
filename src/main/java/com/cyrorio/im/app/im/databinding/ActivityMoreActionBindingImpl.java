/*
 * Binds the more-action screen: mapBindings returns six views, the root at index 0 and five ids
 * placed at slots 1 to 5 through sViewsWithIds, and the constructor hands those five to the
 * parent's fields in the parent's parameter order. No view takes its value from an expression, so
 * the dirty mask only signals a first pass, and executeBindings clears it. setMoreActionModel only
 * keeps the reference.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.MoreActionModel;

public class ActivityMoreActionBindingImpl extends ActivityMoreActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers must agree with the bindings indices cast in the constructor: for
        // example, cancel_order_tv is slot 5, which becomes the first argument to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moreActionToolbar, 1);
        sViewsWithIds.put(R.id.more_start, 2);
        sViewsWithIds.put(R.id.more_end, 3);
        sViewsWithIds.put(R.id.more_recycler, 4);
        sViewsWithIds.put(R.id.cancel_order_tv, 5);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMoreActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMoreActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so onFieldChange returns false for every id.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 0x2 alone, so hasPendingBindings reports true until
                // the next executeBindings.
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
        // Only variable id 25, the more-action model, is accepted; any other id returns false.
        if (25 == variableId) {
            setMoreActionModel((MoreActionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreActionModel(@Nullable MoreActionModel MoreActionModel) {
        // Stores the model only; no dirty bit or rebind follows, since no view is bound to it.
        this.mMoreActionModel = MoreActionModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
