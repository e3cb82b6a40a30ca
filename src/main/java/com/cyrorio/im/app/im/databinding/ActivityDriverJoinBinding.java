/*
 * Gives typed access to the views of the activity_driver_join layout and to the DriverJoinModel
 * set for it. The views are an ImageView, a Toolbar, a MyEdittext, five TextViews, two Buttons, a
 * LinearLayout and two fields typed only as View. The inflate methods create the layout and the
 * bind methods attach to an existing view tree. All of them go through ViewDataBinding with this
 * layout id, which returns the binding that fills these final fields and implements
 * setDriverJoinModel. Until a model is set, getDriverJoinModel returns null.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.common.customerView.MyEdittext;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.DriverJoinModel;

public abstract class ActivityDriverJoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final Toolbar joinToolbar;

  @NonNull
  public final MyEdittext locationEt;

  @NonNull
  public final TextView noCar;

  @NonNull
  public final TextView noCarTitle;

  /**
   * Typed as plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View statusAudittingLayout;

  /**
   * Also typed as plain View, with the same limit as statusAudittingLayout.
   */
  @NonNull
  public final View statusShutDownLayout;

  @NonNull
  public final LinearLayout statusUnSubmitLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button unSubmitNoCarJoinBtn;

  @NonNull
  public final Button unSubmitWithCarJoinBtn;

  @NonNull
  public final TextView withCar;

  @NonNull
  public final TextView withCarTitle;

  @Bindable
  protected DriverJoinModel mDriverJoinModel;

  /**
   * Only stores the views the subclass located, in parameter order; _localFieldCount is the number
   * of observable slots ViewDataBinding reserves for change listeners.
   */
  protected ActivityDriverJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImg, Toolbar joinToolbar, MyEdittext locationEt, TextView noCar,
      TextView noCarTitle, View statusAudittingLayout, View statusShutDownLayout,
      LinearLayout statusUnSubmitLayout, TextView tvTitle, Button unSubmitNoCarJoinBtn,
      Button unSubmitWithCarJoinBtn, TextView withCar, TextView withCarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
    this.joinToolbar = joinToolbar;
    this.locationEt = locationEt;
    this.noCar = noCar;
    this.noCarTitle = noCarTitle;
    this.statusAudittingLayout = statusAudittingLayout;
    this.statusShutDownLayout = statusShutDownLayout;
    this.statusUnSubmitLayout = statusUnSubmitLayout;
    this.tvTitle = tvTitle;
    this.unSubmitNoCarJoinBtn = unSubmitNoCarJoinBtn;
    this.unSubmitWithCarJoinBtn = unSubmitWithCarJoinBtn;
    this.withCar = withCar;
    this.withCarTitle = withCarTitle;
  }

  public abstract void setDriverJoinModel(@Nullable DriverJoinModel driverJoinModel);

  @Nullable
  public DriverJoinModel getDriverJoinModel() {
    return mDriverJoinModel;
  }

  @NonNull
  public static ActivityDriverJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, LayoutInflater uses root only to build layout
    // params and does not add the view.
    return ViewDataBinding.<ActivityDriverJoinBinding>inflateInternal(inflater, R.layout.activity_driver_join, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root has no parent layout params and is not attached.
    return ViewDataBinding.<ActivityDriverJoinBinding>inflateInternal(inflater, R.layout.activity_driver_join, null, false, component);
  }

  public static ActivityDriverJoinBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from activity_driver_join, because the lookup goes by
    // that layout id.
    return (ActivityDriverJoinBinding)bind(component, view, R.layout.activity_driver_join);
  }
}
