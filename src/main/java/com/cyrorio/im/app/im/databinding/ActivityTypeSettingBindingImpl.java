/*
 * Finds the views of activity_type_setting by id and passes them to the base class. A single
 * dirty-flag word records whether a rebind is pending. The constructor maps the view tree, tags
 * the root, marks everything dirty and requests a rebind. A model can arrive through
 * setTypeSettingModel or through the generic setVariable. No view reads the model, and
 * executeBindings only clears the flags.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

public class ActivityTypeSettingBindingImpl extends ActivityTypeSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the bindings array. Slot 0 is kept for the root layout,
        // so mapBindings must build 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type_setting_toolbar, 1);
        sViewsWithIds.put(R.id.lswitch_im, 2);
        sViewsWithIds.put(R.id.lswitch_book, 3);
        sViewsWithIds.put(R.id.lswitch_airport, 4);
        sViewsWithIds.put(R.id.lswitch_train, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTypeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 6-slot array, placing each view at the
        // index sViewsWithIds gives its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTypeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not in slot order. For
        // example, lswitch_airport sits in slot 4 but is the first view argument, and the toolbar
        // from slot 1 comes last. The 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (com.liys.lswitch.LSwitch) bindings[4]
            , (com.liys.lswitch.LSwitch) bindings[3]
            , (com.liys.lswitch.LSwitch) bindings[2]
            , (com.liys.lswitch.LSwitch) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared first, then setRootTag stores this binding on the root
        // view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules a rebind, so
        // hasPendingBindings returns true until executeBindings runs.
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
        // Only variable id 40 is accepted; any other id returns false and leaves the model
        // untouched. A value of the wrong type throws ClassCastException at the cast.
        if (40 == variableId) {
            setTypeSettingModel((com.cyrorio.im.app.im.vm.TypeSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeSettingModel(@Nullable com.cyrorio.im.app.im.vm.TypeSettingModel TypeSettingModel) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mTypeSettingModel = TypeSettingModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, every change notification is reported as not
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock invalidateAll uses, so a concurrent invalidate
            // cannot be half-applied; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
