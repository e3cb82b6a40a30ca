/*
 * Concrete binding for activity_trip: the constructor pulls the ConstraintLayout root and four
 * id-bearing views out of the array mapBindings builds, forwards them to ActivityTripBinding and
 * requests a first rebind. Pending work is tracked by a lock-guarded long that invalidateAll sets
 * and executeBindings clears without touching any view.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

public class ActivityTripBindingImpl extends ActivityTripBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the mapBindings array, whose slot 0 is the root: trip_toolbar at 1
        // becomes tripToolbar and setting_center at 2 becomes settingCenter, which is why the
        // super call reads bindings[2] first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trip_toolbar, 1);
        sViewsWithIds.put(R.id.setting_center, 2);
        sViewsWithIds.put(R.id.trip_tabMode, 3);
        sViewsWithIds.put(R.id.view_pager_trip, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed local field count, in line with onFieldChange, which returns
        // false for every change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts only variableId 39, casting the value to TripModel; any other id leaves the
        // model untouched and returns false.
        if (39 == variableId) {
            setTripModel((com.cyrorio.im.app.im.vm.TripModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTripModel(@Nullable com.cyrorio.im.app.im.vm.TripModel TripModel) {
        this.mTripModel = TripModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags under the lock so hasPendingBindings turns false; no view is
            // updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
