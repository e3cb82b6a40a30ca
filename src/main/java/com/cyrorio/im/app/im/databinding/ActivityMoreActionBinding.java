/*
 * Holds the five view references of R.layout.activity_more_action (a cancel button, a toolbar, two
 * text views and a RecyclerView) and a MoreActionModel slot. The static inflate and bind factories
 * create or attach the concrete binding for that layout. The overloads without a component pass
 * DataBindingUtil's default component on to the versions that take one.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.MoreActionModel;

public abstract class ActivityMoreActionBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelOrderTv;

  @NonNull
  public final Toolbar moreActionToolbar;

  @NonNull
  public final TextView moreEnd;

  @NonNull
  public final RecyclerView moreRecycler;

  @NonNull
  public final TextView moreStart;

  /**
   * The current model, null until setMoreActionModel in a subclass stores one; getMoreActionModel
   * returns it as is.
   */
  @Bindable
  protected MoreActionModel mMoreActionModel;

  protected ActivityMoreActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelOrderTv, Toolbar moreActionToolbar, TextView moreEnd, RecyclerView moreRecycler,
      TextView moreStart) {
    // _localFieldCount tells ViewDataBinding how many observable local fields a subclass may
    // register; the view fields are final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOrderTv = cancelOrderTv;
    this.moreActionToolbar = moreActionToolbar;
    this.moreEnd = moreEnd;
    this.moreRecycler = moreRecycler;
    this.moreStart = moreStart;
  }

  public abstract void setMoreActionModel(@Nullable MoreActionModel moreActionModel);

  @Nullable
  public MoreActionModel getMoreActionModel() {
    return mMoreActionModel;
  }

  @NonNull
  public static ActivityMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is added to root only when attachToRoot is true, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreActionBinding>inflateInternal(inflater, R.layout.activity_more_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreActionBinding>inflateInternal(inflater, R.layout.activity_more_action, null, false, component);
  }

  public static ActivityMoreActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreActionBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_more_action layout, since bind looks up the binding
    // for that layout id.
    return (ActivityMoreActionBinding)bind(component, view, R.layout.activity_more_action);
  }
}
