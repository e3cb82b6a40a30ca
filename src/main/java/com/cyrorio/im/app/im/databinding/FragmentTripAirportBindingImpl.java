/*
 * Concrete binding for fragment_trip_airport. A static table places six view ids in slots 1 to 6
 * of the array that mapBindings fills, and the private constructor casts the slots into the
 * parent's fields in the parent's parameter order. A dirty-flag long, accessed under
 * synchronized(this), is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings. The model setter only stores the reference.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

public class FragmentTripAirportBindingImpl extends FragmentTripAirportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so six ids need an array of 7. For example,
        // R.id.swipeRefreshLayout_trip maps to slot 5 and becomes swipeRefreshLayoutTrip.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_filter_linearlayout, 1);
        sViewsWithIds.put(R.id.order_type, 2);
        sViewsWithIds.put(R.id.date_filter_linearlayout, 3);
        sViewsWithIds.put(R.id.trip_date, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout_trip, 5);
        sViewsWithIds.put(R.id.trip_airport_rcy, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    /**
     * The size 7 must cover slot 0 plus slots 1 to 6, or the casts below would index past the
     * array.
     */
    public FragmentTripAirportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTripAirportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero. The first parameter, dateFilterLinearlayout, reads slot 3
        // because R.id.date_filter_linearlayout maps to 3, so the slots here follow the parameter
        // order, not the table order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as every write, so concurrent updates are seen
            // consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 36 is accepted; other ids return false and leave the binding unchanged.
        if (36 == variableId) {
            setTripAirportModel((com.cyrorio.im.app.im.vm.TripAirportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTripAirportModel(@Nullable com.cyrorio.im.app.im.vm.TripAirportModel TripAirportModel) {
        // Only stores the reference that getTripAirportModel returns.
        this.mTripAirportModel = TripAirportModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // hasPendingBindings returns false from here until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
