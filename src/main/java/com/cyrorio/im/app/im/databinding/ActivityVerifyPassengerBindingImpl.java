/*
 * Builds the activity_verify_passenger binding by finding three views by id and handing them to
 * the base constructor. A dirty-flag word tracks whether a rebind is pending. The constructor
 * marks the binding dirty and requests a rebind, so one rebind is scheduled from the start. The
 * VerifyPassengerModel can be set directly or through setVariable. No view reads the model, and
 * executeBindings only clears the flags.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

public class ActivityVerifyPassengerBindingImpl extends ActivityVerifyPassengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the toolbar, the mobile TextView and the edit field; slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verigy_passenger_toolbar, 1);
        sViewsWithIds.put(R.id.mobile_textview, 2);
        sViewsWithIds.put(R.id.edit_verify_passenger, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVerifyPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in parameter order: edit_verify_passenger from slot 3 comes first and the toolbar
        // from slot 1 comes last.
        super(bindingComponent, root, 0
            , (com.cyrorio.im.app.common.customerView.VerifyEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so a rebind is pending from construction
        // onward.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 44 and returns false otherwise; a value of another type throws
        // ClassCastException.
        if (44 == variableId) {
            setVerifyPassengerModel((com.cyrorio.im.app.im.vm.VerifyPassengerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerifyPassengerModel(@Nullable com.cyrorio.im.app.im.vm.VerifyPassengerModel VerifyPassengerModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mVerifyPassengerModel = VerifyPassengerModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every notification is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the shared lock; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
