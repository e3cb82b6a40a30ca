/*
 * Exposes the LSwitch of activity_setting as a final field and holds one SettingModel variable.
 * inflate and bind go through ViewDataBinding to the concrete subclass. That subclass passes the
 * switch to the constructor and implements the setter. The getter returns the stored model, or
 * null.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.SettingModel;
import com.liys.lswitch.LSwitch;

/**
 * Binding for the settings screen. Only the floating-window switch is read from code; the rows call
 * the activity through android:onClick.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; reading or changing the switch state is left to the caller.
   */
  @NonNull
  public final LSwitch lswitchSetting;

  /**
   * Null until setSettingModel stores a model.
   */
  @Bindable
  protected SettingModel mSettingModel;

  /**
   * The view arguments come in field order; the Impl passes them from its bindings array.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LSwitch lswitchSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lswitchSetting = lswitchSetting;
  }

  /**
   * Abstract: the subclass decides what storing the model triggers.
   */
  public abstract void setSettingModel(@Nullable SettingModel settingModel);

  @Nullable
  public SettingModel getSettingModel() {
    // A plain read of the stored reference, with no fallback.
    return mSettingModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component DataBindingUtil currently holds as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; root may be null when it is false.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must place getRoot() itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * The view must be the root of activity_setting; its tag selects the binding class.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    // Wraps an existing activity_setting tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the layout id to map to a subclass of this class.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
