/*
 * Concrete binding for activity_city_bus_book. The constructor walks the root once, collects the
 * root and its two id'd views into an array, passes them to the parent and schedules a first
 * rebind. The layout binds no expressions, so executeBindings only clears the dirty flags.
 */
package com.example.city_bus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.city_bus.BR;
import com.example.city_bus.R;

public class ActivityCityBusBookBindingImpl extends ActivityCityBusBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // city_bus_book_no_order view lands at 1 and the RecyclerView at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.city_bus_book_no_order, 1);
        sViewsWithIds.put(R.id.city_bus_book_rcy, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCityBusBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: the root plus the two views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCityBusBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this line.
        // invalidateAll narrows it to 0x2 and requests a rebind, so hasPendingBindings stays true
        // until executeBindings clears it.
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
        if (BR.CityBusBookModel == variableId) {
            setCityBusBookModel((com.example.city_bus.model.CityBusBookModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, which matches
     * executeBindings reading nothing from the model.
     */
    public void setCityBusBookModel(@Nullable com.example.city_bus.model.CityBusBookModel CityBusBookModel) {
        this.mCityBusBookModel = CityBusBookModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
