/*
 * Describes the binding for the activity_order_finish layout. It exposes thirteen views as final
 * fields, among them a toolbar, price and address text views, two buttons, three linear layouts
 * and a circular profile image. It also holds an order finish model as a bindable value. The
 * static inflate and bind methods produce a binding for that layout, and the shorter overloads
 * fill in the default binding component before delegating. A subclass supplies the view lookup and
 * the model setter.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.OrderFinishModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityOrderFinishBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout finishBottomLayout;
    @NonNull
    public final TextView finishEndTv;
    @NonNull
    public final TextView finishMobileTv;
    @NonNull
    public final Button finishOrderBtn;
    @NonNull
    public final TextView finishPriceTv;
    @NonNull
    public final TextView finishPriceYuan;
    @NonNull
    public final LinearLayout finishReportLayout;
    @NonNull
    public final Button finishRestBtn;
    @NonNull
    public final TextView finishStartTv;
    @NonNull
    public final LinearLayout layoutPrograss;
    @NonNull
    public final Toolbar orderFinishToolbar;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final ImageButton webBack;

    @Bindable
    protected OrderFinishModel mOrderFinishModel;

    /**
     * The view parameters are in alphabetical field order. The subclass must pass its slots in
     * exactly this order, or views would be assigned to the wrong fields or fail their casts.
     */
    protected ActivityOrderFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout finishBottomLayout, TextView finishEndTv, TextView finishMobileTv,
        Button finishOrderBtn, TextView finishPriceTv, TextView finishPriceYuan,
        LinearLayout finishReportLayout, Button finishRestBtn, TextView finishStartTv,
        LinearLayout layoutPrograss, Toolbar orderFinishToolbar, CircleImageView profileImage,
        ImageButton webBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finishBottomLayout = finishBottomLayout;
        this.finishEndTv = finishEndTv;
        this.finishMobileTv = finishMobileTv;
        this.finishOrderBtn = finishOrderBtn;
        this.finishPriceTv = finishPriceTv;
        this.finishPriceYuan = finishPriceYuan;
        this.finishReportLayout = finishReportLayout;
        this.finishRestBtn = finishRestBtn;
        this.finishStartTv = finishStartTv;
        this.layoutPrograss = layoutPrograss;
        this.orderFinishToolbar = orderFinishToolbar;
        this.profileImage = profileImage;
        this.webBack = webBack;
    }

    public abstract void setOrderFinishModel(@Nullable OrderFinishModel orderFinishModel);

    @Nullable
    public OrderFinishModel getOrderFinishModel() {
        return mOrderFinishModel;
    }

    @NonNull
    public static ActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Passing attachToRoot true with a non-null root adds the
        // finish layout to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_order_finish through ViewDataBinding, which creates the matching
        // binding subclass for the new views.
        return ViewDataBinding.<ActivityOrderFinishBinding>inflateInternal(inflater, R.layout.activity_order_finish, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns the view detached and without parent
        // layout parameters.
        return ViewDataBinding.<ActivityOrderFinishBinding>inflateInternal(inflater, R.layout.activity_order_finish, null, false, component);
    }

    public static ActivityOrderFinishBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an activity_order_finish layout.
        return (ActivityOrderFinishBinding)bind(component, view, R.layout.activity_order_finish);
    }
}
