/*
 * Connects the airport order screen's views to a binding object. The view ids are placed into
 * numbered slots, the superclass receives each view from its slot, and the root view is tagged
 * with this binding. A dirty-flag word records whether a rebind is pending: construction sets it
 * and executeBindings clears it, without writing to any view. The airport order model can arrive
 * through its typed setter or through setVariable, and it is only stored.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

public class ActivityOrderAirportBindingImpl extends ActivityOrderAirportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.book_order_toolbar, 1);
        sViewsWithIds.put(R.id.airport_order_title, 2);
        sViewsWithIds.put(R.id.book_order_toolbar_more_tv, 3);
        sViewsWithIds.put(R.id.book_order_toolbar_back, 4);
        sViewsWithIds.put(R.id.book_notice_layout, 5);
        sViewsWithIds.put(R.id.book_notice_time, 6);
        sViewsWithIds.put(R.id.airport_amap_view, 7);
        sViewsWithIds.put(R.id.airport_container, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * Any nonzero value means a rebind is pending. The starting -1 keeps the binding dirty until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderAirportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root slot plus the eight mapped ids, so indexes 0 to 8 are valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOrderAirportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then stores this binding on the root view so
        // that it can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here. It keeps hasPendingBindings true until
                // executeBindings resets the word to 0.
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
        // Only variable id 1 is accepted. Any other id leaves the model untouched and returns
        // false, and an object of the wrong type fails the cast.
        if (1 == variableId) {
            setAirportOrderModel((com.cyrorio.im.app.im.vm.AirportOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAirportOrderModel(@Nullable com.cyrorio.im.app.im.vm.AirportOrderModel AirportOrderModel) {
        this.mAirportOrderModel = AirportOrderModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the superclass was given zero local fields and so no observed
        // field is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
