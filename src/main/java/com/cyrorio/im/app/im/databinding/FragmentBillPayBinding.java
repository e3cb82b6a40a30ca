/*
 * Holds the pay list and its pull-to-refresh container from fragment_bill_pay as typed fields,
 * plus a BillPayModel for data binding. Creation goes through the static inflate and bind methods,
 * which delegate to the data-binding library with this layout's id. The concrete subclass
 * implements setBillPayModel.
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
import com.cyrorio.im.app.im.vm.BillPayModel;

public abstract class FragmentBillPayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView payBillRcy;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutBookPay;

  /**
   * Null until setBillPayModel stores a model.
   */
  @Bindable
  protected BillPayModel mBillPayModel;

  /**
   * Called by the subclass with views it has already cast; _localFieldCount sizes the base class's
   * observer tracking.
   */
  protected FragmentBillPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView payBillRcy, SwipeRefreshLayout swipeRefreshLayoutBookPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payBillRcy = payBillRcy;
    this.swipeRefreshLayoutBookPay = swipeRefreshLayoutBookPay;
  }

  public abstract void setBillPayModel(@Nullable BillPayModel billPayModel);

  @Nullable
  public BillPayModel getBillPayModel() {
    return mBillPayModel;
  }

  @NonNull
  public static FragmentBillPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_bill_pay. When attachToRoot is true, the layout becomes a child of root at
    // once.
    return ViewDataBinding.<FragmentBillPayBinding>inflateInternal(inflater, R.layout.fragment_bill_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout gets no parent layout parameters when it is inflated.
    return ViewDataBinding.<FragmentBillPayBinding>inflateInternal(inflater, R.layout.fragment_bill_pay, null, false, component);
  }

  public static FragmentBillPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_bill_pay and casts the result to this type.
    return (FragmentBillPayBinding)bind(component, view, R.layout.fragment_bill_pay);
  }
}
