/*
 * Abstract data binding for the activity_account layout, holding final references to four of its
 * views that a subclass fills in from the inflated tree. The inflate overloads and the
 * single-argument bind fall back to DataBindingUtil's default component. Each then casts the
 * result of ViewDataBinding's inflate or bind step for this layout to this type.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout persionalCenterBg;

  @NonNull
  public final ImageView settingCenter;

  @NonNull
  public final Toolbar settingToolbar;

  @NonNull
  public final TextView systemBroatcast;

  /**
   * _localFieldCount is passed up to the base class. The view arguments are stored exactly as
   * given, so the caller must pass them already resolved from the layout.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout persionalCenterBg, ImageView settingCenter, Toolbar settingToolbar,
      TextView systemBroatcast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.persionalCenterBg = persionalCenterBg;
    this.settingCenter = settingCenter;
    this.settingToolbar = settingToolbar;
    this.systemBroatcast = systemBroatcast;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the three-argument and four-argument forms share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a container.
    return (ActivityAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for the view being one for activity_account.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
