/*
 * Binds the activity_check_more_info layout to its views without copying any model data into them.
 * The constructor locates the toolbar, the LinearLayout and six TextViews through their ids and
 * hands them to the parent class. setCheckMoreInfoModel stores the model for
 * getCheckMoreInfoModel. With no observable fields, the dirty mask only tracks whether a pass is
 * pending.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

public class ActivityCheckMoreInfoBindingImpl extends ActivityCheckMoreInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is the root, so these run from 1
        // to 8.
        sViewsWithIds.put(R.id.check_more_info_toolbar, 1);
        sViewsWithIds.put(R.id.today_layout, 2);
        sViewsWithIds.put(R.id.today_work_time, 3);
        sViewsWithIds.put(R.id.today_finish_order, 4);
        sViewsWithIds.put(R.id.today_cash, 5);
        sViewsWithIds.put(R.id.history_work_time, 6);
        sViewsWithIds.put(R.id.history_finish_order, 7);
        sViewsWithIds.put(R.id.history_cash, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityCheckMoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, index 0 for the root and 1 to 8 for the listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCheckMoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots are needed, because no ObservableField is read; each cast relies on
        // the view type placed at that slot by the layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit used; it just marks that a pass is pending.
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
        // 12: checkMoreInfoModel
        if (12 == variableId) {
            setCheckMoreInfoModel((com.cyrorio.im.app.im.vm.CheckMoreInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckMoreInfoModel(@Nullable com.cyrorio.im.app.im.vm.CheckMoreInfoModel CheckMoreInfoModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, since no view
        // reads the model.
        this.mCheckMoreInfoModel = CheckMoreInfoModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no callback here ever needs to schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only clear the pending state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
