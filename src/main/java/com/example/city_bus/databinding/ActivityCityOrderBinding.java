/*
 * The abstract binding for activity_city_order. It exposes the three views that have ids as final
 * fields and holds the CityBusOrderModel variable for its subclass to set. Every static inflate
 * and bind overload passes the layout id to ViewDataBinding, where the data-binding mapper picks
 * the concrete class. The shorter overloads supply DataBindingUtil's default component, and the
 * deprecated ones take an explicit component.
 */
package com.example.city_bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.city_bus.R;
import com.example.city_bus.model.CityBusOrderModel;

/**
 * Binding for the intercity order screen. The map and the bottom container are found by id in the
 * activity; only the title is read through the binding.
 */
public abstract class ActivityCityOrderBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so a binding always points at the
   * views of its own inflated layout.
   */
  @NonNull
  public final TextView airportOrderTitle;

  @NonNull
  public final FrameLayout cityBusAmapView;

  @NonNull
  public final FrameLayout cityBusContainer;

  /**
   * Only the subclass setter writes this field and only the getter reads it. Bindable gives the
   * variable the BR id that setVariable checks.
   */
  @Bindable
  protected CityBusOrderModel mCityBusOrderModel;

  /**
   * The view arguments come in field order; the Impl passes them from its bindings array.
   */
  protected ActivityCityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView airportOrderTitle, FrameLayout cityBusAmapView, FrameLayout cityBusContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are assigned in parameter order, so a subclass must pass the views in the same
    // order as the declared fields.
    this.airportOrderTitle = airportOrderTitle;
    this.cityBusAmapView = cityBusAmapView;
    this.cityBusContainer = cityBusContainer;
  }

  /**
   * ActivityCityOrderBindingImpl implements this; it stores the model and does not rebind.
   */
  public abstract void setCityBusOrderModel(@Nullable CityBusOrderModel cityBusOrderModel);

  @Nullable
  public CityBusOrderModel getCityBusOrderModel() {
    return mCityBusOrderModel;
  }

  @NonNull
  public static ActivityCityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_city_order and returns the binding created for its root,
    // cast to this type.
    return ViewDataBinding.<ActivityCityOrderBinding>inflateInternal(inflater, R.layout.activity_city_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated on its own and is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCityOrderBinding>inflateInternal(inflater, R.layout.activity_city_order, null, false, component);
  }

  /**
   * The view must be the root of activity_city_order; its tag selects the binding class.
   */
  public static ActivityCityOrderBinding bind(@NonNull View view) {
    // The view's tag is checked against this layout, so a view from another layout cannot be bound
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup can match the view to activity_city_order before the
    // cast.
    return (ActivityCityOrderBinding)bind(component, view, R.layout.activity_city_order);
  }
}
