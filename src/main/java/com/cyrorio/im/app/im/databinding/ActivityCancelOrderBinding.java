/*
 * Declares the binding for the cancel-order screen. It exposes the toolbar taken from the layout,
 * a CancelOrderModel variable whose storage a subclass fills through setCancelOrderModel, and
 * static factories that either inflate activity_cancel_order or attach to a view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one explicitly.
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

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.CancelOrderModel;

public abstract class ActivityCancelOrderBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar cancelOrderToolbar;

    /**
     * Backing field read by getCancelOrderModel; only the subclass setter writes it, so it stays
     * null until a model is set.
     */
    @Bindable
    protected CancelOrderModel mCancelOrderModel;

    protected ActivityCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar cancelOrderToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelOrderToolbar = cancelOrderToolbar;
    }

    public abstract void setCancelOrderModel(@Nullable CancelOrderModel cancelOrderModel);

    @Nullable
    public CancelOrderModel getCancelOrderModel() {
        return mCancelOrderModel;
    }

    @NonNull
    public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_order, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the layout root's layout parameters are not resolved against a
     * container and the result is not attached anywhere.
     */
    @NonNull
    public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_order, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_cancel_order instead of inflating a new one.
     */
    @NonNull
    public static ActivityCancelOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCancelOrderBinding)bind(component, view, R.layout.activity_cancel_order);
    }
}
