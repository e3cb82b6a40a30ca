/*
 * Gives typed access to the views of the activity_verify layout and holds a bindable VerifyModel.
 * The layout has a VerifyEditText, two TextViews, a Space and a background ImageView. An instance
 * comes from an inflate overload, which creates a new view tree, or from bind, which wraps an
 * existing view. Both routes use R.layout.activity_verify through ViewDataBinding. The concrete
 * subclass fills the view fields and implements the model setter.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.common.customerView.VerifyEditText;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.VerifyModel;

public abstract class ActivityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final VerifyEditText editVerify;

  @NonNull
  public final TextView mobileTextview;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final ImageView verifyBgImg;

  /**
   * Exposed through getVerifyModel and written by the subclass setter; it is null until a model is
   * assigned.
   */
  @Bindable
  protected VerifyModel mVerifyModel;

  /**
   * The five views arrive already located by the subclass and are stored unchanged;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyEditText editVerify, TextView mobileTextview, Space space, TextView tvTimer,
      ImageView verifyBgImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editVerify = editVerify;
    this.mobileTextview = mobileTextview;
    this.space = space;
    this.tvTimer = tvTimer;
    this.verifyBgImg = verifyBgImg;
  }

  public abstract void setVerifyModel(@Nullable VerifyModel verifyModel);

  @Nullable
  public VerifyModel getVerifyModel() {
    return mVerifyModel;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the new tree is added to
   * root or root only provides layout parameters.
   */
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root itself.
   */
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_verify instead of creating new views.
   */
  public static ActivityVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyBinding)bind(component, view, R.layout.activity_verify);
  }
}
