/*
 * Declares the typed holder for the activity_register layout. Nine views, among them the agreement
 * checkbox, the mobile number field and the verification code button, are fixed once in the
 * constructor. mRegisterRequestModel holds the RegisterModel the layout binds to; the subclass
 * setter is the only place it is assigned, and getRegisterRequestModel reads it back. Instances
 * come from the static inflate overloads, which build the tree from the layout, or from bind,
 * which attaches to an existing tree. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.common.customerView.EditTextWithText;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.RegisterModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeAment;

  @NonNull
  public final CheckBox agreeCheckbox;

  @NonNull
  public final LinearLayout agreeCheckboxLayout;

  @NonNull
  public final EditTextWithText mobileRegisterEdit;

  @NonNull
  public final ImageView registerBgImg;

  @NonNull
  public final TextView registerSunTitle;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView subText;

  @NonNull
  public final Button verigyCodeBtn;

  /**
   * Null until setRegisterRequestModel runs; the subclass reads it both to fill the mobile field
   * and to write typed text back.
   */
  @Bindable
  protected RegisterModel mRegisterRequestModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass may register; the
   * view arguments follow in the order the subclass casts them.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeAment, CheckBox agreeCheckbox, LinearLayout agreeCheckboxLayout,
      EditTextWithText mobileRegisterEdit, ImageView registerBgImg,
      TextView registerSunTitle, Space space, TextView subText, Button verigyCodeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeAment = agreeAment;
    this.agreeCheckbox = agreeCheckbox;
    this.agreeCheckboxLayout = agreeCheckboxLayout;
    this.mobileRegisterEdit = mobileRegisterEdit;
    this.registerBgImg = registerBgImg;
    this.registerSunTitle = registerSunTitle;
    this.space = space;
    this.subText = subText;
    this.verigyCodeBtn = verigyCodeBtn;
  }

  /**
   * Abstract so the concrete class can flag the change and schedule a rebind when the model is
   * replaced.
   */
  public abstract void setRegisterRequestModel(@Nullable RegisterModel registerRequestModel);

  @Nullable
  public RegisterModel getRegisterRequestModel() {
    return mRegisterRequestModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment, so the returned root view shows only once the
    // caller adds it to a parent.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from activity_register, because the lookup is keyed by that
    // layout id.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
