/*
 * Concrete binding for fragment_bill_pay: one mapBindings pass fills three slots. The list and the
 * refresh container go to the parent, and the root ConstraintLayout is kept here. BillPayModel is
 * stored but no expression uses it, so executeBindings just resets the dirty flags.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.BillPayModel;

public class FragmentBillPayBindingImpl extends FragmentBillPayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the bindings array from mapBindings: 1 is the refresh layout and 2 is the
    // list, with 0 being the root.
    sViewsWithIds.put(R.id.swipeRefreshLayout_book_pay, 1);
    sViewsWithIds.put(R.id.pay_bill_rcy, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentBillPayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentBillPayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's binding tag. setRootTag then tags the root with this binding, so a later
    // bind call on that view can find it.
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
    // Id 7 routes to setBillPayModel, and any other id returns false. A value of another type
    // throws ClassCastException.
    if (7 == variableId) {
      setBillPayModel((BillPayModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBillPayModel(@Nullable BillPayModel BillPayModel) {
    this.mBillPayModel = BillPayModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero observable fields, so there is never a change to act on and
    // false is returned.
    return false;
  }
}
