/*
 * Supplies the concrete binding for the booking order screen. The constructor finds the views
 * through an id-to-slot table and hands them to the superclass in its parameter order. It then
 * tags the root and schedules a first rebind. Pending work is tracked by a dirty-flag word that
 * executeBindings simply clears. The booking order model is taken from setBookingOrderModel or
 * setVariable and stored without touching the views.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

public class ActivityOrderBookingBindingImpl extends ActivityOrderBookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.book_order_toolbar, 1);
        sViewsWithIds.put(R.id.book_order_toolbar_more_tv, 2);
        sViewsWithIds.put(R.id.book_order_toolbar_back, 3);
        sViewsWithIds.put(R.id.book_notice_layout, 4);
        sViewsWithIds.put(R.id.book_notice_time, 5);
        sViewsWithIds.put(R.id.book_amap_view, 6);
        sViewsWithIds.put(R.id.book_container, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ActivityOrderBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus seven mapped ids. Asking for fewer would leave the
        // highest slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order rather than slot order, which is why slot
        // 6 comes first and slot 1 fifth.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the root tag is set, so the requested rebind works on a fully
        // initialised binding.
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so it
        // sees a consistent value.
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
        // Variable id 8 is the only one this layout accepts. The method reports false for every
        // other id so that callers can tell the layout does not declare it.
        if (8 == variableId) {
            setBookingOrderModel((com.cyrorio.im.app.im.vm.BookingOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookingOrderModel(@Nullable com.cyrorio.im.app.im.vm.BookingOrderModel BookingOrderModel) {
        // Only stores the reference. No flag is set and no rebind is requested.
        this.mBookingOrderModel = BookingOrderModel;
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
}
