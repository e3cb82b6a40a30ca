/*
 * Describes the binding for the activity_order_booking layout. Each identified view is exposed as
 * a final field, and the booking order model is held as a bindable value. The static inflate and
 * bind methods create a binding, either by inflating that layout or by attaching to a view already
 * inflated from it. Each shorter overload supplies the default binding component and delegates to
 * a longer one. A subclass performs the view lookup and implements the model setter.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.BookingOrderModel;

public abstract class ActivityOrderBookingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bookAmapView;
    @NonNull
    public final FrameLayout bookContainer;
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

    @Bindable
    protected BookingOrderModel mBookingOrderModel;

    /**
     * The subclass passes the views already looked up and cast. _localFieldCount tells the
     * superclass how many observable fields to track.
     */
    protected ActivityOrderBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bookAmapView, FrameLayout bookContainer, LinearLayout bookNoticeLayout,
        TextView bookNoticeTime, Toolbar bookOrderToolbar, ImageView bookOrderToolbarBack,
        TextView bookOrderToolbarMoreTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookAmapView = bookAmapView;
        this.bookContainer = bookContainer;
        this.bookNoticeLayout = bookNoticeLayout;
        this.bookNoticeTime = bookNoticeTime;
        this.bookOrderToolbar = bookOrderToolbar;
        this.bookOrderToolbarBack = bookOrderToolbarBack;
        this.bookOrderToolbarMoreTv = bookOrderToolbarMoreTv;
    }

    public abstract void setBookingOrderModel(@Nullable BookingOrderModel bookingOrderModel);

    @Nullable
    public BookingOrderModel getBookingOrderModel() {
        return mBookingOrderModel;
    }

    @NonNull
    public static ActivityOrderBookingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using the default component in place of an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderBookingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result follows LayoutInflater's rules. With a non-null root and attachToRoot true,
        // the new layout is added to root. Otherwise root only supplies layout parameters, or
        // nothing when it is null.
        return ViewDataBinding.<ActivityOrderBookingBinding>inflateInternal(inflater, R.layout.activity_order_booking, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderBookingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the inflated view comes back detached and gets no
        // layout parameters from a parent.
        return ViewDataBinding.<ActivityOrderBookingBinding>inflateInternal(inflater, R.layout.activity_order_booking, null, false, component);
    }

    public static ActivityOrderBookingBinding bind(@NonNull View view) {
        // Binds to a view that already exists instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderBookingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an activity_order_booking layout.
        return (ActivityOrderBookingBinding)bind(component, view, R.layout.activity_order_booking);
    }
}
