/*
 * The concrete binding for activity_city_order. Its constructor maps the root and the three views
 * with ids into a four-slot array and passes slots 1 to 3 to the parent's fields. It then marks
 * the root with this binding and schedules a first rebind. Because the layout has no expressions,
 * the dirty flags only record that a rebind is pending, and executeBindings clears them without
 * touching any view.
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
 * Concrete binding for activity_city_order. The layout has no binding expressions: the views are found
 * by id and the variables are only stored.
 */
public class ActivityCityOrderBindingImpl extends ActivityCityOrderBinding {

    /**
     * There are no included layouts, so mapBindings reserves no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 3 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.airport_order_title, 1);
        sViewsWithIds.put(R.id.city_bus_amap_view, 2);
        sViewsWithIds.put(R.id.city_bus_container, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityCityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // The cast requires the layout's root to be a CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root tag is cleared so that setRootTag can mark the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and requests the first rebind, which ends in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag field starts with every bit set and is replaced here. Any non-zero
                // value makes hasPendingBindings report true until executeBindings resets it to 0,
                // and both reads and writes lock on this.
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
        // Only the CityBusOrderModel id is accepted. Any other id returns false, which tells the
        // caller that the variable does not belong to this layout.
        if (BR.CityBusOrderModel == variableId) {
            setCityBusOrderModel((com.example.city_bus.model.CityBusOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityBusOrderModel(@Nullable com.example.city_bus.model.CityBusOrderModel CityBusOrderModel) {
        // Only stored: no expression of the layout reads it.
        this.mCityBusOrderModel = CityBusOrderModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false: nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared; no view changes, because no expression reads a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
