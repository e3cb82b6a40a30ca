/*
 * Concrete binding for fragment_im. A static table gives each view id a slot in the array that
 * mapBindings fills from the inflated hierarchy, and the private constructor casts those slots
 * into the view fields of FragmentImBinding. A long of dirty flags, read and written under
 * synchronized(this), tracks whether a rebind is pending. invalidateAll sets the flags and
 * requests a rebind, hasPendingBindings tests them, and executeBindings clears them. The model
 * setter only stores the reference, and onFieldChange reports no change.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

public class FragmentImBindingImpl extends FragmentImBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no include table is built.
        sIncludes = null;
        // Slot 0 is kept for the root layout and the ids take slots 1 to 12, which makes the 13
        // slots passed to mapBindings. For example, R.id.banner_im maps to slot 7, and the
        // constructor casts bindings[7] to Banner for bannerIm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.display_linear_layout, 1);
        sViewsWithIds.put(R.id.work_time, 2);
        sViewsWithIds.put(R.id.work_time_tv, 3);
        sViewsWithIds.put(R.id.finish_order_tv, 4);
        sViewsWithIds.put(R.id.cash_tv, 5);
        sViewsWithIds.put(R.id.check_more_message, 6);
        sViewsWithIds.put(R.id.banner_im, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.status_linear_layout, 9);
        sViewsWithIds.put(R.id.index_model, 10);
        sViewsWithIds.put(R.id.order_change_btn, 11);
        sViewsWithIds.put(R.id.stop_work_btn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    /**
     * The array size of 13 must cover slot 0 and every slot in sViewsWithIds; a smaller size would
     * make the casts below index past the array.
     */
    public FragmentImBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentImBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because this binding observes no fields. Each argument's
        // index comes from sViewsWithIds, so moving an id to another slot requires changing the
        // matching cast here.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.cyrorio.im.app.im.indicator.NumIndicator) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag. setRootTag then records this binding on the root view.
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
            // Reads the flags under the same lock used for every write, so a concurrent
            // invalidateAll or executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (20 == variableId) {
            setImmediateModel((com.cyrorio.im.app.im.vm.ImmediateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImmediateModel(@Nullable com.cyrorio.im.app.im.vm.ImmediateModel ImmediateModel) {
        // Only stores the reference that getImmediateModel returns.
        this.mImmediateModel = ImmediateModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
