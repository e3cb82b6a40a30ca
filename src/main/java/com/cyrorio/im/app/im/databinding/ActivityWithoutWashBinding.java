/*
 * Exposes the views of the activity_without_wash layout as typed public fields and holds a
 * WithoutWashModel reference for data binding. Callers get an instance from the static inflate or
 * bind factories, which hand the layout id to the data-binding library, and the concrete subclass
 * implements the model setter. The view fields are fixed at construction, and only the model
 * reference can change afterwards.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.common.customerView.MyEdittext;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.WithoutWashModel;

public abstract class ActivityWithoutWashBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bandLayout;

  @NonNull
  public final MyEdittext cashAmountEt;

  @NonNull
  public final TextView cashBanlanceTv;

  @NonNull
  public final View cashLayoutBand;

  @NonNull
  public final View cashLayoutUnband;

  @NonNull
  public final Toolbar withoutWashToolbar;

  /**
   * Null until setWithoutWashModel stores a model, and getWithoutWashModel returns it unchanged.
   */
  @Bindable
  protected WithoutWashModel mWithoutWashModel;

  /**
   * Receives views that are already located, and _localFieldCount tells the base class how many
   * observable fields to track; the subclass passes 0.
   */
  protected ActivityWithoutWashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bandLayout, MyEdittext cashAmountEt, TextView cashBanlanceTv, View cashLayoutBand,
      View cashLayoutUnband, Toolbar withoutWashToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bandLayout = bandLayout;
    this.cashAmountEt = cashAmountEt;
    this.cashBanlanceTv = cashBanlanceTv;
    this.cashLayoutBand = cashLayoutBand;
    this.cashLayoutUnband = cashLayoutUnband;
    this.withoutWashToolbar = withoutWashToolbar;
  }

  public abstract void setWithoutWashModel(@Nullable WithoutWashModel withoutWashModel);

  @Nullable
  public WithoutWashModel getWithoutWashModel() {
    return mWithoutWashModel;
  }

  @NonNull
  public static ActivityWithoutWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component, so callers without a custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithoutWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityWithoutWashBinding>inflateInternal(inflater, R.layout.activity_without_wash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithoutWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithoutWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view has no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityWithoutWashBinding>inflateInternal(inflater, R.layout.activity_without_wash, null, false, component);
  }

  public static ActivityWithoutWashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithoutWashBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_without_wash, and the cast assumes the library
    // returned this layout's binding.
    return (ActivityWithoutWashBinding)bind(component, view, R.layout.activity_without_wash);
  }
}
