/*
 * Gives typed access to the views of the activity_check_more_info layout (a toolbar, one
 * LinearLayout and six TextViews) and to the CheckMoreInfoModel set for it. The inflate methods
 * create the layout, and the bind methods attach to an existing view tree. Both go through
 * ViewDataBinding using this layout id and return the subclass that fills the final fields and
 * implements setCheckMoreInfoModel.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.CheckMoreInfoModel;

public abstract class ActivityCheckMoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar checkMoreInfoToolbar;

  @NonNull
  public final TextView historyCash;

  @NonNull
  public final TextView historyFinishOrder;

  @NonNull
  public final TextView historyWorkTime;

  @NonNull
  public final TextView todayCash;

  @NonNull
  public final TextView todayFinishOrder;

  @NonNull
  public final LinearLayout todayLayout;

  @NonNull
  public final TextView todayWorkTime;

  @Bindable
  protected CheckMoreInfoModel mCheckMoreInfoModel;

  /**
   * Only stores the views the subclass located; _localFieldCount is the number of observable slots
   * ViewDataBinding reserves.
   */
  protected ActivityCheckMoreInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar checkMoreInfoToolbar, TextView historyCash,
      TextView historyFinishOrder, TextView historyWorkTime, TextView todayCash,
      TextView todayFinishOrder, LinearLayout todayLayout, TextView todayWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMoreInfoToolbar = checkMoreInfoToolbar;
    this.historyCash = historyCash;
    this.historyFinishOrder = historyFinishOrder;
    this.historyWorkTime = historyWorkTime;
    this.todayCash = todayCash;
    this.todayFinishOrder = todayFinishOrder;
    this.todayLayout = todayLayout;
    this.todayWorkTime = todayWorkTime;
  }

  public abstract void setCheckMoreInfoModel(@Nullable CheckMoreInfoModel checkMoreInfoModel);

  @Nullable
  public CheckMoreInfoModel getCheckMoreInfoModel() {
    return mCheckMoreInfoModel;
  }

  @NonNull
  public static ActivityCheckMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root is used only for layout params and the
    // view is not added to it.
    return ViewDataBinding.<ActivityCheckMoreInfoBinding>inflateInternal(inflater, R.layout.activity_check_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root has no parent layout params and stays detached.
    return ViewDataBinding.<ActivityCheckMoreInfoBinding>inflateInternal(inflater, R.layout.activity_check_more_info, null, false, component);
  }

  public static ActivityCheckMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_check_more_info, since the lookup
    // is made by that layout id.
    return (ActivityCheckMoreInfoBinding)bind(component, view, R.layout.activity_check_more_info);
  }
}
