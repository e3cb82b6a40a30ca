/*
 * Builds the vehicle binding from one walk of the view tree and stores the RelationTheCarModel.
 * mapBindings fills ten slots. The constructor passes slots 1 to 9 to the parent in the parent's
 * field order and keeps the LinearLayout root itself. The model setter and setVariable only store
 * the reference and raise no dirty bit. The one pass that invalidateAll schedules writes nothing,
 * so the views keep whatever values the layout or other code gives them.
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
 * Concrete binding for activity_relation_the_car. The layout has no binding expressions: the views are found
 * by id and the variables are only stored.
 */
public class ActivityRelationTheCarBindingImpl extends ActivityRelationTheCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts need mapping.
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 9 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_car_tv, 1);
        sViewsWithIds.put(R.id.my_car_type_tv, 2);
        sViewsWithIds.put(R.id.verify_car_info, 3);
        sViewsWithIds.put(R.id.relation_car_change_no, 4);
        sViewsWithIds.put(R.id.relation_car_change_band, 5);
        sViewsWithIds.put(R.id.relation_car_change_time, 6);
        sViewsWithIds.put(R.id.relation_car_change_status, 7);
        sViewsWithIds.put(R.id.re_commit, 8);
        sViewsWithIds.put(R.id.relation_the_car_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRelationTheCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root and the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRelationTheCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order, not slot order: reCommit from slot 8 is the third argument, and
        // verifyCarInfo from slot 3 is the last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared so that setRootTag can mark the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with one pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value is all that hasPendingBindings checks.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame rather than running it here.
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
        if (BR.RelationTheCarModel == variableId) {
            // A value of another type makes this cast throw ClassCastException; null passes and is
            // stored.
            setRelationTheCarModel((com.cyrorio.im.app.im.vm.RelationTheCarModel) variable);
        }
        else {
            // Any other id returns false, and the stored model stays as it was.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises no dirty bit and notifies no listener, so changing the model never redraws anything.
     */
    @Override
    public void setRelationTheCarModel(@Nullable com.cyrorio.im.app.im.vm.RelationTheCarModel RelationTheCarModel) {
        // Only stored: no expression of the layout reads it.
        this.mRelationTheCarModel = RelationTheCarModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so every change is ignored.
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
