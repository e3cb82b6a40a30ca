/*
 * Concrete binding for activity_city_bus_doing. The constructor gathers the RelativeLayout root
 * and nine id'd views in one pass over the view tree, hands them to the parent and schedules a
 * first rebind. The layout has no binding expressions, so the model setter only stores the
 * reference and executeBindings just clears the dirty flags.
 */
package com.example.city_bus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.city_bus.BR;
import com.example.city_bus.R;

public class ActivityCityBusDoingBindingImpl extends ActivityCityBusDoingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this map, so the view with id city_bus_doing_from lands in bindings[3] and
        // becomes cityBusDoingFrom; slot 0 is the root.
        sViewsWithIds.put(R.id.layout_doing_toolbar, 1);
        sViewsWithIds.put(R.id.layout_line, 2);
        sViewsWithIds.put(R.id.city_bus_doing_from, 3);
        sViewsWithIds.put(R.id.city_bus_doing_to, 4);
        sViewsWithIds.put(R.id.city_bus_doing_num, 5);
        sViewsWithIds.put(R.id.city_bus_doing_rcy, 6);
        sViewsWithIds.put(R.id.layout_doing_slide, 7);
        sViewsWithIds.put(R.id.city_bus_slide, 8);
        sViewsWithIds.put(R.id.rl_slide_background, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCityBusDoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCityBusDoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are out of order because the parent's parameters are alphabetical. Each cast
        // must match the view type behind that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.cyrorio.im.app.common.customerView.SlideRightViewDragHelper) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps reads and writes of mDirtyFlags consistent across threads; 0x2 is the
        // only bit this binding ever sets.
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
        // Any other variable id returns false, and a value of the wrong type for this id throws
        // ClassCastException at the cast.
        if (BR.CityBusDoingModel == variableId) {
            setCityBusDoingModel((com.example.city_bus.model.CityBusDoingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCityBusDoingModel(@Nullable com.example.city_bus.model.CityBusDoingModel CityBusDoingModel) {
        this.mCityBusDoingModel = CityBusDoingModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on rebind. With nothing to evaluate, it only resets mDirtyFlags, which makes
     * hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
