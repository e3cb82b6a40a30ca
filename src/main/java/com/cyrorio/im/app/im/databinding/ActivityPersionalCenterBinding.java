/*
 * Declares the typed view holder for the activity_persional_center layout. Each final field holds
 * one view from that layout and is handed in once through the constructor. The model field holds
 * the bindable PersionalCenterModel, whose setter a subclass supplies. Callers get an instance
 * from the static inflate overloads, which build a new view tree from the layout, or from bind,
 * which wraps a view tree that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.PersionalCenterModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPersionalCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backPersionalCenter;

  @NonNull
  public final RelativeLayout huaxiaozhu;

  @NonNull
  public final TextView persionalCenterAccount;

  @NonNull
  public final TextView persionalCenterBandVehicle;

  @NonNull
  public final LinearLayout persionalCenterBg;

  @NonNull
  public final TextView persionalCenterCarInfo;

  @NonNull
  public final CircleImageView persionalCenterHead;

  @NonNull
  public final RecyclerView persionalCenterRcy;

  @NonNull
  public final Toolbar persionalCenterToolbar;

  @NonNull
  public final RelativeLayout relativeScanCode;

  @NonNull
  public final ImageView settingPersionalCenter;

  /**
   * Read back by getPersionalCenterModel; only the subclass setter assigns it, so it stays null
   * until that setter runs.
   */
  @Bindable
  protected PersionalCenterModel mPersionalCenterModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * binding may track; the remaining arguments are the views, in the order the subclass casts
   * them.
   */
  protected ActivityPersionalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backPersionalCenter, RelativeLayout huaxiaozhu, TextView persionalCenterAccount,
      TextView persionalCenterBandVehicle, LinearLayout persionalCenterBg,
      TextView persionalCenterCarInfo, CircleImageView persionalCenterHead,
      RecyclerView persionalCenterRcy, Toolbar persionalCenterToolbar,
      RelativeLayout relativeScanCode, ImageView settingPersionalCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backPersionalCenter = backPersionalCenter;
    this.huaxiaozhu = huaxiaozhu;
    this.persionalCenterAccount = persionalCenterAccount;
    this.persionalCenterBandVehicle = persionalCenterBandVehicle;
    this.persionalCenterBg = persionalCenterBg;
    this.persionalCenterCarInfo = persionalCenterCarInfo;
    this.persionalCenterHead = persionalCenterHead;
    this.persionalCenterRcy = persionalCenterRcy;
    this.persionalCenterToolbar = persionalCenterToolbar;
    this.relativeScanCode = relativeScanCode;
    this.settingPersionalCenter = settingPersionalCenter;
  }

  /**
   * Abstract so the concrete binding decides whether storing the model also schedules a rebind.
   */
  public abstract void setPersionalCenterModel(@Nullable PersionalCenterModel persionalCenterModel);

  @Nullable
  public PersionalCenterModel getPersionalCenterModel() {
    return mPersionalCenterModel;
  }

  @NonNull
  public static ActivityPersionalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: with true the new tree is added to root, with
    // false root only supplies layout parameters, and a null root gives neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersionalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersionalCenterBinding>inflateInternal(inflater, R.layout.activity_persional_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersionalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersionalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersionalCenterBinding>inflateInternal(inflater, R.layout.activity_persional_center, null, false, component);
  }

  public static ActivityPersionalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersionalCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from activity_persional_center, because the lookup is keyed by
    // that layout id.
    return (ActivityPersionalCenterBinding)bind(component, view, R.layout.activity_persional_center);
  }
}
