/*
 * The abstract binding for fragment_trip_bus. It exposes six views with ids: two filter rows, the
 * orderType and tripDate text views, the SwipeRefreshLayout, and the trip RecyclerView.
 * TripBusModel is its only variable, held here and set by the subclass. All inflate and bind
 * overloads pass fragment_trip_bus to ViewDataBinding, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.example.city_bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.city_bus.R;
import com.example.city_bus.model.TripBusModel;

/**
 * Binding for the intercity trips tab: the two filters and the refreshable trip list.
 */
public abstract class FragmentTripBusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateFilterLinearlayout;

  @NonNull
  public final LinearLayout orderFilterLinearlayout;

  @NonNull
  public final TextView orderType;

  /**
   * The refresh container and the RecyclerView are separate fields, so the refresh state is set on
   * one and the items on the other.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutTripBus;

  @NonNull
  public final RecyclerView tripBusRcy;

  @NonNull
  public final TextView tripDate;

  /**
   * Only the subclass setter writes this and only the getter reads it; Bindable gives the variable
   * its BR id.
   */
  @Bindable
  protected TripBusModel mTripBusModel;

  /**
   * The view arguments come in field order; the Impl passes them from its bindings array.
   */
  protected FragmentTripBusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateFilterLinearlayout, LinearLayout orderFilterLinearlayout, TextView orderType,
      SwipeRefreshLayout swipeRefreshLayoutTripBus, RecyclerView tripBusRcy, TextView tripDate) {
    // The fields are assigned in parameter order. A subclass that passes views in another order
    // would still compile where types match, as with the two LinearLayouts or the two TextViews,
    // and would then bind the wrong widgets.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateFilterLinearlayout = dateFilterLinearlayout;
    this.orderFilterLinearlayout = orderFilterLinearlayout;
    this.orderType = orderType;
    this.swipeRefreshLayoutTripBus = swipeRefreshLayoutTripBus;
    this.tripBusRcy = tripBusRcy;
    this.tripDate = tripDate;
  }

  /**
   * The concrete subclass implements this to store the model.
   */
  public abstract void setTripBusModel(@Nullable TripBusModel tripBusModel);

  @Nullable
  public TripBusModel getTripBusModel() {
    return mTripBusModel;
  }

  @NonNull
  public static FragmentTripBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_trip_bus and returns the binding made for its root, cast
    // to this type.
    return ViewDataBinding.<FragmentTripBusBinding>inflateInternal(inflater, R.layout.fragment_trip_bus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripBusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated layout stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripBusBinding>inflateInternal(inflater, R.layout.fragment_trip_bus, null, false, component);
  }

  /**
   * The view must be the root of fragment_trip_bus; its tag selects the binding class.
   */
  public static FragmentTripBusBinding bind(@NonNull View view) {
    // The view's tag must belong to fragment_trip_bus for the lookup to produce this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripBusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup can match the view to fragment_trip_bus before the
    // cast.
    return (FragmentTripBusBinding)bind(component, view, R.layout.fragment_trip_bus);
  }
}
