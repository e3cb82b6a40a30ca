/*
 * Holds typed references to the views of the activity_without_car_submit layout. These include
 * MyEdittext inputs, TextView fields, MyLlinearLayout containers and two nested
 * UploadSuccessBinding instances for included layouts. It carries one bindable
 * WithoutCarSubmitDrivierInfoModel variable, whose setter is left abstract for a subclass. The
 * constructor assigns every view and registers both nested bindings with this one. The static
 * inflate and bind methods resolve R.layout.activity_without_car_submit through ViewDataBinding.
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

import com.cyrorio.im.app.common.customerView.MyEdittext;
import com.cyrorio.im.app.common.customerView.MyLlinearLayout;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.WithoutCarSubmitDrivierInfoModel;

public abstract class ActivityWithoutCarSubmitBinding extends ViewDataBinding {
  public final MyLlinearLayout withoutCarBaseStatus;

  public final LinearLayout withoutCarDriveCarInfo;

  /**
   * A binding for an included layout. Its views are reached through this object, not as fields of
   * this class.
   */
  public final UploadSuccessBinding withoutCarDriveCarSuccess;

  public final LinearLayout withoutCarDriveCarSuccessOuter;

  public final TextView withoutCarDriveCarSuccessTv;

  public final View withoutCarDriveCarUp;

  public final TextView withoutCarDriverCardLicenseEt;

  public final TextView withoutCarDriverCardLicenseOffEt;

  public final TextView withoutCarDriverCardLicenseOnTv;

  public final MyLlinearLayout withoutCarDriverLcStatus;

  public final TextView withoutCarDriverTypeEt;

  public final MyEdittext withoutCarFamilyNameEt;

  public final MyEdittext withoutCarGengerEt;

  public final MyEdittext withoutCarGivenNameEt;

  public final MyEdittext withoutCarIdNoEt;

  public final View withoutCarIdentityUp;

  public final LinearLayout withoutCarIdentityUpInfo;

  public final UploadSuccessBinding withoutCarIdentityUpSuccess;

  public final LinearLayout withoutCarIdentityUpSuccessOuter;

  public final TextView withoutCarIdentityUpSuccessTv;

  public final TextView withoutCarNationEt;

  /**
   * Null until the subclass setter stores a model; the getter returns this field as it is.
   */
  @Bindable
  protected WithoutCarSubmitDrivierInfoModel mWithoutCarSubmitDriverInfoModelco;

  /**
   * The subclass supplies these arguments by position. Swapping two parameters of the same type,
   * such as two TextViews, still compiles but wires each field to the wrong view.
   */
  protected ActivityWithoutCarSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyLlinearLayout withoutCarBaseStatus, LinearLayout withoutCarDriveCarInfo,
      UploadSuccessBinding withoutCarDriveCarSuccess, LinearLayout withoutCarDriveCarSuccessOuter,
      TextView withoutCarDriveCarSuccessTv, View withoutCarDriveCarUp,
      TextView withoutCarDriverCardLicenseEt, TextView withoutCarDriverCardLicenseOffEt,
      TextView withoutCarDriverCardLicenseOnTv, MyLlinearLayout withoutCarDriverLcStatus,
      TextView withoutCarDriverTypeEt, MyEdittext withoutCarFamilyNameEt,
      MyEdittext withoutCarGengerEt, MyEdittext withoutCarGivenNameEt,
      MyEdittext withoutCarIdNoEt, View withoutCarIdentityUp, LinearLayout withoutCarIdentityUpInfo,
      UploadSuccessBinding withoutCarIdentityUpSuccess, LinearLayout withoutCarIdentityUpSuccessOuter,
      TextView withoutCarIdentityUpSuccessTv, TextView withoutCarNationEt) {
    // The base constructor must run first, because setContainedBinding below relies on the state
    // it sets up.
    super(_bindingComponent, _root, _localFieldCount);
    this.withoutCarBaseStatus = withoutCarBaseStatus;
    this.withoutCarDriveCarInfo = withoutCarDriveCarInfo;
    this.withoutCarDriveCarSuccess = withoutCarDriveCarSuccess;
    // Registers the nested binding with this one, so a rebind request from the included layout is
    // routed to this containing binding.
    setContainedBinding(this.withoutCarDriveCarSuccess);
    this.withoutCarDriveCarSuccessOuter = withoutCarDriveCarSuccessOuter;
    this.withoutCarDriveCarSuccessTv = withoutCarDriveCarSuccessTv;
    this.withoutCarDriveCarUp = withoutCarDriveCarUp;
    this.withoutCarDriverCardLicenseEt = withoutCarDriverCardLicenseEt;
    this.withoutCarDriverCardLicenseOffEt = withoutCarDriverCardLicenseOffEt;
    this.withoutCarDriverCardLicenseOnTv = withoutCarDriverCardLicenseOnTv;
    this.withoutCarDriverLcStatus = withoutCarDriverLcStatus;
    this.withoutCarDriverTypeEt = withoutCarDriverTypeEt;
    this.withoutCarFamilyNameEt = withoutCarFamilyNameEt;
    this.withoutCarGengerEt = withoutCarGengerEt;
    this.withoutCarGivenNameEt = withoutCarGivenNameEt;
    this.withoutCarIdNoEt = withoutCarIdNoEt;
    this.withoutCarIdentityUp = withoutCarIdentityUp;
    this.withoutCarIdentityUpInfo = withoutCarIdentityUpInfo;
    this.withoutCarIdentityUpSuccess = withoutCarIdentityUpSuccess;
    // Same registration for the second included layout. Without it, that layout would rebind on
    // its own, apart from this binding.
    setContainedBinding(this.withoutCarIdentityUpSuccess);
    this.withoutCarIdentityUpSuccessOuter = withoutCarIdentityUpSuccessOuter;
    this.withoutCarIdentityUpSuccessTv = withoutCarIdentityUpSuccessTv;
    this.withoutCarNationEt = withoutCarNationEt;
  }

  /**
   * Left abstract, so the concrete subclass decides whether storing a model also marks the binding
   * dirty.
   */
  public abstract void setWithoutCarSubmitDriverInfoModelco(
      @Nullable WithoutCarSubmitDrivierInfoModel withoutCarSubmitDriverInfoModelco);

  @Nullable
  public WithoutCarSubmitDrivierInfoModel getWithoutCarSubmitDriverInfoModelco() {
    return mWithoutCarSubmitDriverInfoModelco;
  }

  @NonNull
  public static ActivityWithoutCarSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When root is non-null and attachToRoot is true,
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithoutCarSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_without_car_submit and casts the binding that comes back, so that
    // layout must map to this binding type.
    return ViewDataBinding.<ActivityWithoutCarSubmitBinding>inflateInternal(inflater, R.layout.activity_without_car_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithoutCarSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithoutCarSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ActivityWithoutCarSubmitBinding>inflateInternal(inflater, R.layout.activity_without_car_submit, null, false, component);
  }

  public static ActivityWithoutCarSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithoutCarSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_without_car_submit, because bind picks
    // the binding class from the layout id.
    return (ActivityWithoutCarSubmitBinding)bind(component, view, R.layout.activity_without_car_submit);
  }
}
