/*
 * Gives typed access to the views of the activity_submit_driver_info layout together with one
 * nullable SubmitDriverModel variable, so screen code reads and fills fields instead of looking
 * views up by id. The static inflate overloads create the layout and bind wraps a view that
 * already exists; each returns the binding the data binding library creates for this layout, a
 * concrete subclass that passes the located views into the protected constructor. Six fields are
 * UploadSuccessBinding objects for included layouts, and the constructor registers each of them as
 * a child binding. The model goes in through the abstract setSubmitDriverModel and comes out
 * through getSubmitDriverModel.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.common.customerView.MyEdittext;
import com.cyrorio.im.app.common.customerView.MyLlinearLayout;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.SubmitDriverModel;

public abstract class ActivitySubmitDriverInfoBinding extends ViewDataBinding {
  @NonNull
  public final MyLlinearLayout baseStatus;

  @NonNull
  public final MyEdittext brandEt;

  @NonNull
  public final MyEdittext certificeNoEt;

  /**
   * Although its name ends in Et, this field is declared as a TextView, not a MyEdittext, and so
   * are driverCardLicenseEt, driverCardLicenseOffEt, driverTypeEt, nationEt, netTransDateStopEt
   * and networkProofOffEt, so only TextView methods are available through them.
   */
  @NonNull
  public final TextView certifyDataEt;

  @NonNull
  public final LinearLayout driveCarInfo;

  /**
   * Not a View but the binding of an included layout; its inner views are reached through this
   * object, and the constructor links it to this binding as a child.
   */
  @NonNull
  public final UploadSuccessBinding driveCarSuccess;

  @NonNull
  public final LinearLayout driveCarSuccessOuter;

  @NonNull
  public final TextView driveCarSuccessTv;

  /**
   * Typed as a plain View, so only View methods such as setOnClickListener and setVisibility are
   * available without a cast; identityUp and the other fields ending in Up are typed the same way.
   */
  @NonNull
  public final View driveCarUp;

  @NonNull
  public final MyLlinearLayout driveLicenseStatus;

  @NonNull
  public final TextView driverCardLicenseEt;

  @NonNull
  public final TextView driverCardLicenseOffEt;

  @NonNull
  public final TextView driverCardLicenseOnTv;

  @NonNull
  public final MyLlinearLayout driverLcStatus;

  @NonNull
  public final MyLlinearLayout driverNetLcStatus;

  @NonNull
  public final TextView driverTypeEt;

  @NonNull
  public final LinearLayout drivingLicenseBackOuter;

  @NonNull
  public final UploadSuccessBinding drivingLicenseBackSuccess;

  @NonNull
  public final TextView drivingLicenseBackTv;

  @NonNull
  public final View drivingLicenseBackUp;

  @NonNull
  public final LinearLayout drivingLicenseFrontOuter;

  @NonNull
  public final UploadSuccessBinding drivingLicenseFrontSuccess;

  @NonNull
  public final TextView drivingLicenseFrontTv;

  @NonNull
  public final View drivingLicenseFrontUp;

  @NonNull
  public final LinearLayout drivingLicenseInfo;

  @NonNull
  public final MyEdittext familyNameEt;

  @NonNull
  public final MyEdittext fuelTypeEt;

  @NonNull
  public final MyEdittext genderEt;

  @NonNull
  public final TextView getNetworkCarproofDate;

  @NonNull
  public final MyEdittext givenNameEt;

  @NonNull
  public final MyEdittext idNoEt;

  @NonNull
  public final View identityUp;

  @NonNull
  public final LinearLayout identityUpInfo;

  @NonNull
  public final UploadSuccessBinding identityUpSuccess;

  @NonNull
  public final LinearLayout identityUpSuccessOuter;

  @NonNull
  public final TextView identityUpSuccessTv;

  @NonNull
  public final TextView nationEt;

  @NonNull
  public final LinearLayout netDriveCarInfo;

  @NonNull
  public final RadioButton netDriveCarRadiobtn01;

  @NonNull
  public final RadioButton netDriveCarRadiobtn02;

  /**
   * RadioGroup.getCheckedRadioButtonId returns -1 while no button in the group is checked, so code
   * reading the selection has to handle that value; the same holds for
   * netDrivingLicenseRadiogroup.
   */
  @NonNull
  public final RadioGroup netDriveCarRadiogroup;

  @NonNull
  public final UploadSuccessBinding netDriveCarSuccess;

  @NonNull
  public final LinearLayout netDriveCarSuccessOuter;

  @NonNull
  public final TextView netDriveCarSuccessTv;

  @NonNull
  public final View netDriveCarUp;

  @NonNull
  public final LinearLayout netDriverCardDrawerlayout;

  @NonNull
  public final LinearLayout netDrivingLicenseInfo;

  @NonNull
  public final RadioButton netDrivingLicenseRadiobtn01;

  @NonNull
  public final RadioButton netDrivingLicenseRadiobtn02;

  @NonNull
  public final RadioGroup netDrivingLicenseRadiogroup;

  @NonNull
  public final UploadSuccessBinding netDrivingLicenseSuccess;

  @NonNull
  public final LinearLayout netDrivingLicenseSuccessOuter;

  @NonNull
  public final TextView netDrivingLicenseSuccessTv;

  @NonNull
  public final View netDrivingLicenseUp;

  @NonNull
  public final LinearLayout netTransCardDrawerlayout;

  @NonNull
  public final TextView netTransDateStart;

  @NonNull
  public final TextView netTransDateStopEt;

  @NonNull
  public final MyEdittext netTransNoEt;

  @NonNull
  public final TextView netTransRegDate;

  @NonNull
  public final MyLlinearLayout netTransStatus;

  @NonNull
  public final TextView networkCarProofOn;

  @NonNull
  public final TextView networkCarissueDate;

  @NonNull
  public final TextView networkProofOffEt;

  @NonNull
  public final MyEdittext seatsEt;

  @NonNull
  public final MyEdittext seriesEt;

  @NonNull
  public final Button submitInfo;

  @NonNull
  public final MyEdittext vehicleColorEt;

  @NonNull
  public final MyEdittext vehicleNoEt;

  @Bindable
  protected SubmitDriverModel mSubmitDriverModel;

  /**
   * Receives the binding component, the root view and the number of observed local fields for
   * ViewDataBinding, then one argument per view field in exactly the order the fields are declared
   * above. Arguments are positional and many share a type, so adding, removing or reordering a
   * view means changing the field list, this parameter list and the assignments together, or two
   * views of the same type could be swapped without any error.
   */
  protected ActivitySubmitDriverInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyLlinearLayout baseStatus, MyEdittext brandEt,
      MyEdittext certificeNoEt, TextView certifyDataEt, LinearLayout driveCarInfo,
      UploadSuccessBinding driveCarSuccess, LinearLayout driveCarSuccessOuter,
      TextView driveCarSuccessTv, View driveCarUp, MyLlinearLayout driveLicenseStatus,
      TextView driverCardLicenseEt, TextView driverCardLicenseOffEt,
      TextView driverCardLicenseOnTv, MyLlinearLayout driverLcStatus,
      MyLlinearLayout driverNetLcStatus, TextView driverTypeEt,
      LinearLayout drivingLicenseBackOuter, UploadSuccessBinding drivingLicenseBackSuccess,
      TextView drivingLicenseBackTv, View drivingLicenseBackUp,
      LinearLayout drivingLicenseFrontOuter, UploadSuccessBinding drivingLicenseFrontSuccess,
      TextView drivingLicenseFrontTv, View drivingLicenseFrontUp,
      LinearLayout drivingLicenseInfo, MyEdittext familyNameEt, MyEdittext fuelTypeEt,
      MyEdittext genderEt, TextView getNetworkCarproofDate, MyEdittext givenNameEt,
      MyEdittext idNoEt, View identityUp, LinearLayout identityUpInfo,
      UploadSuccessBinding identityUpSuccess, LinearLayout identityUpSuccessOuter,
      TextView identityUpSuccessTv, TextView nationEt, LinearLayout netDriveCarInfo,
      RadioButton netDriveCarRadiobtn01, RadioButton netDriveCarRadiobtn02,
      RadioGroup netDriveCarRadiogroup, UploadSuccessBinding netDriveCarSuccess,
      LinearLayout netDriveCarSuccessOuter, TextView netDriveCarSuccessTv, View netDriveCarUp,
      LinearLayout netDriverCardDrawerlayout, LinearLayout netDrivingLicenseInfo,
      RadioButton netDrivingLicenseRadiobtn01, RadioButton netDrivingLicenseRadiobtn02,
      RadioGroup netDrivingLicenseRadiogroup, UploadSuccessBinding netDrivingLicenseSuccess,
      LinearLayout netDrivingLicenseSuccessOuter, TextView netDrivingLicenseSuccessTv,
      View netDrivingLicenseUp, LinearLayout netTransCardDrawerlayout, TextView netTransDateStart,
      TextView netTransDateStopEt, MyEdittext netTransNoEt, TextView netTransRegDate,
      MyLlinearLayout netTransStatus, TextView networkCarProofOn, TextView networkCarissueDate,
      TextView networkProofOffEt, MyEdittext seatsEt, MyEdittext seriesEt, Button submitInfo,
      MyEdittext vehicleColorEt, MyEdittext vehicleNoEt) {
    // The superclass call has to come first; it stores the component, the root view and the
    // observed-field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseStatus = baseStatus;
    this.brandEt = brandEt;
    this.certificeNoEt = certificeNoEt;
    this.certifyDataEt = certifyDataEt;
    this.driveCarInfo = driveCarInfo;
    this.driveCarSuccess = driveCarSuccess;
    // Marks the included binding as contained in this one, so the child's rebind requests are
    // routed through this binding; the same call follows each of the six UploadSuccessBinding
    // assignments.
    setContainedBinding(this.driveCarSuccess);
    this.driveCarSuccessOuter = driveCarSuccessOuter;
    this.driveCarSuccessTv = driveCarSuccessTv;
    this.driveCarUp = driveCarUp;
    this.driveLicenseStatus = driveLicenseStatus;
    this.driverCardLicenseEt = driverCardLicenseEt;
    this.driverCardLicenseOffEt = driverCardLicenseOffEt;
    this.driverCardLicenseOnTv = driverCardLicenseOnTv;
    this.driverLcStatus = driverLcStatus;
    this.driverNetLcStatus = driverNetLcStatus;
    this.driverTypeEt = driverTypeEt;
    this.drivingLicenseBackOuter = drivingLicenseBackOuter;
    this.drivingLicenseBackSuccess = drivingLicenseBackSuccess;
    setContainedBinding(this.drivingLicenseBackSuccess);
    this.drivingLicenseBackTv = drivingLicenseBackTv;
    this.drivingLicenseBackUp = drivingLicenseBackUp;
    this.drivingLicenseFrontOuter = drivingLicenseFrontOuter;
    this.drivingLicenseFrontSuccess = drivingLicenseFrontSuccess;
    setContainedBinding(this.drivingLicenseFrontSuccess);
    this.drivingLicenseFrontTv = drivingLicenseFrontTv;
    this.drivingLicenseFrontUp = drivingLicenseFrontUp;
    this.drivingLicenseInfo = drivingLicenseInfo;
    this.familyNameEt = familyNameEt;
    this.fuelTypeEt = fuelTypeEt;
    this.genderEt = genderEt;
    this.getNetworkCarproofDate = getNetworkCarproofDate;
    this.givenNameEt = givenNameEt;
    this.idNoEt = idNoEt;
    this.identityUp = identityUp;
    this.identityUpInfo = identityUpInfo;
    this.identityUpSuccess = identityUpSuccess;
    setContainedBinding(this.identityUpSuccess);
    this.identityUpSuccessOuter = identityUpSuccessOuter;
    this.identityUpSuccessTv = identityUpSuccessTv;
    this.nationEt = nationEt;
    this.netDriveCarInfo = netDriveCarInfo;
    this.netDriveCarRadiobtn01 = netDriveCarRadiobtn01;
    this.netDriveCarRadiobtn02 = netDriveCarRadiobtn02;
    this.netDriveCarRadiogroup = netDriveCarRadiogroup;
    this.netDriveCarSuccess = netDriveCarSuccess;
    setContainedBinding(this.netDriveCarSuccess);
    this.netDriveCarSuccessOuter = netDriveCarSuccessOuter;
    this.netDriveCarSuccessTv = netDriveCarSuccessTv;
    this.netDriveCarUp = netDriveCarUp;
    this.netDriverCardDrawerlayout = netDriverCardDrawerlayout;
    this.netDrivingLicenseInfo = netDrivingLicenseInfo;
    this.netDrivingLicenseRadiobtn01 = netDrivingLicenseRadiobtn01;
    this.netDrivingLicenseRadiobtn02 = netDrivingLicenseRadiobtn02;
    this.netDrivingLicenseRadiogroup = netDrivingLicenseRadiogroup;
    this.netDrivingLicenseSuccess = netDrivingLicenseSuccess;
    setContainedBinding(this.netDrivingLicenseSuccess);
    this.netDrivingLicenseSuccessOuter = netDrivingLicenseSuccessOuter;
    this.netDrivingLicenseSuccessTv = netDrivingLicenseSuccessTv;
    this.netDrivingLicenseUp = netDrivingLicenseUp;
    this.netTransCardDrawerlayout = netTransCardDrawerlayout;
    this.netTransDateStart = netTransDateStart;
    this.netTransDateStopEt = netTransDateStopEt;
    this.netTransNoEt = netTransNoEt;
    this.netTransRegDate = netTransRegDate;
    this.netTransStatus = netTransStatus;
    this.networkCarProofOn = networkCarProofOn;
    this.networkCarissueDate = networkCarissueDate;
    this.networkProofOffEt = networkProofOffEt;
    this.seatsEt = seatsEt;
    this.seriesEt = seriesEt;
    this.submitInfo = submitInfo;
    this.vehicleColorEt = vehicleColorEt;
    this.vehicleNoEt = vehicleNoEt;
  }

  /**
   * Abstract, so the concrete subclass implements how the model is stored; the parameter accepts
   * null.
   */
  public abstract void setSubmitDriverModel(@Nullable SubmitDriverModel submitDriverModel);

  @Nullable
  public SubmitDriverModel getSubmitDriverModel() {
    return mSubmitDriverModel;
  }

  @NonNull
  public static ActivitySubmitDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitDriverInfoBinding>inflateInternal(inflater, R.layout.activity_submit_driver_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitDriverInfoBinding>inflateInternal(inflater, R.layout.activity_submit_driver_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, such as an activity's content view, instead of
   * inflating a new one, using the default component.
   */
  public static ActivitySubmitDriverInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitDriverInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_submit_driver_info, so the view must come from that
    // layout; the general ViewDataBinding result is then cast to this type.
    return (ActivitySubmitDriverInfoBinding)bind(component, view, R.layout.activity_submit_driver_info);
  }
}
