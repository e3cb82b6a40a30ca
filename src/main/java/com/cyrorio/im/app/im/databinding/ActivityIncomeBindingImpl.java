/*
 * Builds the income binding from one walk of the view tree and adds storage for the IncomeModel.
 * mapBindings fills eight slots. The constructor hands slots 1 to 7 to the parent in field order
 * and keeps the LinearLayout root. Setting the model, directly or through setVariable, only stores
 * it. No dirty bit is raised, so a model never causes a rebind, and executeBindings just clears
 * the flag that invalidateAll set.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.BR;
import com.cyrorio.im.app.im.R;

/**
 * Concrete binding for activity_income. The layout has no binding expressions: the views are found
 * by id and the variables are only stored.
 */
public class ActivityIncomeBindingImpl extends ActivityIncomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because there are no included layouts to map.
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 7 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.income_date_tv, 1);
        sViewsWithIds.put(R.id.income_total_amount_tv, 2);
        sViewsWithIds.put(R.id.income_day_amount_tv, 3);
        sViewsWithIds.put(R.id.income_fare_tv, 4);
        sViewsWithIds.put(R.id.income_reward_tv, 5);
        sViewsWithIds.put(R.id.income_other_tv, 6);
        sViewsWithIds.put(R.id.income_rcy, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order, not slot order: incomeDayAmountTv is slot 3 yet comes second, and
        // incomeTotalAmountTv is slot 2 yet comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared so that setRootTag can mark the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending pass on every new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value reads as pending in hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it now.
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
        if (BR.IncomeModel == variableId) {
            // A value of another type makes this cast throw ClassCastException; null passes the
            // cast and is stored.
            setIncomeModel((com.cyrorio.im.app.im.vm.IncomeModel) variable);
        }
        else {
            // Unknown ids are refused with false instead of throwing.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Neither raises a dirty bit nor notifies property listeners, so a new model leaves the views
     * and any registered callbacks untouched.
     */
    @Override
    public void setIncomeModel(@Nullable com.cyrorio.im.app.im.vm.IncomeModel IncomeModel) {
        // Only stored: no expression of the layout reads it.
        this.mIncomeModel = IncomeModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every change reports false and nothing is marked
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll sets it with.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
