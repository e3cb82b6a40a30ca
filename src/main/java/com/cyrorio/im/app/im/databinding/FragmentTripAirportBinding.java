/*
 * Gives typed access to the six named views of the fragment_trip_airport layout: two filter
 * LinearLayouts, two TextViews, a SwipeRefreshLayout and a RecyclerView. It also holds one
 * bindable TripAirportModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_trip_airport, and every bind overload ends in ViewDataBinding.bind with that
 * id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * FragmentTripAirportBindingImpl supplies the views and implements the model setter.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.TripAirportModel;

public abstract class FragmentTripAirportBinding extends ViewDataBinding {

    /**
     * Each view field is final and non-null, and is set once in the constructor.
     */
    @NonNull
    public final LinearLayout dateFilterLinearlayout;

    @NonNull
    public final LinearLayout orderFilterLinearlayout;

    @NonNull
    public final TextView orderType;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayoutTrip;

    @NonNull
    public final RecyclerView tripAirportRcy;

    @NonNull
    public final TextView tripDate;

    /**
     * Written by the subclass's setTripAirportModel; null until a model is set.
     */
    @Bindable
    protected TripAirportModel mTripAirportModel;

    /**
     * ViewDataBinding takes the component, root and local field count first. The six views then
     * arrive in this parameter order, which the subclass must follow when casting its slots.
     */
    protected FragmentTripAirportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dateFilterLinearlayout
        , LinearLayout orderFilterLinearlayout
        , TextView orderType
        , SwipeRefreshLayout swipeRefreshLayoutTrip
        , RecyclerView tripAirportRcy
        , TextView tripDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateFilterLinearlayout = dateFilterLinearlayout;
        this.orderFilterLinearlayout = orderFilterLinearlayout;
        this.orderType = orderType;
        this.swipeRefreshLayoutTrip = swipeRefreshLayoutTrip;
        this.tripAirportRcy = tripAirportRcy;
        this.tripDate = tripDate;
    }

    /**
     * Abstract, so the concrete binding controls how the model is kept; null is allowed.
     */
    public abstract void setTripAirportModel(@Nullable TripAirportModel TripAirportModel);

    public
    @Nullable
    TripAirportModel getTripAirportModel() {
        return mTripAirportModel;
    }

    /**
     * With attachToRoot false, the view is not added to root, and root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentTripAirportBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards the explicit component unchanged to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentTripAirportBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        return (FragmentTripAirportBinding)ViewDataBinding.<FragmentTripAirportBinding>inflateInternal(inflater, R.layout.fragment_trip_airport, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached and its layout parameters are not
     * resolved.
     */
    @NonNull
    public static FragmentTripAirportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTripAirportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTripAirportBinding)ViewDataBinding.<FragmentTripAirportBinding>inflateInternal(inflater, R.layout.fragment_trip_airport, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_trip_airport, using the default component.
     */
    public static FragmentTripAirportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTripAirportBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTripAirportBinding)bind(component, view, R.layout.fragment_trip_airport);
    }
}
