/*
 * Abstract binding for the activity_city_bus_book layout, holding final references to its
 * LinearLayout and RecyclerView plus a bindable CityBusBookModel slot. Every static inflate and
 * bind factory ends in ViewDataBinding with R.layout.activity_city_bus_book and returns the
 * concrete subclass, whose constructor fills these fields. Callers then reach the views directly
 * and set the model through the abstract setter.
 */
package com.example.city_bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.city_bus.R;
import com.example.city_bus.model.CityBusBookModel;

public abstract class ActivityCityBusBookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cityBusBookNoOrder;

  @NonNull
  public final RecyclerView cityBusBookRcy;

  /**
   * Only the subclass setter writes this and only getCityBusBookModel reads it; nothing here
   * notifies observers when it changes.
   */
  @Bindable
  protected CityBusBookModel mCityBusBookModel;

  /**
   * The subclass has already found these views by id, and they are stored once in final fields.
   */
  protected ActivityCityBusBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cityBusBookNoOrder, RecyclerView cityBusBookRcy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityBusBookNoOrder = cityBusBookNoOrder;
    this.cityBusBookRcy = cityBusBookRcy;
  }

  public abstract void setCityBusBookModel(@Nullable CityBusBookModel cityBusBookModel);

  @Nullable
  public CityBusBookModel getCityBusBookModel() {
    return mCityBusBookModel;
  }

  @NonNull
  public static ActivityCityBusBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent,
    // otherwise null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBusBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityBusBookBinding>inflateInternal(inflater, R.layout.activity_city_bus_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityBusBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBusBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCityBusBookBinding>inflateInternal(inflater, R.layout.activity_city_bus_book, null, false, component);
  }

  @NonNull
  public static ActivityCityBusBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBusBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder mapper which binding to create, so the cast holds for a root
    // of activity_city_bus_book.
    return (ActivityCityBusBookBinding)bind(component, view, R.layout.activity_city_bus_book);
  }
}
