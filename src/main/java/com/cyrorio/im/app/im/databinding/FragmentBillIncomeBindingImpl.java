/*
 * Concrete binding for fragment_bill_income: it finds the root, the refresh container and the list
 * in one mapBindings pass and passes the latter two up to the parent. The stored BillIncomeModel
 * feeds no view, so each rebind only clears the dirty flags.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.BillIncomeModel;

public class FragmentBillIncomeBindingImpl extends FragmentBillIncomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout_book_income, 1);
    sViewsWithIds.put(R.id.income_bill_rcy, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1, so a newly built binding reports pending bindings. For example,
   * hasPendingBindings stays true until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentBillIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 matches slots 0 to 2: the root, the refresh layout and the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentBillIncomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flags at 0x2 and schedules a first rebind, which here only sets them to zero.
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
    // Locked because the flags can be set by invalidateAll on one thread and cleared by
    // executeBindings on another.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (6 == variableId) {
      setBillIncomeModel((BillIncomeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBillIncomeModel(@Nullable BillIncomeModel BillIncomeModel) {
    // Only keeps the reference: no dirty bit is set and no rebind is requested.
    this.mBillIncomeModel = BillIncomeModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
