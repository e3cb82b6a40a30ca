/*
 * The concrete binding for fragment_city_bus. The constructor maps the root and the two views with
 * ids into a three-slot array and passes slots 1 and 2 to the parent's fields. It then tags the
 * root with this binding and schedules one rebind. Because the layout has no expressions, the
 * dirty flag only records that a rebind is pending, and executeBindings clears it without touching
 * any view.
 */
package com.example.city_bus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.city_bus.BR;
import com.example.city_bus.R;

/**
 * Concrete binding for fragment_city_bus. The layout has no binding expressions: the views are found
 * by id and the variables are only stored.
 */
public class FragmentCityBusBindingImpl extends FragmentCityBusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so the bus_list include is mapped as a plain view found by id, not as
        // a nested binding.
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 2 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bus_list, 1);
        sViewsWithIds.put(R.id.miss_power_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCityBusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCityBusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // The cast requires the layout's root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared so that setRootTag can mark the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag field starts with every bit set and is replaced here. Any non-zero
                // value keeps hasPendingBindings true until executeBindings sets it to 0, and both
                // reads and writes lock on this.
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
        // Only the CityBusModel id is accepted; any other id returns false, which tells the caller
        // the variable is not part of this layout.
        if (BR.CityBusModel == variableId) {
            setCityBusModel((com.example.city_bus.model.CityBusModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityBusModel(@Nullable com.example.city_bus.model.CityBusModel CityBusModel) {
        // Only stored: no expression of the layout reads it.
        this.mCityBusModel = CityBusModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false: nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no expression reads the variable, so no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
