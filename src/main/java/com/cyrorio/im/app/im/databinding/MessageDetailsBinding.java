/*
 * Gives typed access to three views of the message_details layout (a background LinearLayout, an
 * ImageView and a Toolbar) and keeps an optional MessageDetialsModel beside them. Instances come
 * from the inflate overloads, which build a fresh tree from that layout, or from bind, which wraps
 * a tree that already exists. A subclass supplies the views through the protected constructor and
 * implements the model setter.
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

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.MessageDetialsModel;

public abstract class MessageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout persionalCenterBg;

  @NonNull
  public final ImageView settingCenter;

  @NonNull
  public final Toolbar settingToolbar;

  /**
   * Stays null until setMessageDetialsModel runs; getMessageDetialsModel returns it unchanged.
   */
  @Bindable
  protected MessageDetialsModel mMessageDetialsModel;

  /**
   * Arguments are stored in their fields in this order, so a subclass must pass the background
   * layout, then the image view, then the toolbar.
   */
  protected MessageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout persionalCenterBg, ImageView settingCenter, Toolbar settingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.persionalCenterBg = persionalCenterBg;
    this.settingCenter = settingCenter;
    this.settingToolbar = settingToolbar;
  }

  public abstract void setMessageDetialsModel(@Nullable MessageDetialsModel messageDetialsModel);

  @Nullable
  public MessageDetialsModel getMessageDetialsModel() {
    return mMessageDetialsModel;
  }

  /**
   * Uses the default component; when attachToRoot is true the new root is added to root, otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static MessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageDetailsBinding>inflateInternal(inflater, R.layout.message_details, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view comes back detached and the caller must add it to a container.
   */
  @NonNull
  public static MessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageDetailsBinding>inflateInternal(inflater, R.layout.message_details, null, false, component);
  }

  /**
   * Wraps an already inflated message_details view tree and casts the framework's binding to this
   * type.
   */
  public static MessageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageDetailsBinding)bind(component, view, R.layout.message_details);
  }
}
