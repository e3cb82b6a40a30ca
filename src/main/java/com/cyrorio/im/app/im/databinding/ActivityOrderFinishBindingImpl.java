/*
 * Supplies the concrete binding for the order finish screen, whose root is a LinearLayout.
 * Thirteen view ids are mapped to slots 1 to 13. The constructor casts each slot to its widget
 * type and hands it to the superclass. It then tags the root and schedules an initial rebind. A
 * dirty-flag word, guarded by this object's lock, records pending work until executeBindings
 * clears it. The order finish model is stored by its setter or by setVariable and is not pushed to
 * any view.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

public class ActivityOrderFinishBindingImpl extends ActivityOrderFinishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.order_finish_toolbar, 1);
        sViewsWithIds.put(R.id.web_back, 2);
        sViewsWithIds.put(R.id.finish_price_tv, 3);
        sViewsWithIds.put(R.id.finish_price_yuan, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.finish_mobile_tv, 6);
        sViewsWithIds.put(R.id.finish_start_tv, 7);
        sViewsWithIds.put(R.id.finish_end_tv, 8);
        sViewsWithIds.put(R.id.finish_report_layout, 9);
        sViewsWithIds.put(R.id.layout_prograss, 10);
        sViewsWithIds.put(R.id.finish_bottom_layout, 11);
        sViewsWithIds.put(R.id.finish_rest_btn, 12);
        sViewsWithIds.put(R.id.finish_order_btn, 13);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ActivityOrderFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are needed: the root plus thirteen mapped ids, indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOrderFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's parameter order. Slot 11, the bottom layout, comes
        // first because finishBottomLayout is that constructor's first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            );
        // The root is cast to LinearLayout here, whereas the order screens use CoordinatorLayout.
        // A change to the layout's root type must be matched here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags and requests a rebind, so hasPendingBindings reports true straight after
        // construction.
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
        // Id 26 is the only variable this binding accepts. Anything else returns false and leaves
        // the model as it was.
        if (26 == variableId) {
            setOrderFinishModel((com.cyrorio.im.app.im.vm.OrderFinishModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderFinishModel(@Nullable com.cyrorio.im.app.im.vm.OrderFinishModel OrderFinishModel) {
        this.mOrderFinishModel = OrderFinishModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
