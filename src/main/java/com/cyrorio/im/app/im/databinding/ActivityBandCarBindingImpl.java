/*
 * Binds a vehicle-details form to a BandCarModel. Seven edit fields show the properties of the
 * model's ChangeVehicleInfo, and user edits are written back into that object. Two included
 * upload_success layouts are bound and refreshed alongside the form. Setting the model, or a
 * change notification from the info object or either include, ORs a bit into mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits and updates only the fields
 * whose mask they hit. Edits flow back through one InverseBindingListener per field, attached as
 * text watchers on a full pass. Every method that touches mDirtyFlags does so inside
 * synchronized(this).
 */
package com.cyrorio.im.app.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrorio.im.app.im.R;

public class ActivityBandCarBindingImpl extends ActivityBandCarBinding  {

    /**
     * Describes this layout's includes: the total slot count for the bindings array, and for each
     * parent slot the include tag, the slot its binding lands in and its layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the size of the bindings array and must match the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The upload_success include under the view in slot 3 becomes its own binding in slot 15.
        // The include under slot 5 goes to slot 16, so the form gets two independent
        // UploadSuccessBinding instances.
        sIncludes.setIncludes(3, 
            new String[] {"upload_success"},
            new int[] {15},
            new int[] {R.layout.upload_success});
        sIncludes.setIncludes(5, 
            new String[] {"upload_success"},
            new int[] {16},
            new int[] {R.layout.upload_success});
        // Views that have an id but no binding expression. The map tells mapBindings which slot
        // (13, 14 or 17 to 20) each found view goes into, so the base class fields can be filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.band_car_driving_license_front_up, 13);
        sViewsWithIds.put(R.id.band_car_driving_license_back_up, 14);
        sViewsWithIds.put(R.id.band_car_driving_license_front_tv, 17);
        sViewsWithIds.put(R.id.band_car_driving_license_back_tv, 18);
        sViewsWithIds.put(R.id.driving_license_info, 19);
        sViewsWithIds.put(R.id.submit_info, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These root and container views (slots 0, 1, 2 and 4) have no id. They are kept only so their
     * tags can be cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener brandEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when brandEt's text changes. It reads the current text as a String and pushes it
        // into the model's ChangeVehicleInfo through setBrand, which is the write half of the
        // two-way binding.
        @Override
        public void onChange() {
            // Inverse of changeVehicleInfo.brand
            //         is changeVehicleInfo.setBrand((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(brandEt);
            // localize variables for thread safety
            // changeVehicleInfo
            com.cyrorio.im.app.im.model.ChangeVehicleInfo changeVehicleInfo = null;
            // bandCarModel
            com.cyrorio.im.app.im.vm.BandCarModel bandCarModel = mBandCarModel;
            // bandCarModel.getChangeVehicleInfo()
            changeVehicleInfo = ((bandCarModel) != null) ? bandCarModel.getChangeVehicleInfo() : null;

            // If no model is set, or the model returns no info object, the typed text is not
            // stored anywhere; the field still shows it.
            boolean changeVehicleInfoJavaLangObjectNull = false;
            // changeVehicleInfo != null
            changeVehicleInfoJavaLangObjectNull = (changeVehicleInfo) != (null);
            if (changeVehicleInfoJavaLangObjectNull) {


                // This setter is the only path from the field back to the data. Whether it also
                // notifies observers, and so causes a rebind, is up to ChangeVehicleInfo.
                changeVehicleInfo.setBrand(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener certifyDataEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the brand listener, for certifyDataEt feeding setCertifyDateA; the view
        // name and the property name differ.
        @Override
        public void onChange() {
            // Inverse of changeVehicleInfo.certifyDateA
            //         is changeVehicleInfo.setCertifyDateA((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(certifyDataEt);
            // localize variables for thread safety
            // changeVehicleInfo
            com.cyrorio.im.app.im.model.ChangeVehicleInfo changeVehicleInfo = null;
            // bandCarModel
            com.cyrorio.im.app.im.vm.BandCarModel bandCarModel = mBandCarModel;
            // bandCarModel.getChangeVehicleInfo()
            changeVehicleInfo = ((bandCarModel) != null) ? bandCarModel.getChangeVehicleInfo() : null;

            boolean changeVehicleInfoJavaLangObjectNull = false;
            // changeVehicleInfo != null
            changeVehicleInfoJavaLangObjectNull = (changeVehicleInfo) != (null);
            if (changeVehicleInfoJavaLangObjectNull) {


                changeVehicleInfo.setCertifyDateA(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener fuelTypeEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, for fuelTypeEt feeding setFuelType.
        @Override
        public void onChange() {
            // Inverse of changeVehicleInfo.fuelType
            //         is changeVehicleInfo.setFuelType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fuelTypeEt);
            // localize variables for thread safety
            // changeVehicleInfo
            com.cyrorio.im.app.im.model.ChangeVehicleInfo changeVehicleInfo = null;
            // bandCarModel
            com.cyrorio.im.app.im.vm.BandCarModel bandCarModel = mBandCarModel;
            // bandCarModel.getChangeVehicleInfo()
            changeVehicleInfo = ((bandCarModel) != null) ? bandCarModel.getChangeVehicleInfo() : null;

            boolean changeVehicleInfoJavaLangObjectNull = false;
            // changeVehicleInfo != null
            changeVehicleInfoJavaLangObjectNull = (changeVehicleInfo) != (null);
            if (changeVehicleInfoJavaLangObjectNull) {


                changeVehicleInfo.setFuelType(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener seatsEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, for seatsEt feeding setSeats.
        @Override
        public void onChange() {
            // Inverse of changeVehicleInfo.seats
            //         is changeVehicleInfo.setSeats((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(seatsEt);
            // localize variables for thread safety
            // changeVehicleInfo
            com.cyrorio.im.app.im.model.ChangeVehicleInfo changeVehicleInfo = null;
            // bandCarModel
            com.cyrorio.im.app.im.vm.BandCarModel bandCarModel = mBandCarModel;
            // bandCarModel.getChangeVehicleInfo()
            changeVehicleInfo = ((bandCarModel) != null) ? bandCarModel.getChangeVehicleInfo() : null;

            boolean changeVehicleInfoJavaLangObjectNull = false;
            // changeVehicleInfo != null
            changeVehicleInfoJavaLangObjectNull = (changeVehicleInfo) != (null);
            if (changeVehicleInfoJavaLangObjectNull) {


                changeVehicleInfo.setSeats(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener seriesEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, for seriesEt feeding setSeries.
        @Override
        public void onChange() {
            // Inverse of changeVehicleInfo.series
            //         is changeVehicleInfo.setSeries((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(seriesEt);
            // localize variables for thread safety
            // changeVehicleInfo
            com.cyrorio.im.app.im.model.ChangeVehicleInfo changeVehicleInfo = null;
            // bandCarModel
            com.cyrorio.im.app.im.vm.BandCarModel bandCarModel = mBandCarModel;
            // bandCarModel.getChangeVehicleInfo()
            changeVehicleInfo = ((bandCarModel) != null) ? bandCarModel.getChangeVehicleInfo() : null;

            boolean changeVehicleInfoJavaLangObjectNull = false;
            // changeVehicleInfo != null
            changeVehicleInfoJavaLangObjectNull = (changeVehicleInfo) != (null);
            if (changeVehicleInfoJavaLangObjectNull) {


                changeVehicleInfo.setSeries(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener vehicleColorEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, for vehicleColorEt feeding setVehicleColor.
        @Override
        public void onChange() {
            // Inverse of changeVehicleInfo.vehicleColor
            //         is changeVehicleInfo.setVehicleColor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vehicleColorEt);
            // localize variables for thread safety
            // changeVehicleInfo
            com.cyrorio.im.app.im.model.ChangeVehicleInfo changeVehicleInfo = null;
            // bandCarModel
            com.cyrorio.im.app.im.vm.BandCarModel bandCarModel = mBandCarModel;
            // bandCarModel.getChangeVehicleInfo()
            changeVehicleInfo = ((bandCarModel) != null) ? bandCarModel.getChangeVehicleInfo() : null;

            boolean changeVehicleInfoJavaLangObjectNull = false;
            // changeVehicleInfo != null
            changeVehicleInfoJavaLangObjectNull = (changeVehicleInfo) != (null);
            if (changeVehicleInfoJavaLangObjectNull) {


                changeVehicleInfo.setVehicleColor(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener vehicleNoEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, for vehicleNoEt feeding setVehicleNo.
        @Override
        public void onChange() {
            // Inverse of changeVehicleInfo.vehicleNo
            //         is changeVehicleInfo.setVehicleNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vehicleNoEt);
            // localize variables for thread safety
            // changeVehicleInfo
            com.cyrorio.im.app.im.model.ChangeVehicleInfo changeVehicleInfo = null;
            // bandCarModel
            com.cyrorio.im.app.im.vm.BandCarModel bandCarModel = mBandCarModel;
            // bandCarModel.getChangeVehicleInfo()
            changeVehicleInfo = ((bandCarModel) != null) ? bandCarModel.getChangeVehicleInfo() : null;

            boolean changeVehicleInfoJavaLangObjectNull = false;
            // changeVehicleInfo != null
            changeVehicleInfoJavaLangObjectNull = (changeVehicleInfo) != (null);
            if (changeVehicleInfoJavaLangObjectNull) {


                changeVehicleInfo.setVehicleNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };


    /**
     * mapBindings walks the inflated tree under root. It uses the view tags, sIncludes and
     * sViewsWithIds to fill a 21-slot array, which is then handed to the private constructor.
     */
    public ActivityBandCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBandCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable objects this binding can register, matching the local ids
        // 0 to 2 handled in onFieldChange. The other arguments are slots of the array, cast to the
        // base class view types.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (com.cyrorio.im.app.im.databinding.UploadSuccessBinding) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (com.cyrorio.im.app.im.databinding.UploadSuccessBinding) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[13]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[11]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[10]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[8]
            , (android.widget.Button) bindings[20]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[12]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[6]
            );
        // Once the references are held, the tags that mapBindings used to locate these views are
        // no longer needed, so they are cleared.
        this.bandCarDrivingLicenseBackOuter.setTag(null);
        this.bandCarDrivingLicenseFrontOuter.setTag(null);
        this.brandEt.setTag(null);
        this.certifyDataEt.setTag(null);
        this.fuelTypeEt.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.seatsEt.setTag(null);
        this.seriesEt.setTag(null);
        this.vehicleColorEt.setTag(null);
        this.vehicleNoEt.setTag(null);
        // Ties root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Must come last: invalidateAll immediately uses both include bindings and requests a
        // rebind that reads the edit fields, so every field must already be assigned.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. Flag 11 (0x800) is part of every mask tested in executeBindings,
     * so the next pass rereads all seven properties, resets every text and reattaches the text
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR is enough here, because 0x800 alone already
                // selects every branch of executeBindings.
                mDirtyFlags = 0x800L;
        }
        // The includes keep their own dirty state, so they are invalidated separately. Their
        // bindings then run at the end of executeBindings.
        bandCarDrivingLicenseFrontSuccess.invalidateAll();
        bandCarDrivingLicenseBackSuccess.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, including the include-only bits 0x1
     * and 0x2, or if either included binding has its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked outside the lock, after this binding's own flags.
        if (bandCarDrivingLicenseFrontSuccess.hasPendingBindings()) {
            return true;
        }
        if (bandCarDrivingLicenseBackSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 3 is the only one this layout accepts. Any other id changes nothing and returns
     * false, so the caller can tell the variable does not belong here. With id 3, null clears the
     * model, and an object of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: bandCarModel
        if (3 == variableId) {
            setBandCarModel((com.cyrorio.im.app.im.vm.BandCarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then flags it. The stored model is read afresh by executeBindings and by
     * each inverse listener on every call.
     */
    @Override
    public void setBandCarModel(@Nullable com.cyrorio.im.app.im.vm.BandCarModel bandCarModel) {
        this.mBandCarModel = bandCarModel;
        synchronized(this) {
            // Flag 3 (0x8) is in every field mask. The next pass therefore calls
            // getChangeVehicleInfo() again and moves observation to whatever object it returns.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that property 3 changed, then schedules the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The owner is also passed to both included bindings, so they follow the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bandCarDrivingLicenseFrontSuccess.setLifecycleOwner(lifecycleOwner);
        bandCarDrivingLicenseBackSuccess.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by local registration id: 0 is the back upload_success binding,
     * 1 the front one, and 2 the model's ChangeVehicleInfo registered in executeBindings. A true
     * result makes the base class request a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBandCarDrivingLicenseBackSuccess((com.cyrorio.im.app.im.databinding.UploadSuccessBinding) object, fieldId);
            case 1 :
                return onChangeBandCarDrivingLicenseFrontSuccess((com.cyrorio.im.app.im.databinding.UploadSuccessBinding) object, fieldId);
            case 2 :
                return onChangeBandCarModelChangeVehicleInfo((com.cyrorio.im.app.im.model.ChangeVehicleInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) from the include counts, and it sets flag 0
     * (0x1).
     */
    private boolean onChangeBandCarDrivingLicenseBackSuccess(com.cyrorio.im.app.im.databinding.UploadSuccessBinding BandCarDrivingLicenseBackSuccess, int fieldId) {
        // No mask in executeBindings tests 0x1. The bit only shows up in hasPendingBindings, and
        // the include rebinds through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the back include, but sets flag 1 (0x2), which is likewise tested by no field mask.
     */
    private boolean onChangeBandCarDrivingLicenseFrontSuccess(com.cyrorio.im.app.im.databinding.UploadSuccessBinding BandCarDrivingLicenseFrontSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // Field ids follow the flag mapping at the end of this class
    private boolean onChangeBandCarModelChangeVehicleInfo(com.cyrorio.im.app.im.model.ChangeVehicleInfo BandCarModelChangeVehicleInfo, int fieldId) {
        // Field id 0 means the whole ChangeVehicleInfo changed. Flag 2 (0x4) is in every field
        // mask, so all seven texts are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 89) {
            // Each other recognised property id sets the one flag for a single property, as listed
            // in the flag mapping. For example, id 89 sets 0x10: apart from the shared 0xffc test,
            // only the vehicleNo mask 0x81c contains it, so only vehicleNoEt is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Any other property id is ignored and causes no rebind.
        return false;
    }

    /**
     * Applies pending changes: it reads the model, reads each needed property, writes the texts,
     * then runs the includes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Notifications that arrive during this
        // pass then set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String changeVehicleInfoFuelType = null;
        java.lang.String changeVehicleInfoCertifyDateA = null;
        com.cyrorio.im.app.im.vm.BandCarModel bandCarModel = mBandCarModel;
        java.lang.String changeVehicleInfoSeries = null;
        java.lang.String changeVehicleInfoBrand = null;
        java.lang.String changeVehicleInfoVehicleNo = null;
        java.lang.String changeVehicleInfoVehicleColor = null;
        java.lang.String changeVehicleInfoSeats = null;
        com.cyrorio.im.app.im.model.ChangeVehicleInfo changeVehicleInfo = null;

        // 0xffc covers flags 2 to 11, that is everything except the two include-only bits. Only
        // then is the info object fetched.
        if ((dirtyFlags & 0xffcL) != 0) {
                // When the model is null, or it returns no info, every local stays null and each
                // refreshed field is given null text.
                changeVehicleInfo = bandCarModel != null ? bandCarModel.getChangeVehicleInfo() : null;
                // Registers observation of the current info object under local id 2, replacing any
                // earlier registration. This is what routes its notifications to case 2 of
                // onFieldChange.
                updateRegistration(2, changeVehicleInfo);


            // Each getter runs only if its mask is hit; fuelType's 0xa0c is flags 2, 3, 9 and 11.
            // Trace: property id 63 sets 0x200; 0x200 & 0xffc and 0x200 & 0xa0c are both nonzero,
            // while 0x200 & 0x88c is 0, so only fuelType is read and only fuelTypeEt is updated
            // below.
            if ((dirtyFlags & 0xa0cL) != 0 && changeVehicleInfo != null) {
                    // read changeVehicleInfo.fuelType
                    changeVehicleInfoFuelType = changeVehicleInfo.getFuelType();
            }
            if ((dirtyFlags & 0x88cL) != 0 && changeVehicleInfo != null) {
                    // read changeVehicleInfo.certifyDateA
                    changeVehicleInfoCertifyDateA = changeVehicleInfo.getCertifyDateA();
            }
            if ((dirtyFlags & 0x84cL) != 0 && changeVehicleInfo != null) {
                    // read changeVehicleInfo.series
                    changeVehicleInfoSeries = changeVehicleInfo.getSeries();
            }
            if ((dirtyFlags & 0x82cL) != 0 && changeVehicleInfo != null) {
                    // read changeVehicleInfo.brand
                    changeVehicleInfoBrand = changeVehicleInfo.getBrand();
            }
            if ((dirtyFlags & 0x81cL) != 0 && changeVehicleInfo != null) {
                    // read changeVehicleInfo.vehicleNo
                    changeVehicleInfoVehicleNo = changeVehicleInfo.getVehicleNo();
            }
            if ((dirtyFlags & 0xc0cL) != 0 && changeVehicleInfo != null) {
                    // read changeVehicleInfo.vehicleColor
                    changeVehicleInfoVehicleColor = changeVehicleInfo.getVehicleColor();
            }
            if ((dirtyFlags & 0x90cL) != 0 && changeVehicleInfo != null) {
                    // read changeVehicleInfo.seats
                    changeVehicleInfoSeats = changeVehicleInfo.getSeats();
            }
        }
        // Each write uses the same mask as its read, so a field is set only when its value was
        // just read; skipped fields keep their current text.
        if ((dirtyFlags & 0x82cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandEt, changeVehicleInfoBrand);
        }
        // Flag 11 is set only through invalidateAll, so the watchers are attached on a full pass
        // rather than on every update.
        if ((dirtyFlags & 0x800L) != 0) {

            // Each watcher passes null for the before, on and after callbacks and supplies only
            // the matching inverse listener, which copies the text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.brandEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, brandEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.certifyDataEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, certifyDataEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fuelTypeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fuelTypeEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.seatsEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, seatsEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.seriesEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, seriesEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vehicleColorEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vehicleColorEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vehicleNoEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vehicleNoEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x88cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certifyDataEt, changeVehicleInfoCertifyDateA);
        }
        if ((dirtyFlags & 0xa0cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuelTypeEt, changeVehicleInfoFuelType);
        }
        if ((dirtyFlags & 0x90cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatsEt, changeVehicleInfoSeats);
        }
        if ((dirtyFlags & 0x84cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesEt, changeVehicleInfoSeries);
        }
        if ((dirtyFlags & 0xc0cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleColorEt, changeVehicleInfoVehicleColor);
        }
        if ((dirtyFlags & 0x81cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleNoEt, changeVehicleInfoVehicleNo);
        }
        // The two includes are brought up to date after this layout's own views are written.
        executeBindingsOn(bandCarDrivingLicenseFrontSuccess);
        executeBindingsOn(bandCarDrivingLicenseBackSuccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bandCarDrivingLicenseBackSuccess
        flag 1 (0x2L): bandCarDrivingLicenseFrontSuccess
        flag 2 (0x4L): bandCarModel.changeVehicleInfo
        flag 3 (0x8L): bandCarModel
        flag 4 (0x10L): bandCarModel.changeVehicleInfo.vehicleNo
        flag 5 (0x20L): bandCarModel.changeVehicleInfo.brand
        flag 6 (0x40L): bandCarModel.changeVehicleInfo.series
        flag 7 (0x80L): bandCarModel.changeVehicleInfo.certifyDateA
        flag 8 (0x100L): bandCarModel.changeVehicleInfo.seats
        flag 9 (0x200L): bandCarModel.changeVehicleInfo.fuelType
        flag 10 (0x400L): bandCarModel.changeVehicleInfo.vehicleColor
        flag 11 (0x800L): null
    flag mapping end*/
}
