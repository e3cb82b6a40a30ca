/*
 * Binds the activity_verify_car layout by locating ten views by id and passing them to the base
 * class. A dirty-flag word records whether a rebind is pending. Construction maps the tree, tags
 * the root, then marks the binding dirty and schedules a rebind. The VerifyCarModel can be
 * supplied through its setter or through setVariable. No view reads the model, and executeBindings
 * only resets the flags.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

public class ActivityVerifyCarBindingImpl extends ActivityVerifyCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 10 in layout order; slot 0 holds the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verify_the_car_toolbar, 1);
        sViewsWithIds.put(R.id.vehicle_info_layout, 2);
        sViewsWithIds.put(R.id.car_img, 3);
        sViewsWithIds.put(R.id.verify_car_status, 4);
        sViewsWithIds.put(R.id.my_car_type_tv, 5);
        sViewsWithIds.put(R.id.verify_car_info, 6);
        sViewsWithIds.put(R.id.verify_car_no, 7);
        sViewsWithIds.put(R.id.verify_car_change_time, 8);
        sViewsWithIds.put(R.id.verify_car_place, 9);
        sViewsWithIds.put(R.id.verify_car_registe_time, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVerifyCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are needed: the root plus the ten ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to constructor parameters by position. For example, car_img in slot 3
        // goes first, verify_car_registe_time in slot 10 goes eighth, and the toolbar from slot 1
        // goes last. Swapping two slots of the same widget type would compile but bind the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with 0x2 and a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones initializer, so after construction only this bit is
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 41 is recognized; other ids return false with the model unchanged, and a wrongly
        // typed value throws ClassCastException.
        if (41 == variableId) {
            setVerifyCarModel((com.cyrorio.im.app.im.vm.VerifyCarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerifyCarModel(@Nullable com.cyrorio.im.app.im.vm.VerifyCarModel VerifyCarModel) {
        // Plain assignment; no flag is set and no rebind is scheduled.
        this.mVerifyCarModel = VerifyCarModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change notifications always return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroes the flags under the instance lock, which ends the pending state without
            // touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
