/*
 * Holds the message screen's four view references and its MessageModel slot, and offers static
 * factories that either inflate R.layout.activity_message or bind an existing view, returning the
 * layout's concrete binding. The overloads without a component pass DataBindingUtil's default
 * component to the versions that take one. The view fields are set once in the constructor and are
 * final.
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
import com.cyrorio.im.app.im.vm.MessageModel;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageRcy;

  @NonNull
  public final LinearLayout persionalCenterBg;

  @NonNull
  public final ImageView settingCenter;

  @NonNull
  public final Toolbar settingToolbar;

  /**
   * The current model, or null until a subclass stores one in setMessageModel; getMessageModel
   * returns it unchanged.
   */
  @Bindable
  protected MessageModel mMessageModel;

  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView messageRcy, LinearLayout persionalCenterBg, ImageView settingCenter,
      Toolbar settingToolbar) {
    // _localFieldCount tells ViewDataBinding how many observable local fields a subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageRcy = messageRcy;
    this.persionalCenterBg = persionalCenterBg;
    this.settingCenter = settingCenter;
    this.settingToolbar = settingToolbar;
  }

  public abstract void setMessageModel(@Nullable MessageModel messageModel);

  @Nullable
  public MessageModel getMessageModel() {
    return mMessageModel;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the new layout is not added to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_message layout, because bind looks up the binding for
    // that layout id.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
