/*
 * Exposes the views of the fragment_im layout as typed public fields and holds one bindable
 * ImmediateModel variable. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_im. Every bind overload ends in ViewDataBinding.bind with the same layout id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. FragmentImBindingImpl supplies the views through the protected
 * constructor and implements setImmediateModel.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.indicator.NumIndicator;
import com.cyrorio.im.app.im.vm.ImmediateModel;
import com.youth.banner.Banner;

public abstract class FragmentImBinding extends ViewDataBinding {

    /**
     * Each view field is final and annotated non-null, and is assigned once in the constructor
     * from a view found in the inflated layout.
     */
    @NonNull
    public final Banner bannerIm;

    @NonNull
    public final TextView cashTv;

    @NonNull
    public final RelativeLayout checkMoreMessage;

    @NonNull
    public final LinearLayout displayLinearLayout;

    @NonNull
    public final TextView finishOrderTv;
    
    @NonNull
    public final AppCompatButton indexModel;

    @NonNull
    public final NumIndicator indicator;

    @NonNull
    public final AppCompatButton orderChangeBtn;

    @NonNull
    public final LinearLayout statusLinearLayout;

    @NonNull
    public final AppCompatButton stopWorkBtn;

    @NonNull
    public final LinearLayout workTime;

    @NonNull
    public final TextView workTimeTv;

    /**
     * Written by the subclass's setImmediateModel and returned by getImmediateModel; it stays null
     * until a model is set.
     */
    @Bindable
    protected ImmediateModel mImmediateModel;

    /**
     * ViewDataBinding receives the component, root and local field count first; then each view is
     * stored. The subclass chooses which mapped slot fills each parameter, so the parameter order
     * here must match its casts.
     */
    protected FragmentImBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner bannerIm
        , TextView cashTv
        , RelativeLayout checkMoreMessage
        , LinearLayout displayLinearLayout
        , TextView finishOrderTv
        , AppCompatButton indexModel
        , NumIndicator indicator
        , AppCompatButton orderChangeBtn
        , LinearLayout statusLinearLayout
        , AppCompatButton stopWorkBtn
        , LinearLayout workTime
        , TextView workTimeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerIm = bannerIm;
        this.cashTv = cashTv;
        this.checkMoreMessage = checkMoreMessage;
        this.displayLinearLayout = displayLinearLayout;
        this.finishOrderTv = finishOrderTv;
        this.indexModel = indexModel;
        this.indicator = indicator;
        this.orderChangeBtn = orderChangeBtn;
        this.statusLinearLayout = statusLinearLayout;
        this.stopWorkBtn = stopWorkBtn;
        this.workTime = workTime;
        this.workTimeTv = workTimeTv;
    }

    /**
     * Abstract, so the concrete binding decides how the model is stored; a null model is allowed.
     */
    public abstract void setImmediateModel(@Nullable ImmediateModel ImmediateModel);

    public
    @Nullable
    ImmediateModel getImmediateModel() {
        return mImmediateModel;
    }

    /**
     * Inflates with the default component. With attachToRoot false, the new view is not added to
     * root, and root only supplies layout parameters.
     */
    @NonNull
    public static FragmentImBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component explicitly and passes it unchanged to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentImBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        return (FragmentImBinding)ViewDataBinding.<FragmentImBinding>inflateInternal(inflater, R.layout.fragment_im, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is not attached and its root layout parameters are not
     * resolved against any parent.
     */
    @NonNull
    public static FragmentImBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentImBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentImBinding)ViewDataBinding.<FragmentImBinding>inflateInternal(inflater, R.layout.fragment_im, null, false, component);
    }

    /**
     * Wraps a view hierarchy already inflated from fragment_im, using the default component.
     */
    public static FragmentImBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentImBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentImBinding)bind(component, view, R.layout.fragment_im);
    }
}
