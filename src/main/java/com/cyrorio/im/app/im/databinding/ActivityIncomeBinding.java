/*
 * Exposes the seven views of activity_income as final fields and holds one IncomeModel variable.
 * Instances come from inflate or bind, which go through ViewDataBinding to the concrete subclass;
 * its constructor fills the fields. The model setter is abstract, so anything setting a model does
 * beyond storing it is decided by the subclass. The getter only returns what is stored.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.IncomeModel;

/**
 * Binding for the income screen: the totals of the chosen period and the income list.
 */
public abstract class ActivityIncomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView incomeDateTv;

  @NonNull
  public final TextView incomeDayAmountTv;

  @NonNull
  public final TextView incomeFareTv;

  @NonNull
  public final TextView incomeOtherTv;

  /**
   * The binding only holds the list; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView incomeRcy;

  @NonNull
  public final TextView incomeRewardTv;

  @NonNull
  public final TextView incomeTotalAmountTv;

  /**
   * Written only by the subclass setter, and null until a model is set.
   */
  @Bindable
  protected IncomeModel mIncomeModel;

  /**
   * The view arguments come in field order; the Impl passes them from its bindings array.
   */
  protected ActivityIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView incomeDateTv, TextView incomeDayAmountTv, TextView incomeFareTv,
      TextView incomeOtherTv, RecyclerView incomeRcy, TextView incomeRewardTv,
      TextView incomeTotalAmountTv) {
    // The local field count goes to ViewDataBinding unchanged, which sizes its table of observed
    // fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.incomeDateTv = incomeDateTv;
    this.incomeDayAmountTv = incomeDayAmountTv;
    this.incomeFareTv = incomeFareTv;
    this.incomeOtherTv = incomeOtherTv;
    this.incomeRcy = incomeRcy;
    this.incomeRewardTv = incomeRewardTv;
    this.incomeTotalAmountTv = incomeTotalAmountTv;
  }

  /**
   * Also reached through setVariable when the id matches this variable's BR id.
   */
  public abstract void setIncomeModel(@Nullable IncomeModel incomeModel);

  @Nullable
  public IncomeModel getIncomeModel() {
    // Returns the stored reference, or null before any setIncomeModel call.
    return mIncomeModel;
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the component only affects binding adapters.
    return ViewDataBinding.<ActivityIncomeBinding>inflateInternal(inflater, R.layout.activity_income, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivityIncomeBinding>inflateInternal(inflater, R.layout.activity_income, null, false, component);
  }

  /**
   * The view must be the root of activity_income; its tag selects the binding class.
   */
  public static ActivityIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on DataBindingUtil returning the binding class registered for
    // activity_income.
    return (ActivityIncomeBinding)bind(component, view, R.layout.activity_income);
  }
}
