/*
 * Gives typed access to the views of the activity_trip layout, an ImageView, a TabLayout, a
 * Toolbar and a ViewPager2, with one nullable TripModel variable. The static inflate overloads
 * create the layout and bind wraps an existing view; both return the concrete subclass, which
 * passes the views into the protected constructor and implements setTripModel.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.TripModel;

public abstract class ActivityTripBinding extends ViewDataBinding {
  @NonNull
  public final ImageView settingCenter;

  @NonNull
  public final TabLayout tripTabMode;

  @NonNull
  public final Toolbar tripToolbar;

  @NonNull
  public final ViewPager2 viewPagerTrip;

  /**
   * Filled by the subclass's setTripModel and returned unchanged by getTripModel; null until a
   * model is stored.
   */
  @Bindable
  protected TripModel mTripModel;

  /**
   * The four view arguments must follow the declared field order, because assignment is
   * positional.
   */
  protected ActivityTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView settingCenter, TabLayout tripTabMode, Toolbar tripToolbar,
      ViewPager2 viewPagerTrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingCenter = settingCenter;
    this.tripTabMode = tripTabMode;
    this.tripToolbar = tripToolbar;
    this.viewPagerTrip = viewPagerTrip;
  }

  public abstract void setTripModel(@Nullable TripModel tripModel);

  @Nullable
  public TripModel getTripModel() {
    return mTripModel;
  }

  @NonNull
  public static ActivityTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTripBinding>inflateInternal(inflater, R.layout.activity_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTripBinding>inflateInternal(inflater, R.layout.activity_trip, null, false, component);
  }

  public static ActivityTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTripBinding)bind(component, view, R.layout.activity_trip);
  }
}
