/*
 * Describes the binding for the activity_passengers_airport layout. It exposes a RecyclerView for
 * the passenger list, a toolbar with its back image and text views, and a notice layout with its
 * time text. It also holds an airport passengers model as a bindable value. The inflate overloads
 * create the views from that layout, and the bind overloads wrap views that already exist. Each
 * shorter overload fills in the default binding component before delegating.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.AirportPassengersModel;

public abstract class ActivityPassengersAirportBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView airportPassengersList;
    @NonNull
    public final LinearLayout bookNoticeLayout;
    @NonNull
    public final TextView bookNoticeTime;
    @NonNull
    public final Toolbar bookOrderToolbar;
    @NonNull
    public final ImageView bookOrderToolbarBack;
    @NonNull
    public final TextView bookOrderToolbarMoreTv;
    @NonNull
    public final TextView flightSendToolbarTitle;

    @Bindable
    protected AirportPassengersModel mAirportPassengersModel;

    /**
     * The subclass must pass the views in this order, which differs from their slot order in the
     * layout.
     */
    protected ActivityPassengersAirportBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView airportPassengersList, LinearLayout bookNoticeLayout,
        TextView bookNoticeTime, Toolbar bookOrderToolbar, ImageView bookOrderToolbarBack,
        TextView bookOrderToolbarMoreTv, TextView flightSendToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airportPassengersList = airportPassengersList;
        this.bookNoticeLayout = bookNoticeLayout;
        this.bookNoticeTime = bookNoticeTime;
        this.bookOrderToolbar = bookOrderToolbar;
        this.bookOrderToolbarBack = bookOrderToolbarBack;
        this.bookOrderToolbarMoreTv = bookOrderToolbarMoreTv;
        this.flightSendToolbarTitle = flightSendToolbarTitle;
    }

    public abstract void setAirportPassengersModel(
        @Nullable AirportPassengersModel airportPassengersModel);

    @Nullable
    public AirportPassengersModel getAirportPassengersModel() {
        return mAirportPassengersModel;
    }

    @NonNull
    public static ActivityPassengersAirportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. A non-null root with attachToRoot true attaches the
        // passenger layout to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPassengersAirportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_passengers_airport and returns the binding that ViewDataBinding
        // creates for those views.
        return ViewDataBinding.<ActivityPassengersAirportBinding>inflateInternal(inflater, R.layout.activity_passengers_airport, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPassengersAirportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPassengersAirportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller places the returned root view
        // itself.
        return ViewDataBinding.<ActivityPassengersAirportBinding>inflateInternal(inflater, R.layout.activity_passengers_airport, null, false, component);
    }

    public static ActivityPassengersAirportBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPassengersAirportBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is valid only when view is the root of an activity_passengers_airport layout.
        return (ActivityPassengersAirportBinding)bind(component, view, R.layout.activity_passengers_airport);
    }
}
