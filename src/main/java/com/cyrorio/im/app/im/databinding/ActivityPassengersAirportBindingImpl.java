/*
 * Supplies the concrete binding for the airport passengers screen. The constructor maps seven view
 * ids into slots behind a LinearLayout root and passes them to the superclass. It then tags the
 * root and requests a first rebind. A dirty-flag word under this object's lock keeps
 * hasPendingBindings true until executeBindings clears it. The passengers model arrives through
 * its setter or setVariable and is only stored.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

public class ActivityPassengersAirportBindingImpl extends ActivityPassengersAirportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.book_order_toolbar, 1);
        sViewsWithIds.put(R.id.flight_send_toolbar_title, 2);
        sViewsWithIds.put(R.id.book_order_toolbar_more_tv, 3);
        sViewsWithIds.put(R.id.book_order_toolbar_back, 4);
        sViewsWithIds.put(R.id.book_notice_layout, 5);
        sViewsWithIds.put(R.id.book_notice_time, 6);
        sViewsWithIds.put(R.id.airport_passengers_list, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ActivityPassengersAirportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPassengersAirportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Slot 2, the toolbar title, is passed last
        // because flightSendToolbarTitle is the superclass's last view parameter.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag. setRootTag then marks the root with this binding so that it
        // can be looked up from the view.
        this.rootLayout.setTag(null);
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
        // Only variable id 2 is handled. Any other id returns false, and an object of the wrong
        // type fails the cast.
        if (2 == variableId) {
            setAirportPassengersModel((com.cyrorio.im.app.im.vm.AirportPassengersModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAirportPassengersModel(@Nullable com.cyrorio.im.app.im.vm.AirportPassengersModel AirportPassengersModel) {
        // Stores the reference only. The dirty flags are left unchanged and no rebind is
        // requested.
        this.mAirportPassengersModel = AirportPassengersModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state and writes to none of the views, so the stored model has no
            // visible effect from here.
            mDirtyFlags = 0;
        }
    }
}
