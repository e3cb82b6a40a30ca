/*
 * Builds the index binding from one walk of the view tree and stores the IndexModel. mapBindings
 * fills six slots. The constructor passes slots 1 to 5 to the parent in the parent's field order
 * and keeps the LinearLayout root for itself. A stored model raises no dirty bit, so only
 * invalidateAll ever schedules a pass. That pass, executeBindings, writes no views and just clears
 * the flag.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.BR;
import com.cyrorio.im.app.im.R;

/**
 * Concrete binding for activity_index. The layout has no binding expressions: the views are found
 * by id and the variables are only stored.
 */
public class ActivityIndexBindingImpl extends ActivityIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null since the layout includes no other layouts.
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 5 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.index_head_layout, 1);
        sViewsWithIds.put(R.id.index_scode_layout, 2);
        sViewsWithIds.put(R.id.index_message_layout, 3);
        sViewsWithIds.put(R.id.tabMode, 4);
        sViewsWithIds.put(R.id.view_pager_index, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order: indexMessageLayout from slot 3 is passed
        // before indexScodeLayout from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared so that setRootTag can mark the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Every new binding therefore begins with one pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only non-zero matters: hasPendingBindings tests for nothing else.
                mDirtyFlags = 0x2L;
        }
        // Posts the pass for a later frame; no view is touched here.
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
        if (BR.IndexRequestModel == variableId) {
            // A value that is not an IndexModel makes this cast throw; null is accepted.
            setIndexRequestModel((com.cyrorio.im.app.im.vm.IndexModel) variable);
        }
        else {
            // Any other id returns false, leaving the stored model as it was.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores without raising a dirty bit or notifying listeners, so setting a model never
     * schedules a pass.
     */
    @Override
    public void setIndexRequestModel(@Nullable com.cyrorio.im.app.im.vm.IndexModel IndexRequestModel) {
        // Only stored: no expression of the layout reads it.
        this.mIndexRequestModel = IndexRequestModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock as invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
