/*
 * Declares the binding for the cancel-success screen. It exposes four views taken from the layout
 * (a toolbar, two text views and a circular profile image from the circleimageview library), a
 * CancelSuccessModel variable stored by a subclass, and static factories. The factories either
 * inflate activity_cancel_success or bind to a view already inflated from it. The overloads
 * without a component delegate to the deprecated ones, passing DataBindingUtil's default
 * component.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.CancelSuccessModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityCancelSuccessBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar checkBillToolbar;
    @NonNull
    public final TextView finishEndTv;
    @NonNull
    public final TextView finishStartTv;
    @NonNull
    public final CircleImageView profileImage;

    @Bindable
    protected CancelSuccessModel mCancelSuccessModel;

    /**
     * Receives the located views from the subclass constructor, which takes them from fixed slots
     * of the array that mapBindings builds.
     */
    protected ActivityCancelSuccessBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Toolbar checkBillToolbar, TextView finishEndTv,
        TextView finishStartTv, CircleImageView profileImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBillToolbar = checkBillToolbar;
        this.finishEndTv = finishEndTv;
        this.finishStartTv = finishStartTv;
        this.profileImage = profileImage;
    }

    /**
     * Implementations store the model here; nothing in this class reads it except
     * getCancelSuccessModel.
     */
    public abstract void setCancelSuccessModel(@Nullable CancelSuccessModel cancelSuccessModel);

    @Nullable
    public CancelSuccessModel getCancelSuccessModel() {
        return mCancelSuccessModel;
    }

    @NonNull
    public static ActivityCancelSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCancelSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCancelSuccessBinding>inflateInternal(inflater, R.layout.activity_cancel_success, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static ActivityCancelSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCancelSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCancelSuccessBinding>inflateInternal(inflater, R.layout.activity_cancel_success, null, false, component);
    }
    /**
     * Wraps an existing view instead of inflating; the view is expected to come from
     * activity_cancel_success.
     */
    @NonNull
    public static ActivityCancelSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCancelSuccessBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityCancelSuccessBinding)bind(component, view, R.layout.activity_cancel_success);
    }
}
