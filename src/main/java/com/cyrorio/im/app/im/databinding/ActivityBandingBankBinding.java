/*
 * Declares the view references and the model variable for the activity_banding_bank layout, plus
 * factory methods that create or attach a binding for it. Every inflate overload ends in
 * inflateInternal with that layout resource, and uses the default binding component when none is
 * given. The bind methods cast the binding looked up for an existing view. A subclass supplies the
 * views through the constructor and implements setBandingBankModel.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.common.customerView.MyEdittext;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.BandingBankModel;

public abstract class ActivityBandingBankBinding extends ViewDataBinding {
  @NonNull
  public final MyEdittext bandBackAccountNameEt;

  @NonNull
  public final MyEdittext bandBackAreaEt;

  @NonNull
  public final MyEdittext bandBackBankNameEt;

  @NonNull
  public final MyEdittext bandBackBankNoEt;

  @NonNull
  public final MyEdittext bandBackIdEt;

  @NonNull
  public final MyEdittext bandBackMobileEt;

  @NonNull
  public final LinearLayout persionalCenterBg;

  @NonNull
  public final ImageView settingCenter;

  @NonNull
  public final Toolbar settingToolbar;

  @NonNull
  public final Button submitBankInfo;

  @Bindable
  protected BandingBankModel mBandingBankModel;

  /**
   * _localFieldCount is the number of observable objects the subclass can register. The view
   * arguments are stored once and are final, so they never change afterwards.
   */
  protected ActivityBandingBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEdittext bandBackAccountNameEt, MyEdittext bandBackAreaEt, MyEdittext bandBackBankNameEt,
      MyEdittext bandBackBankNoEt, MyEdittext bandBackIdEt, MyEdittext bandBackMobileEt,
      LinearLayout persionalCenterBg, ImageView settingCenter, Toolbar settingToolbar,
      Button submitBankInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bandBackAccountNameEt = bandBackAccountNameEt;
    this.bandBackAreaEt = bandBackAreaEt;
    this.bandBackBankNameEt = bandBackBankNameEt;
    this.bandBackBankNoEt = bandBackBankNoEt;
    this.bandBackIdEt = bandBackIdEt;
    this.bandBackMobileEt = bandBackMobileEt;
    this.persionalCenterBg = persionalCenterBg;
    this.settingCenter = settingCenter;
    this.settingToolbar = settingToolbar;
    this.submitBankInfo = submitBankInfo;
  }

  public abstract void setBandingBankModel(@Nullable BandingBankModel bandingBankModel);

  @Nullable
  public BandingBankModel getBandingBankModel() {
    return mBandingBankModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ActivityBandingBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBandingBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBandingBankBinding>inflateInternal(inflater, R.layout.activity_banding_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBandingBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBandingBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBandingBankBinding>inflateInternal(inflater, R.layout.activity_banding_bank, null, false, component);
  }

  /**
   * The view must come from activity_banding_bank. The binding found for it is cast to this type.
   */
  public static ActivityBandingBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBandingBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBandingBankBinding)bind(component, view, R.layout.activity_banding_bank);
  }
}
