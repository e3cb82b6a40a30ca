/*
 * Gives typed access to three views of the fragment_transfer_train layout and holds one bindable
 * TransferTrainModel. The field names airportImg, airportList and missPowerLayout are the same as
 * in the airport binding, but here the views come from R.layout.fragment_transfer_train. Inflate
 * overloads go through ViewDataBinding.inflateInternal and bind overloads go through
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.TransferTrainModel;

public abstract class FragmentTransferTrainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView airportImg;

    /**
     * Typed only as View; callers cast it if they need a specific widget.
     */
    @NonNull
    public final View airportList;

    @NonNull
    public final ConstraintLayout missPowerLayout;

    /**
     * Written by the subclass's setTransferTrainModel; null until a model is set.
     */
    @Bindable
    protected TransferTrainModel mTransferTrainModel;

    /**
     * Stores the views after the superclass has taken the component, root and local field count.
     */
    protected FragmentTransferTrainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView airportImg
        , View airportList
        , ConstraintLayout missPowerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airportImg = airportImg;
        this.airportList = airportList;
        this.missPowerLayout = missPowerLayout;
    }

    /**
     * Abstract, so the concrete binding controls storage; null is allowed.
     */
    public abstract void setTransferTrainModel(@Nullable TransferTrainModel TransferTrainModel);

    public
    @Nullable
    TransferTrainModel getTransferTrainModel() {
        return mTransferTrainModel;
    }

    /**
     * With attachToRoot false, the view is not added to root, and root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentTransferTrainBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards the explicit component unchanged.
     */
    @Deprecated
    @NonNull
    public static FragmentTransferTrainBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        return (FragmentTransferTrainBinding)ViewDataBinding.<FragmentTransferTrainBinding>inflateInternal(inflater, R.layout.fragment_transfer_train, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the view is detached and its layout parameters are unresolved.
     */
    @NonNull
    public static FragmentTransferTrainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTransferTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTransferTrainBinding)ViewDataBinding.<FragmentTransferTrainBinding>inflateInternal(inflater, R.layout.fragment_transfer_train, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_transfer_train.
     */
    public static FragmentTransferTrainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTransferTrainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTransferTrainBinding)bind(component, view, R.layout.fragment_transfer_train);
    }
}
