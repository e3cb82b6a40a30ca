/*
 * Concrete binding for the personal center layout. The constructor collects twelve views through
 * mapBindings, passes eleven of them to the parent and keeps the root itself, then marks the
 * binding dirty and requests a rebind. No view reads from the model, so executeBindings only
 * clears the dirty flags. Storing a model neither sets a flag nor schedules a rebind.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.PersionalCenterModel;

public class ActivityPersionalCenterBindingImpl extends ActivityPersionalCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each layout id to its slot in the array that mapBindings fills; slot 0 is the root, so
    // slots 1 to 11 hold the eleven views with ids and the array needs twelve entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.persional_center_bg, 1);
    sViewsWithIds.put(R.id.persional_center_toolbar, 2);
    sViewsWithIds.put(R.id.back_persional_center, 3);
    sViewsWithIds.put(R.id.setting_persional_center, 4);
    sViewsWithIds.put(R.id.persional_center_head, 5);
    sViewsWithIds.put(R.id.persional_center_account, 6);
    sViewsWithIds.put(R.id.persional_center_car_info, 7);
    sViewsWithIds.put(R.id.persional_center_rcy, 8);
    sViewsWithIds.put(R.id.persional_center_band_vehicle, 9);
    sViewsWithIds.put(R.id.relative_scan_code, 10);
    sViewsWithIds.put(R.id.huaxiaozhu, 11);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityPersionalCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the slot count: the root in slot 0 plus the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityPersionalCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable slots are requested because nothing here watches an observable field; each
    // cast must match the view type the layout puts at that slot.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.ImageView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag replaces the layout's tag with a
    // reference to this binding, which a later bind on the same view looks up.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value: the field initializer runs right after super
        // returns, so this call from the constructor is what leaves the flags at 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings has run once, since only executeBindings
        // resets the flags to zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 27 is accepted; any other id returns false and leaves the model unchanged.
    if (27 == variableId) {
      setPersionalCenterModel((com.cyrorio.im.app.im.vm.PersionalCenterModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPersionalCenterModel(@Nullable PersionalCenterModel PersionalCenterModel) {
    this.mPersionalCenterModel = PersionalCenterModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so no change is ever reported as handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): null
    flag mapping end*/
}
