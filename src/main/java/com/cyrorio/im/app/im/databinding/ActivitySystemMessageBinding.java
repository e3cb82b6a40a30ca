/*
 * Gives typed access to four views of the activity_system_message layout, a container, an image, a
 * toolbar and a RecyclerView, plus a nullable SystemMessageModel variable. The static inflate
 * overloads create the layout and bind wraps an existing view; both return the concrete subclass,
 * which fills the fields through the protected constructor and implements setSystemMessageModel.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.SystemMessageModel;

public abstract class ActivitySystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout persionalCenterBg;

  @NonNull
  public final ImageView settingCenter;

  @NonNull
  public final Toolbar settingToolbar;

  @NonNull
  public final RecyclerView systemMessageRcy;

  /**
   * Written by the subclass's setter and returned unchanged by getSystemMessageModel; null until a
   * model is stored.
   */
  @Bindable
  protected SystemMessageModel mSystemMessageModel;

  /**
   * View arguments follow the ViewDataBinding arguments in the order the fields are declared, and
   * the caller must pass them in that order because assignment is positional.
   */
  protected ActivitySystemMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout persionalCenterBg, ImageView settingCenter,
      Toolbar settingToolbar, RecyclerView systemMessageRcy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.persionalCenterBg = persionalCenterBg;
    this.settingCenter = settingCenter;
    this.settingToolbar = settingToolbar;
    this.systemMessageRcy = systemMessageRcy;
  }

  public abstract void setSystemMessageModel(@Nullable SystemMessageModel systemMessageModel);

  @Nullable
  public SystemMessageModel getSystemMessageModel() {
    return mSystemMessageModel;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, null, false, component);
  }

  public static ActivitySystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySystemMessageBinding)bind(component, view, R.layout.activity_system_message);
  }
}
