/*
 * Gives typed access to the list and the pull-to-refresh container of the fragment_bill_all
 * layout, and holds a BillAllModel for data binding. The static inflate and bind factories
 * delegate to the data-binding library, which builds the concrete subclass, and that subclass
 * implements setBillAllModel.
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
import com.cyrorio.im.app.im.vm.BillAllModel;

public abstract class FragmentBillAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allBillRcy;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutBookAll;

  /**
   * Null until setBillAllModel stores a model, and getBillAllModel returns it as is.
   */
  @Bindable
  protected BillAllModel mBillAllModel;

  protected FragmentBillAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allBillRcy, SwipeRefreshLayout swipeRefreshLayoutBookAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBillRcy = allBillRcy;
    this.swipeRefreshLayoutBookAll = swipeRefreshLayoutBookAll;
  }

  public abstract void setBillAllModel(@Nullable BillAllModel billAllModel);

  @Nullable
  public BillAllModel getBillAllModel() {
    return mBillAllModel;
  }

  @NonNull
  public static FragmentBillAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; the deprecated overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root at once. Otherwise root only
    // shapes the layout parameters.
    return ViewDataBinding.<FragmentBillAllBinding>inflateInternal(inflater, R.layout.fragment_bill_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the binding's root view before it
    // appears.
    return ViewDataBinding.<FragmentBillAllBinding>inflateInternal(inflater, R.layout.fragment_bill_all, null, false, component);
  }

  public static FragmentBillAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_bill_all, and the cast ties the library's result to
    // this type.
    return (FragmentBillAllBinding)bind(component, view, R.layout.fragment_bill_all);
  }
}
