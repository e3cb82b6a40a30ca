/*
 * The abstract binding for fragment_city_bus. busList is the included shift list, typed as a plain
 * View, so callers look up the list's own views by id inside it. missPowerLayout is the
 * no-permission block. The CityBusModel variable is held for the subclass setter, and every static
 * inflate or bind overload passes fragment_city_bus to ViewDataBinding. The short overloads use
 * DataBindingUtil's default component.
 */
package com.example.city_bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.city_bus.R;
import com.example.city_bus.model.CityBusModel;

/**
 * Binding for the intercity tab: the included shift list (looked up by id inside it) and the
 * no-permission block.
 */
public abstract class FragmentCityBusBinding extends ViewDataBinding {
  @NonNull
  public final View busList;

  @NonNull
  public final ConstraintLayout missPowerLayout;

  /**
   * Only the subclass setter writes this and only the getter reads it; Bindable gives it the BR id
   * that setVariable checks.
   */
  @Bindable
  protected CityBusModel mCityBusModel;

  /**
   * The view arguments come in field order; the Impl passes them from its bindings array.
   */
  protected FragmentCityBusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View busList, ConstraintLayout missPowerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views are assigned in parameter order, busList first and then missPowerLayout.
    this.busList = busList;
    this.missPowerLayout = missPowerLayout;
  }

  /**
   * FragmentCityBusBindingImpl implements this; it stores the model without scheduling a rebind.
   */
  public abstract void setCityBusModel(@Nullable CityBusModel cityBusModel);

  @Nullable
  public CityBusModel getCityBusModel() {
    return mCityBusModel;
  }

  @NonNull
  public static FragmentCityBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCityBusBinding>inflateInternal(inflater, R.layout.fragment_city_bus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityBusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated layout stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCityBusBinding>inflateInternal(inflater, R.layout.fragment_city_bus, null, false, component);
  }

  /**
   * The view must be the root of fragment_city_bus; its tag selects the binding class.
   */
  public static FragmentCityBusBinding bind(@NonNull View view) {
    // The view's tag must belong to fragment_city_bus for the lookup to produce this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityBusBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCityBusBinding)bind(component, view, R.layout.fragment_city_bus);
  }
}
