/*
 * Concrete binding for the receive order layout. mapBindings fills five slots: the root in slot 0
 * is kept as a CoordinatorLayout, and the four views with ids are passed to the parent. Nothing in
 * the layout reads the model, so setting it only stores the reference. executeBindings merely
 * clears the dirty flags that invalidateAll sets.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.ReceiveOrderModel;

public class ActivityReceiveOrderBindingImpl extends ActivityReceiveOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array from mapBindings; slots 1 to 4 here plus the root at 0 give the
    // five slots requested below.
    sViewsWithIds.put(R.id.receive_order_toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_more_tv, 2);
    sViewsWithIds.put(R.id.amap_view, 3);
    sViewsWithIds.put(R.id.container, 4);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

  public ActivityReceiveOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityReceiveOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 3 and 4 go first because the parent constructor takes the map and container frames
    // before the toolbar views.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this binding so that a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class sets; it keeps hasPendingBindings true until
        // executeBindings zeroes it.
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
    // Accepts only id 28; any other id reports false.
    if (28 == variableId) {
      setReceiveOrderModel((com.cyrorio.im.app.im.vm.ReceiveOrderModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setReceiveOrderModel(@Nullable ReceiveOrderModel ReceiveOrderModel) {
    // No flag is set and no rebind is requested, so a new model does not touch the views.
    this.mReceiveOrderModel = ReceiveOrderModel;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): null
    flag mapping end*/
}
