/*
 * Concrete binding for fragment_transfer_airport. A static table puts three view ids into slots 1
 * to 3 of the array that mapBindings fills, and the private constructor casts those slots into the
 * parent's fields. A dirty-flag long, read and written under synchronized(this), is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings. The model setter
 * only stores the reference.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

public class FragmentTransferAirportBindingImpl extends FragmentTransferAirportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.airport_list goes to slot 1, so bindings[1] becomes airportList. Slot 0 is the
        // root, giving the array size of 4 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.airport_list, 1);
        sViewsWithIds.put(R.id.miss_power_layout, 2);
        sViewsWithIds.put(R.id.airport_img, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    /**
     * The size 4 must cover slot 0 and slots 1 to 3, or the casts would index past the array.
     */
    public FragmentTransferAirportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTransferAirportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because no fields are observed. The argument order
        // airportImg, airportList, missPowerLayout reads slots 3, 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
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
                // Any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as every write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34 is accepted; other ids return false and change nothing.
        if (34 == variableId) {
            setTransferAirportModel((com.cyrorio.im.app.im.vm.TransferAirportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransferAirportModel(@Nullable com.cyrorio.im.app.im.vm.TransferAirportModel TransferAirportModel) {
        // Only stores the reference that the getter returns.
        this.mTransferAirportModel = TransferAirportModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing marks the binding dirty here.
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
