/*
 * Gives typed access to the views of the activity_verify_passenger layout and holds a bindable
 * VerifyPassengerModel. The layout has a VerifyEditText for code entry, a mobile-number TextView
 * and a toolbar. An inflate overload creates the view tree, and bind attaches to one that already
 * exists. Both go through ViewDataBinding with R.layout.activity_verify_passenger. The subclass
 * supplies the views and implements the setter.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.common.customerView.VerifyEditText;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.VerifyPassengerModel;

public abstract class ActivityVerifyPassengerBinding extends ViewDataBinding {
  @NonNull
  public final VerifyEditText editVerifyPassenger;

  @NonNull
  public final TextView mobileTextview;

  @NonNull
  public final Toolbar verigyPassengerToolbar;

  /**
   * getVerifyPassengerModel returns this; it is null until the subclass setter stores a model.
   */
  @Bindable
  protected VerifyPassengerModel mVerifyPassengerModel;

  /**
   * The three views are stored as passed; _localFieldCount is forwarded so the base class sizes
   * its observable-field tracking.
   */
  protected ActivityVerifyPassengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerifyEditText editVerifyPassenger, TextView mobileTextview,
      Toolbar verigyPassengerToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editVerifyPassenger = editVerifyPassenger;
    this.mobileTextview = mobileTextview;
    this.verigyPassengerToolbar = verigyPassengerToolbar;
  }

  public abstract void setVerifyPassengerModel(@Nullable VerifyPassengerModel verifyPassengerModel);

  @Nullable
  public VerifyPassengerModel getVerifyPassengerModel() {
    return mVerifyPassengerModel;
  }

  /**
   * Passes the default component. When attachToRoot is false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ActivityVerifyPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and inflates R.layout.activity_verify_passenger through
   * ViewDataBinding.
   */
  @NonNull
  @Deprecated
  public static ActivityVerifyPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyPassengerBinding>inflateInternal(inflater, R.layout.activity_verify_passenger, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches the returned root view.
   */
  @NonNull
  public static ActivityVerifyPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyPassengerBinding>inflateInternal(inflater, R.layout.activity_verify_passenger, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_verify_passenger instead of inflating a new one.
   */
  public static ActivityVerifyPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyPassengerBinding)bind(component, view, R.layout.activity_verify_passenger);
  }
}
