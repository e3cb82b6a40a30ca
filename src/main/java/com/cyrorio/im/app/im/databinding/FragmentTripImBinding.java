/*
 * Gives typed access to the views of the fragment_trip_im layout and holds an optional
 * TripImmediateModel for it. Callers get an instance in one of two ways: an inflate overload
 * builds a new view tree from that layout, and bind wraps a view tree that already exists. In both
 * cases a subclass fills the six final view fields through the protected constructor. The model is
 * set through the abstract setter and read back through getTripImmediateModel.
 */
package com.cyrorio.im.app.im.databinding;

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

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.TripImmediateModel;

public abstract class FragmentTripImBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateFilterLinearlayout;

  @NonNull
  public final LinearLayout orderFilterLinearlayout;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutTrip;

  @NonNull
  public final TextView tripDate;

  @NonNull
  public final RecyclerView tripImRcy;

  @Bindable
  protected TripImmediateModel mTripImmediateModel;

  /**
   * Each view argument is stored as-is in its final field, so a subclass must pass the views in
   * exactly this order, whatever order its own lookup slots use.
   */
  protected FragmentTripImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateFilterLinearlayout, LinearLayout orderFilterLinearlayout,
      TextView orderType, SwipeRefreshLayout swipeRefreshLayoutTrip, TextView tripDate,
      RecyclerView tripImRcy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateFilterLinearlayout = dateFilterLinearlayout;
    this.orderFilterLinearlayout = orderFilterLinearlayout;
    this.orderType = orderType;
    this.swipeRefreshLayoutTrip = swipeRefreshLayoutTrip;
    this.tripDate = tripDate;
    this.tripImRcy = tripImRcy;
  }

  public abstract void setTripImmediateModel(@Nullable TripImmediateModel tripImmediateModel);

  @Nullable
  public TripImmediateModel getTripImmediateModel() {
    return mTripImmediateModel;
  }

  /**
   * Builds a new tree from fragment_trip_im with the default component; when attachToRoot is false
   * the parent only supplies layout parameters and the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentTripImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripImBinding>inflateInternal(inflater, R.layout.fragment_trip_im, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the returned root is detached and must be added
   * to a container or set as content afterwards.
   */
  @NonNull
  public static FragmentTripImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripImBinding>inflateInternal(inflater, R.layout.fragment_trip_im, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_trip_im instead of building a new one, and casts
   * the framework's result to this type.
   */
  public static FragmentTripImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripImBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTripImBinding)bind(component, view, R.layout.fragment_trip_im);
  }
}
