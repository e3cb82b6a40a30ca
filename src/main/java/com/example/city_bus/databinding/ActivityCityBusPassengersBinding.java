/*
 * Abstract binding for activity_city_bus_passengers, holding final references to its twelve views
 * plus a bindable CityBusPassengersModel slot. The views include constraintLayoutBusNoPassenger,
 * the cityBusPassengersRcy RecyclerView, the cityBusPassengersFrom, cityBusPassengersTo and
 * tripBusNum TextViews and a SlideRightViewDragHelper. Each static inflate and bind factory ends
 * in ViewDataBinding with R.layout.activity_city_bus_passengers and returns the concrete subclass,
 * whose constructor fills every field. Callers use these fields in place of findViewById and set
 * the model through the abstract setter.
 */
package com.example.city_bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.city_bus.R;
import com.example.city_bus.model.CityBusPassengersModel;
import com.cyrorio.im.app.common.customerView.SlideRightViewDragHelper;

public abstract class ActivityCityBusPassengersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView airportImg;

  @NonNull
  public final TextView cityBusPassengers;

  @NonNull
  public final TextView cityBusPassengersFrom;

  @NonNull
  public final RelativeLayout cityBusPassengersLayout;

  @NonNull
  public final RecyclerView cityBusPassengersRcy;

  @NonNull
  public final TextView cityBusPassengersTo;

  @NonNull
  public final SlideRightViewDragHelper cityBusSlide;

  @NonNull
  public final ConstraintLayout constraintLayoutBusNoPassenger;

  @NonNull
  public final LinearLayout layoutLine;

  @NonNull
  public final RelativeLayout layoutSlide;

  @NonNull
  public final RelativeLayout rlSlideBackground;

  @NonNull
  public final TextView tripBusNum;

  @Bindable
  protected CityBusPassengersModel mCityBusPassengersModel;

  /**
   * The twelve views arrive in alphabetical order of field name, and the subclass passes them by
   * array index. The order here and the casts there must change together.
   */
  protected ActivityCityBusPassengersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView airportImg, TextView cityBusPassengers,
      TextView cityBusPassengersFrom, RelativeLayout cityBusPassengersLayout,
      RecyclerView cityBusPassengersRcy, TextView cityBusPassengersTo,
      SlideRightViewDragHelper cityBusSlide, ConstraintLayout constraintLayoutBusNoPassenger,
      LinearLayout layoutLine, RelativeLayout layoutSlide, RelativeLayout rlSlideBackground,
      TextView tripBusNum) {
    // The subclass passes 0 for _localFieldCount, since no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.airportImg = airportImg;
    this.cityBusPassengers = cityBusPassengers;
    this.cityBusPassengersFrom = cityBusPassengersFrom;
    this.cityBusPassengersLayout = cityBusPassengersLayout;
    this.cityBusPassengersRcy = cityBusPassengersRcy;
    this.cityBusPassengersTo = cityBusPassengersTo;
    this.cityBusSlide = cityBusSlide;
    this.constraintLayoutBusNoPassenger = constraintLayoutBusNoPassenger;
    this.layoutLine = layoutLine;
    this.layoutSlide = layoutSlide;
    this.rlSlideBackground = rlSlideBackground;
    this.tripBusNum = tripBusNum;
  }

  public abstract void setCityBusPassengersModel(@Nullable CityBusPassengersModel cityBusPassengersModel);

  @Nullable
  public CityBusPassengersModel getCityBusPassengersModel() {
    return mCityBusPassengersModel;
  }

  @NonNull
  public static ActivityCityBusPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands DataBindingUtil's default component down; it stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBusPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityBusPassengersBinding>inflateInternal(inflater, R.layout.activity_city_bus_passengers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityBusPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBusPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCityBusPassengersBinding>inflateInternal(inflater, R.layout.activity_city_bus_passengers, null, false, component);
  }

  @NonNull
  public static ActivityCityBusPassengersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBusPassengersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class in the binder mapper, so the cast holds only for a
    // root of activity_city_bus_passengers.
    return (ActivityCityBusPassengersBinding)bind(component, view, R.layout.activity_city_bus_passengers);
  }
}
