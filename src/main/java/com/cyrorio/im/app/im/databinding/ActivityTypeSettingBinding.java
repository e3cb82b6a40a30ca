/*
 * Gives typed access to the views of the activity_type_setting layout and holds one bindable
 * TypeSettingModel slot. The layout has four LSwitch toggles and a toolbar. Callers get an
 * instance from an inflate overload, which builds a new view tree, or from bind, which wraps a
 * view that already exists. Both routes pass the same layout id to ViewDataBinding. The subclass
 * collects the views, hands them to this constructor and implements the model setter.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.liys.lswitch.LSwitch;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.TypeSettingModel;

public abstract class ActivityTypeSettingBinding extends ViewDataBinding {
  @NonNull
  public final LSwitch lswitchAirport;

  @NonNull
  public final LSwitch lswitchBook;

  @NonNull
  public final LSwitch lswitchIm;

  @NonNull
  public final LSwitch lswitchTrain;

  @NonNull
  public final Toolbar typeSettingToolbar;

  /**
   * Returned by getTypeSettingModel and assigned by the subclass setter; it stays null until a
   * model is set.
   */
  @Bindable
  protected TypeSettingModel mTypeSettingModel;

  /**
   * _localFieldCount is the number of observable fields tracked for change notifications; each
   * view argument is kept as-is in its final field.
   */
  protected ActivityTypeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LSwitch lswitchAirport, LSwitch lswitchBook, LSwitch lswitchIm, LSwitch lswitchTrain,
      Toolbar typeSettingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lswitchAirport = lswitchAirport;
    this.lswitchBook = lswitchBook;
    this.lswitchIm = lswitchIm;
    this.lswitchTrain = lswitchTrain;
    this.typeSettingToolbar = typeSettingToolbar;
  }

  public abstract void setTypeSettingModel(@Nullable TypeSettingModel typeSettingModel);

  @Nullable
  public TypeSettingModel getTypeSettingModel() {
    return mTypeSettingModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTypeSettingBinding>inflateInternal(inflater, R.layout.activity_type_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent-derived
   * layout parameters.
   */
  @NonNull
  public static ActivityTypeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTypeSettingBinding>inflateInternal(inflater, R.layout.activity_type_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_type_setting and uses the default component.
   */
  public static ActivityTypeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTypeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTypeSettingBinding)bind(component, view, R.layout.activity_type_setting);
  }
}
