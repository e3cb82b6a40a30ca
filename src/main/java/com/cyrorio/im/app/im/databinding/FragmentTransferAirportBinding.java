/*
 * Gives typed access to three views of the fragment_transfer_airport layout and holds one bindable
 * TransferAirportModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_transfer_airport. Every bind overload ends in ViewDataBinding.bind with the
 * same id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * FragmentTransferAirportBindingImpl supplies the views and implements the model setter.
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
import com.cyrorio.im.app.im.vm.TransferAirportModel;

public abstract class FragmentTransferAirportBinding extends ViewDataBinding {

    @NonNull
    public final ImageView airportImg;

    /**
     * Typed only as View, so code that needs a specific widget type must cast it.
     */
    @NonNull
    public final View airportList;

    @NonNull
    public final ConstraintLayout missPowerLayout;

    /**
     * Written by the subclass's setter and null until a model is set.
     */
    @Bindable
    protected TransferAirportModel mTransferAirportModel;

    /**
     * Stores the three views after ViewDataBinding has taken the component, root and local field
     * count; the subclass picks the slot for each parameter.
     */
    protected FragmentTransferAirportBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Abstract, so the concrete binding decides how the model is stored; null is allowed.
     */
    public abstract void setTransferAirportModel(@Nullable TransferAirportModel TransferAirportModel);

    public
    @Nullable
    TransferAirportModel getTransferAirportModel() {
        return mTransferAirportModel;
    }

    /**
     * With attachToRoot false, the result is not added to root, and root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentTransferAirportBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards the explicit component unchanged to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentTransferAirportBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        return (FragmentTransferAirportBinding)ViewDataBinding.<FragmentTransferAirportBinding>inflateInternal(inflater, R.layout.fragment_transfer_airport, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is detached and its layout parameters are not resolved.
     */
    @NonNull
    public static FragmentTransferAirportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTransferAirportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTransferAirportBinding)ViewDataBinding.<FragmentTransferAirportBinding>inflateInternal(inflater, R.layout.fragment_transfer_airport, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_transfer_airport.
     */
    public static FragmentTransferAirportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTransferAirportBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTransferAirportBinding)bind(component, view, R.layout.fragment_transfer_airport);
    }
}
