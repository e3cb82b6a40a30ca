/*
 * Exposes the income list and its pull-to-refresh container from fragment_bill_income as public
 * final fields, and keeps a BillIncomeModel for data binding. Instances come from the static
 * inflate and bind factories, which pass this layout's id to the data-binding library. The
 * subclass supplies setBillIncomeModel.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.BillIncomeModel;

public abstract class FragmentBillIncomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView incomeBillRcy;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutBookIncome;

  @Bindable
  protected BillIncomeModel mBillIncomeModel;

  /**
   * Stores the views the subclass found. They cannot be replaced later because the fields are
   * final.
   */
  protected FragmentBillIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView incomeBillRcy, SwipeRefreshLayout swipeRefreshLayoutBookIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incomeBillRcy = incomeBillRcy;
    this.swipeRefreshLayoutBookIncome = swipeRefreshLayoutBookIncome;
  }

  public abstract void setBillIncomeModel(@Nullable BillIncomeModel billIncomeModel);

  @Nullable
  public BillIncomeModel getBillIncomeModel() {
    // Returns whatever the last setBillIncomeModel call stored, or null if there was none.
    return mBillIncomeModel;
  }

  @NonNull
  public static FragmentBillIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the library's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillIncomeBinding>inflateInternal(inflater, R.layout.fragment_bill_income, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the result is not attached to any
    // parent.
    return ViewDataBinding.<FragmentBillIncomeBinding>inflateInternal(inflater, R.layout.fragment_bill_income, null, false, component);
  }

  public static FragmentBillIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this layout id, which assumes the view came from
    // fragment_bill_income.
    return (FragmentBillIncomeBinding)bind(component, view, R.layout.fragment_bill_income);
  }
}
