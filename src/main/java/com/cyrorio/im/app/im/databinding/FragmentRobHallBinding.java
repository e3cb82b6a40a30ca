/*
 * Declares the typed binding for the fragment_rob_hall layout: five final view references and one
 * bindable RobHallModel variable. The static inflate and bind factories hand the layout id to
 * ViewDataBinding, which builds the concrete subclass that supplies the views through the
 * protected constructor and implements the setter.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.common.customerView.ShadowViewCard;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.RobHallModel;

public abstract class FragmentRobHallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView robHallAirportImg;

  @NonNull
  public final View robHallAirportList;

  @NonNull
  public final ConstraintLayout robHallMissPowerLayout;

  @NonNull
  public final ShadowViewCard robHallNotice;

  /**
   * Written only by the subclass setter and read back by getRobHallModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected RobHallModel mRobHallModel;

  /**
   * The views are taken in the order the subclass passes them, and each is stored once as a final
   * field; _localFieldCount is the number of observable fields the parent class tracks.
   */
  protected FragmentRobHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRefresh, ImageView robHallAirportImg, View robHallAirportList,
      ConstraintLayout robHallMissPowerLayout, ShadowViewCard robHallNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRefresh = imgRefresh;
    this.robHallAirportImg = robHallAirportImg;
    this.robHallAirportList = robHallAirportList;
    this.robHallMissPowerLayout = robHallMissPowerLayout;
    this.robHallNotice = robHallNotice;
  }

  public abstract void setRobHallModel(@Nullable RobHallModel robHallModel);

  @Nullable
  public RobHallModel getRobHallModel() {
    return mRobHallModel;
  }

  @NonNull
  public static FragmentRobHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRobHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and root follow the usual LayoutInflater rules: root supplies the layout
    // params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentRobHallBinding>inflateInternal(inflater, R.layout.fragment_rob_hall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRobHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRobHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentRobHallBinding>inflateInternal(inflater, R.layout.fragment_rob_hall, null, false, component);
  }

  public static FragmentRobHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRobHallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast holds because the lookup is keyed by this layout
    // id.
    return (FragmentRobHallBinding)bind(component, view, R.layout.fragment_rob_hall);
  }
}
