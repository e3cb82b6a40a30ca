/*
 * Concrete binding for activity_city_bus_passengers. The constructor collects the LinearLayout
 * root and twelve id'd views in one pass, passes them to the parent, clears the root's tag and
 * schedules a first rebind. The layout binds no expressions, so executeBindings only resets the
 * dirty flags and the model setter only stores its argument.
 */
package com.example.city_bus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.city_bus.BR;
import com.example.city_bus.R;

public class ActivityCityBusPassengersBindingImpl extends ActivityCityBusPassengersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so ids map to slots 1 through 12; for example,
        // trip_bus_num maps to 8, and bindings[8] becomes tripBusNum.
        sViewsWithIds.put(R.id.city_bus_passengers, 1);
        sViewsWithIds.put(R.id.constraintLayout_bus_no_passenger, 2);
        sViewsWithIds.put(R.id.airport_img, 3);
        sViewsWithIds.put(R.id.city_bus_passengers_layout, 4);
        sViewsWithIds.put(R.id.layout_line, 5);
        sViewsWithIds.put(R.id.city_bus_passengers_from, 6);
        sViewsWithIds.put(R.id.city_bus_passengers_to, 7);
        sViewsWithIds.put(R.id.trip_bus_num, 8);
        sViewsWithIds.put(R.id.city_bus_passengers_rcy, 9);
        sViewsWithIds.put(R.id.layout_slide, 10);
        sViewsWithIds.put(R.id.city_bus_slide, 11);
        sViewsWithIds.put(R.id.rl_slide_background, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCityBusPassengersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve mapped views. mapBindings fills each slot whose view
        // it finds and leaves the rest null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCityBusPassengersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, so the indices jump around:
        // bindings[3] comes first for airportImg and bindings[8] last for tripBusNum. A type
        // mismatch at any id throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.cyrorio.im.app.common.customerView.SlideRightViewDragHelper) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the layout set on the root, now that the root sits in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run, so this drops the flags from all ones to
        // 0x2 and posts a rebind.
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
        // Returns true from construction or invalidateAll until executeBindings sets the flags
        // back to 0.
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
        if (BR.CityBusPassengersModel == variableId) {
            setCityBusPassengersModel((com.example.city_bus.model.CityBusPassengersModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCityBusPassengersModel(@Nullable com.example.city_bus.model.CityBusPassengersModel CityBusPassengersModel) {
        // Stores the model without setting a dirty bit or requesting a rebind; executeBindings
        // reads nothing from it.
        this.mCityBusPassengersModel = CityBusPassengersModel;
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
