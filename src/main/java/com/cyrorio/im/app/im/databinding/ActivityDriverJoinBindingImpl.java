/*
 * Wires the driver-join layout to its binding: a static table maps each view id to a slot, the
 * constructor walks the view tree into that slot array and hands the views to the parent class,
 * then it schedules one rebind. Because the layout reads no variable, a rebind only clears the
 * dirty flag. The dirty flag is the only state the methods share, and it is read and written under
 * the instance lock.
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
 * Concrete binding for activity_driver_join. The layout has no binding expressions: the views are found
 * by id and the variables are only stored.
 */
public class ActivityDriverJoinBindingImpl extends ActivityDriverJoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts with bindings of their own.
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 13 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.join_toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.banner_img, 3);
        sViewsWithIds.put(R.id.status_un_submit_layout, 4);
        sViewsWithIds.put(R.id.location_et, 5);
        sViewsWithIds.put(R.id.with_car_title, 6);
        sViewsWithIds.put(R.id.with_car, 7);
        sViewsWithIds.put(R.id.un_submit_with_car_join_btn, 8);
        sViewsWithIds.put(R.id.no_car_title, 9);
        sViewsWithIds.put(R.id.no_car, 10);
        sViewsWithIds.put(R.id.un_submit_no_car_join_btn, 11);
        sViewsWithIds.put(R.id.status_auditting_layout, 12);
        sViewsWithIds.put(R.id.status_shut_down_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDriverJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 counts the root slot plus the 13 id slots and must grow whenever the table
        // above gains an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDriverJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot order, so the
        // first view passed is slot 3 (banner_img) and the second is slot 1 (join_toolbar); the 0
        // says no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared so that setRootTag can mark the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x2 and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so scheduling never happens while the binding is
        // held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; only executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves variableSet false, which tells the caller that this layout
        // does not declare that variable.
        if (BR.DriverJoinModel == variableId) {
            // A value of another type fails here with a ClassCastException.
            setDriverJoinModel((com.cyrorio.im.app.im.vm.DriverJoinModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriverJoinModel(@Nullable com.cyrorio.im.app.im.vm.DriverJoinModel DriverJoinModel) {
        // Only stored: no expression of the layout reads it.
        this.mDriverJoinModel = DriverJoinModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass, since no view takes a value from a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
