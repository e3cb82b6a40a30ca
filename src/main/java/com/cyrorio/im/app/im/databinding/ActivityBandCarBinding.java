/*
 * Abstract data binding for the activity_band_car layout that exposes its upload panels, text
 * inputs and submit button as final fields and holds a bindable BandCarModel. The constructor
 * stores each view as passed and registers the two included UploadSuccessBinding objects as
 * contained bindings of this one. The model setter is abstract, so storing a model and pushing it
 * to views is left to a subclass; getBandCarModel only reads the protected field. The static
 * inflate and bind methods load or attach activity_band_car and cast the result, using the default
 * component when none is given.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.common.customerView.MyEdittext;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.BandCarModel;

public abstract class ActivityBandCarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bandCarDrivingLicenseBackOuter;

  /**
   * Binding for an included layout rather than a View; the constructor registers it with
   * setContainedBinding.
   */
  @NonNull
  public final UploadSuccessBinding bandCarDrivingLicenseBackSuccess;

  @NonNull
  public final TextView bandCarDrivingLicenseBackTv;

  @NonNull
  public final View bandCarDrivingLicenseBackUp;

  @NonNull
  public final LinearLayout bandCarDrivingLicenseFrontOuter;

  @NonNull
  public final UploadSuccessBinding bandCarDrivingLicenseFrontSuccess;

  @NonNull
  public final TextView bandCarDrivingLicenseFrontTv;

  @NonNull
  public final View bandCarDrivingLicenseFrontUp;

  @NonNull
  public final MyEdittext brandEt;

  @NonNull
  public final TextView certifyDataEt;

  @NonNull
  public final LinearLayout drivingLicenseInfo;

  @NonNull
  public final MyEdittext fuelTypeEt;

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

  /**
   * Written by the subclass's setBandCarModel. It is null until a model is set, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected BandCarModel mBandCarModel;

  /**
   * Argument order must match the subclass's call exactly. Six parameters are MyEdittext and three
   * are TextView, so swapping two of the same type still compiles but binds the wrong view.
   */
  protected ActivityBandCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bandCarDrivingLicenseBackOuter,
      UploadSuccessBinding bandCarDrivingLicenseBackSuccess, TextView bandCarDrivingLicenseBackTv,
      View bandCarDrivingLicenseBackUp, LinearLayout bandCarDrivingLicenseFrontOuter,
      UploadSuccessBinding bandCarDrivingLicenseFrontSuccess, TextView bandCarDrivingLicenseFrontTv,
      View bandCarDrivingLicenseFrontUp, MyEdittext brandEt, TextView certifyDataEt,
      LinearLayout drivingLicenseInfo, MyEdittext fuelTypeEt, MyEdittext seatsEt,
      MyEdittext seriesEt, Button submitInfo, MyEdittext vehicleColorEt, MyEdittext vehicleNoEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bandCarDrivingLicenseBackOuter = bandCarDrivingLicenseBackOuter;
    this.bandCarDrivingLicenseBackSuccess = bandCarDrivingLicenseBackSuccess;
    // Makes this binding the container of the included one, so the base class handles it as a
    // child of this binding; the front panel gets the same call below.
    setContainedBinding(this.bandCarDrivingLicenseBackSuccess);
    this.bandCarDrivingLicenseBackTv = bandCarDrivingLicenseBackTv;
    this.bandCarDrivingLicenseBackUp = bandCarDrivingLicenseBackUp;
    this.bandCarDrivingLicenseFrontOuter = bandCarDrivingLicenseFrontOuter;
    this.bandCarDrivingLicenseFrontSuccess = bandCarDrivingLicenseFrontSuccess;
    setContainedBinding(this.bandCarDrivingLicenseFrontSuccess);
    this.bandCarDrivingLicenseFrontTv = bandCarDrivingLicenseFrontTv;
    this.bandCarDrivingLicenseFrontUp = bandCarDrivingLicenseFrontUp;
    this.brandEt = brandEt;
    this.certifyDataEt = certifyDataEt;
    this.drivingLicenseInfo = drivingLicenseInfo;
    this.fuelTypeEt = fuelTypeEt;
    this.seatsEt = seatsEt;
    this.seriesEt = seriesEt;
    this.submitInfo = submitInfo;
    this.vehicleColorEt = vehicleColorEt;
    this.vehicleNoEt = vehicleNoEt;
  }

  /**
   * A subclass implements this and stores the model in mBandCarModel; calling it is how the views
   * pick up model values.
   */
  public abstract void setBandCarModel(@Nullable BandCarModel bandCarModel);

  @Nullable
  public BandCarModel getBandCarModel() {
    return mBandCarModel;
  }

  @NonNull
  public static ActivityBandCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBandCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding that inflateInternal creates for activity_band_car is this
    // class or a subclass of it.
    return (ActivityBandCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_band_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBandCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBandCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return (ActivityBandCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_band_car, null, false, component);
  }

  public static ActivityBandCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBandCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is recorded for the view under the activity_band_car layout id.
    return (ActivityBandCarBinding)bind(component, view, R.layout.activity_band_car);
  }
}
