/*
 * Concrete binding for activity_without_wash: the constructor finds seven views in one pass over
 * the layout, hands six of them to the parent's fields and marks the binding dirty. The model is
 * stored, but no expression reads it, so executeBindings only clears the dirty flags and never
 * updates a view.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

public class ActivityWithoutWashBindingImpl extends ActivityWithoutWashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the seven-entry bindings array. Slot 0 (root) and slot 1
    // (bandLayout) are not listed because mapBindings finds them by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cash_layout_band, 2);
    sViewsWithIds.put(R.id.cash_layout_unband, 3);
    sViewsWithIds.put(R.id.without_wash_toolbar, 4);
    sViewsWithIds.put(R.id.cash_amount_et, 5);
    sViewsWithIds.put(R.id.cash_banlance_tv, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits are set at creation, so hasPendingBindings is true even before invalidateAll narrows
   * the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityWithoutWashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityWithoutWashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.Toolbar) bindings[4]
        );
    // Clears the binding tag that mapBindings used to find this view.
    this.bandLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 47 is routed to the model setter, and any other id returns false. A value that is
    // not a WithoutWashModel throws ClassCastException at the cast.
    if (47 == variableId) {
      setWithoutWashModel((com.cyrorio.im.app.im.vm.WithoutWashModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setWithoutWashModel(@Nullable com.cyrorio.im.app.im.vm.WithoutWashModel WithoutWashModel) {
    this.mWithoutWashModel = WithoutWashModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Because nothing reads the model, resetting the flags is all a rebind does, and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero observable fields, so no change is ever handled.
    return false;
  }
}
