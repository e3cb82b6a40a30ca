/*
 * Holds the airport order screen's view references (two FrameLayout containers, a title and a
 * notice time, a notice LinearLayout, a toolbar with its back image and more text) and an
 * AirportOrderModel slot. The static factories inflate R.layout.activity_order_airport or bind an
 * existing view and return the concrete binding for that layout. Calls without a component pass
 * DataBindingUtil's default component to the overloads that take one. The constructor stores each
 * view argument into its same-named final field, so all views are available as soon as the binding
 * exists.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.AirportOrderModel;

public abstract class ActivityOrderAirportBinding extends ViewDataBinding {
  /**
   * Both FrameLayouts are plain containers whose contents are filled in elsewhere; this class only
   * hands out the references.
   */
  @NonNull
  public final FrameLayout airportAmapView;

  @NonNull
  public final FrameLayout airportContainer;

  @NonNull
  public final TextView airportOrderTitle;

  @NonNull
  public final LinearLayout bookNoticeLayout;

  @NonNull
  public final TextView bookNoticeTime;

  @NonNull
  public final Toolbar bookOrderToolbar;

  @NonNull
  public final ImageView bookOrderToolbarBack;

  @NonNull
  public final TextView bookOrderToolbarMoreTv;

  /**
   * The current model, null until a subclass stores one in setAirportOrderModel;
   * getAirportOrderModel returns it unchanged.
   */
  @Bindable
  protected AirportOrderModel mAirportOrderModel;

  protected ActivityOrderAirportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout airportAmapView, FrameLayout airportContainer, TextView airportOrderTitle,
      LinearLayout bookNoticeLayout, TextView bookNoticeTime, Toolbar bookOrderToolbar,
      ImageView bookOrderToolbarBack, TextView bookOrderToolbarMoreTv) {
    // _localFieldCount tells ViewDataBinding how many observable local fields a subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.airportAmapView = airportAmapView;
    this.airportContainer = airportContainer;
    this.airportOrderTitle = airportOrderTitle;
    this.bookNoticeLayout = bookNoticeLayout;
    this.bookNoticeTime = bookNoticeTime;
    this.bookOrderToolbar = bookOrderToolbar;
    this.bookOrderToolbarBack = bookOrderToolbarBack;
    this.bookOrderToolbarMoreTv = bookOrderToolbarMoreTv;
  }

  /**
   * A subclass decides whether setting the model changes any bound view.
   */
  public abstract void setAirportOrderModel(@Nullable AirportOrderModel airportOrderModel);

  @Nullable
  public AirportOrderModel getAirportOrderModel() {
    return mAirportOrderModel;
  }

  @NonNull
  public static ActivityOrderAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated layout to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderAirportBinding>inflateInternal(inflater, R.layout.activity_order_airport, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderAirportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderAirportBinding>inflateInternal(inflater, R.layout.activity_order_airport, null, false, component);
  }

  public static ActivityOrderAirportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderAirportBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_order_airport layout, since bind looks up the binding
    // for that layout id.
    return (ActivityOrderAirportBinding)bind(component, view, R.layout.activity_order_airport);
  }
}
