/*
 * Builds the fee-detail binding from an inflated view tree: a static table gives each of 36 view
 * ids a slot, mapBindings fills a 37-slot array from the tree, and the private constructor casts
 * each slot and passes it to the parent in the parent's parameter order. The constructor then tags
 * the root and schedules one rebind. Since the layout reads no variable, a rebind only resets the
 * dirty flag. That flag, guarded by the instance lock, is the only state the methods share.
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
 * Concrete binding for activity_expense_detail. The layout has no binding expressions: the views are found
 * by id and the variables are only stored.
 */
public class ActivityExpenseDetailBindingImpl extends ActivityExpenseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts carry their own bindings, so there is nothing to register.
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 36 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_type, 1);
        sViewsWithIds.put(R.id.finish_price_tv, 2);
        sViewsWithIds.put(R.id.fixed_layout, 3);
        sViewsWithIds.put(R.id.fixed_price_tv, 4);
        sViewsWithIds.put(R.id.start_layout, 5);
        sViewsWithIds.put(R.id.start_price_tv, 6);
        sViewsWithIds.put(R.id.start_price_val_tv, 7);
        sViewsWithIds.put(R.id.start_price_sub_amount_tv, 8);
        sViewsWithIds.put(R.id.mileage_layout, 9);
        sViewsWithIds.put(R.id.mileage_sub_val, 10);
        sViewsWithIds.put(R.id.mileage_sub_amout, 11);
        sViewsWithIds.put(R.id.mileage_rcy, 12);
        sViewsWithIds.put(R.id.time_layout, 13);
        sViewsWithIds.put(R.id.time_price_val, 14);
        sViewsWithIds.put(R.id.time_price_amout, 15);
        sViewsWithIds.put(R.id.time_rcy, 16);
        sViewsWithIds.put(R.id.long_layout, 17);
        sViewsWithIds.put(R.id.long_price_tv, 18);
        sViewsWithIds.put(R.id.trip_fee_layout, 19);
        sViewsWithIds.put(R.id.trip_price_tv, 20);
        sViewsWithIds.put(R.id.period_time_fee_layout, 21);
        sViewsWithIds.put(R.id.period_time_fee_price_tv, 22);
        sViewsWithIds.put(R.id.road_layout, 23);
        sViewsWithIds.put(R.id.road_price_tv, 24);
        sViewsWithIds.put(R.id.park_layout, 25);
        sViewsWithIds.put(R.id.park_price_tv, 26);
        sViewsWithIds.put(R.id.wait_layout, 27);
        sViewsWithIds.put(R.id.wait_price_tv, 28);
        sViewsWithIds.put(R.id.other_layout, 29);
        sViewsWithIds.put(R.id.other_price_tv, 30);
        sViewsWithIds.put(R.id.refund_layout, 31);
        sViewsWithIds.put(R.id.refund_price_tv, 32);
        sViewsWithIds.put(R.id.compensation_layout, 33);
        sViewsWithIds.put(R.id.compensation_price_tv, 34);
        sViewsWithIds.put(R.id.cancel_layout, 35);
        sViewsWithIds.put(R.id.cancel_price_tv, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExpenseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the root slot plus 36 id slots; adding an id to the table means raising this count
        // too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityExpenseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's parameter order, not slot order: cancelLayout comes first and
        // reads slot 35, cancelPriceTv slot 36, then detailType slot 1. A slot and its cast must
        // agree, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // Slot 0 must be a LinearLayout; if the layout's root changes type, this cast fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared so that setRootTag can mark the root with this binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from the root return it.
        setRootTag(root);
        // Follows the field initializer, so the all-ones starting flag becomes 0x2 before the
        // first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending; 0x2 is the value this class sets.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released; it asks the base class to schedule a pass that ends
        // in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first bind pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ExpenseDetailModel id is accepted; other ids return false and change nothing.
        if (BR.ExpenseDetailModel == variableId) {
            // Throws ClassCastException if the object is not an ExpenseDetailModel; null passes
            // and clears the model.
            setExpenseDetailModel((com.cyrorio.im.app.im.vm.ExpenseDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpenseDetailModel(@Nullable com.cyrorio.im.app.im.vm.ExpenseDetailModel ExpenseDetailModel) {
        // Only stored: no expression of the layout reads it.
        this.mExpenseDetailModel = ExpenseDetailModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no field is ever observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is the whole bind pass: no view takes its value from the model, so only the
            // flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
