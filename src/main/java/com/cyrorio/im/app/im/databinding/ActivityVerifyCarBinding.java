/*
 * Gives typed access to the views of the activity_verify_car layout and holds a bindable
 * VerifyCarModel. The layout has a toolbar, a car image, two RelativeLayout containers and six
 * TextViews. An inflate overload builds the tree, and bind wraps an existing one; both reach
 * ViewDataBinding with R.layout.activity_verify_car. The subclass passes the ten views to the
 * constructor and implements the setter.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.VerifyCarModel;

public abstract class ActivityVerifyCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carImg;

  @NonNull
  public final TextView myCarTypeTv;

  @NonNull
  public final RelativeLayout vehicleInfoLayout;

  @NonNull
  public final TextView verifyCarChangeTime;

  @NonNull
  public final RelativeLayout verifyCarInfo;

  @NonNull
  public final TextView verifyCarNo;

  @NonNull
  public final TextView verifyCarPlace;

  @NonNull
  public final TextView verifyCarRegisteTime;

  @NonNull
  public final TextView verifyCarStatus;

  @NonNull
  public final Toolbar verifyTheCarToolbar;

  /**
   * getVerifyCarModel returns this field; the subclass setter is what fills it, and until then it
   * is null.
   */
  @Bindable
  protected VerifyCarModel mVerifyCarModel;

  /**
   * Ten views are taken in the order declared here and stored in matching final fields; the base
   * class receives the binding component, the root and the observable-field count.
   */
  protected ActivityVerifyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carImg, TextView myCarTypeTv, RelativeLayout vehicleInfoLayout,
      TextView verifyCarChangeTime, RelativeLayout verifyCarInfo, TextView verifyCarNo,
      TextView verifyCarPlace, TextView verifyCarRegisteTime, TextView verifyCarStatus,
      Toolbar verifyTheCarToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carImg = carImg;
    this.myCarTypeTv = myCarTypeTv;
    this.vehicleInfoLayout = vehicleInfoLayout;
    this.verifyCarChangeTime = verifyCarChangeTime;
    this.verifyCarInfo = verifyCarInfo;
    this.verifyCarNo = verifyCarNo;
    this.verifyCarPlace = verifyCarPlace;
    this.verifyCarRegisteTime = verifyCarRegisteTime;
    this.verifyCarStatus = verifyCarStatus;
    this.verifyTheCarToolbar = verifyTheCarToolbar;
  }

  public abstract void setVerifyCarModel(@Nullable VerifyCarModel verifyCarModel);

  @Nullable
  public VerifyCarModel getVerifyCarModel() {
    return mVerifyCarModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only contributes layout parameters
   * and the tree stays detached.
   */
  @NonNull
  public static ActivityVerifyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; it inflates R.layout.activity_verify_car and
   * lets ViewDataBinding build the binding.
   */
  @NonNull
  @Deprecated
  public static ActivityVerifyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyCarBinding>inflateInternal(inflater, R.layout.activity_verify_car, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the new root view is returned unattached.
   */
  @NonNull
  public static ActivityVerifyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyCarBinding>inflateInternal(inflater, R.layout.activity_verify_car, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_verify_car, using the default component.
   */
  public static ActivityVerifyCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type, so the view must belong to this
   * layout.
   */
  @Deprecated
  public static ActivityVerifyCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyCarBinding)bind(component, view, R.layout.activity_verify_car);
  }
}
