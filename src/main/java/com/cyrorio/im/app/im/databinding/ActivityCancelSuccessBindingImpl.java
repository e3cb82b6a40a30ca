/*
 * Implements the cancel-success binding for a layout that binds no expressions. The constructor
 * sorts the four id-bearing views into the parameter order the parent class expects, and the
 * variable setter only stores the model. The dirty flags are kept so the base class's
 * pending-binding checks work, but executeBindings only clears them.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

public class ActivityCancelSuccessBindingImpl extends ActivityCancelSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers fix where each view lands in the bindings array. The private constructor
        // reads slots 1 to 4 in the parent's parameter order, which differs from slot order: slot
        // 4 comes before slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_bill_toolbar, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.finish_start_tv, 3);
        sViewsWithIds.put(R.id.finish_end_tv, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCancelSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0 and the four id-bearing views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCancelSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Accepts only variable id 10; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        // 10: cancelSuccessModel
        if (10 == variableId) {
            setCancelSuccessModel((com.cyrorio.im.app.im.vm.CancelSuccessModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without marking flags or requesting a rebind, because no view reads it.
     */
    public void setCancelSuccessModel(@Nullable com.cyrorio.im.app.im.vm.CancelSuccessModel CancelSuccessModel) {
        this.mCancelSuccessModel = CancelSuccessModel;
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
    /**
     * Replaced by invalidateAll with 0x2 during construction, since instance initializers run
     * before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
