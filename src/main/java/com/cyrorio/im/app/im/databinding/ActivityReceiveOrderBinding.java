/*
 * Declares the typed holder for the activity_receive_order layout. Two FrameLayouts, the toolbar
 * and a toolbar TextView arrive once through the constructor and stay final. The ReceiveOrderModel
 * field is set only through the subclass's abstract setter. The static inflate overloads create
 * the view tree from the layout, while bind wraps one that already exists. The forms without a
 * component supply DataBindingUtil.getDefaultComponent() before forwarding to the deprecated
 * forms.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.ReceiveOrderModel;

public abstract class ActivityReceiveOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout amapView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar receiveOrderToolbar;

  @NonNull
  public final TextView toolbarMoreTv;

  /**
   * Stays null until setReceiveOrderModel runs; getReceiveOrderModel returns it as is.
   */
  @Bindable
  protected ReceiveOrderModel mReceiveOrderModel;

  protected ActivityReceiveOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout amapView, FrameLayout container, Toolbar receiveOrderToolbar,
      TextView toolbarMoreTv) {
    // Hands the component, root and observable slot count to ViewDataBinding before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amapView = amapView;
    this.container = container;
    this.receiveOrderToolbar = receiveOrderToolbar;
    this.toolbarMoreTv = toolbarMoreTv;
  }

  public abstract void setReceiveOrderModel(@Nullable ReceiveOrderModel receiveOrderModel);

  @Nullable
  public ReceiveOrderModel getReceiveOrderModel() {
    return mReceiveOrderModel;
  }

  @NonNull
  public static ActivityReceiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root serves only as the source of layout
    // parameters.
    return ViewDataBinding.<ActivityReceiveOrderBinding>inflateInternal(inflater, R.layout.activity_receive_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveOrderBinding>inflateInternal(inflater, R.layout.activity_receive_order, null, false, component);
  }

  public static ActivityReceiveOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view tree inflated from activity_receive_order, since the lookup is keyed by
    // that layout id.
    return (ActivityReceiveOrderBinding)bind(component, view, R.layout.activity_receive_order);
  }
}
