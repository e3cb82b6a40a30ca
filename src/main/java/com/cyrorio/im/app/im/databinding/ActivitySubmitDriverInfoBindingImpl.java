/*
 * Keeps a driver-information form in two-way sync with a SubmitDriverModel through the AndroidX
 * data binding runtime. Going from model to views, setSubmitDriverModel or a change notice from
 * one of the two SubmitDriverInfo objects the model returns (getSubmitDriverInfo and
 * getSubmitDriverInfoDisplay) sets bits in mDirtyFlags, and requestRebind schedules
 * executeBindings. That pass reads only the fields whose bits are set and pushes them into text
 * views. Going from views to model, text watchers installed on a full pass call one
 * InverseBindingListener per field, which writes the edited text back through the matching setter.
 * Six included upload_success bindings are invalidated, checked, given the lifecycle owner and
 * executed together with this one, and every access to mDirtyFlags after construction takes the
 * instance lock.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrorio.im.app.im.R;

/**
 * Binding for the driver-info screen, backed by a bindings array of 75 slots. Slots 49 to 54 hold
 * the six included upload_success bindings, and slots 43 to 48 and 55 to 74 are views found by
 * resource id. Slots 0 to 42 appear in neither table, so mapBindings finds them by the binding
 * tags placed on them in the layout.
 */
@SuppressWarnings("unchecked")
public class ActivitySubmitDriverInfoBindingImpl extends ActivitySubmitDriverInfoBinding  {

    /**
     * Static table of included layouts, keyed by the slot of the container view that holds each
     * include; shared by every instance and filled once in the static block.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static map from view resource id to bindings-array slot, for views that carry an id but no
     * binding expression; mapBindings uses it to drop those views into their slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 75 is the total slot count and must match the size the public constructor passes to
        // mapBindings; any slot number in either table has to be below 75.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(75);
        // The container at slot 3 holds one include named upload_success whose binding lands in
        // slot 49. The same upload_success layout is reused under containers 11, 18, 20, 30 and
        // 38, with bindings at slots 50 through 53, which leaves 54 for the include under 38.
        sIncludes.setIncludes(3, 
            new String[] {"upload_success"},
            new int[] {49},
            new int[] {R.layout.upload_success});
        sIncludes.setIncludes(11, 
            new String[] {"upload_success"},
            new int[] {50},
            new int[] {R.layout.upload_success});
        sIncludes.setIncludes(18, 
            new String[] {"upload_success"},
            new int[] {51},
            new int[] {R.layout.upload_success});
        sIncludes.setIncludes(20, 
            new String[] {"upload_success"},
            new int[] {52},
            new int[] {R.layout.upload_success});
        sIncludes.setIncludes(30, 
            new String[] {"upload_success"},
            new int[] {53},
            new int[] {R.layout.upload_success});
        // Last include entry: container 38 maps to slot 54, so 49 to 54 is one contiguous block,
        // and the id-only views resume at 55 right after it.
        sIncludes.setIncludes(38, 
            new String[] {"upload_success"},
            new int[] {54},
            new int[] {R.layout.upload_success});
        // Slots 43 to 48 are filled first, then 55 to 74; the gap is the include block 49 to 54,
        // so a new id-only view needs a free slot and a larger array size at both places 75
        // appears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.identity_up, 43);
        sViewsWithIds.put(R.id.drive_car_up, 44);
        sViewsWithIds.put(R.id.driving_license_front_up, 45);
        sViewsWithIds.put(R.id.driving_license_back_up, 46);
        sViewsWithIds.put(R.id.net_drive_car_up, 47);
        sViewsWithIds.put(R.id.net_driving_license_up, 48);
        // Numbering continues at 55 because slots 49 to 54 are taken by the included bindings in
        // sIncludes.
        sViewsWithIds.put(R.id.identity_up_success_tv, 55);
        sViewsWithIds.put(R.id.identity_up_info, 56);
        sViewsWithIds.put(R.id.drive_car_success_tv, 57);
        sViewsWithIds.put(R.id.drive_car_info, 58);
        sViewsWithIds.put(R.id.driving_license_front_tv, 59);
        sViewsWithIds.put(R.id.driving_license_back_tv, 60);
        sViewsWithIds.put(R.id.driving_license_info, 61);
        sViewsWithIds.put(R.id.net_drive_car_radiogroup, 62);
        sViewsWithIds.put(R.id.net_drive_car_radiobtn_01, 63);
        sViewsWithIds.put(R.id.net_drive_car_radiobtn_02, 64);
        sViewsWithIds.put(R.id.net_driver_card_drawerlayout, 65);
        sViewsWithIds.put(R.id.net_drive_car_success_tv, 66);
        sViewsWithIds.put(R.id.net_drive_car_info, 67);
        sViewsWithIds.put(R.id.net_driving_license_radiogroup, 68);
        sViewsWithIds.put(R.id.net_driving_license_radiobtn_01, 69);
        sViewsWithIds.put(R.id.net_driving_license_radiobtn_02, 70);
        sViewsWithIds.put(R.id.net_trans_card_drawerlayout, 71);
        sViewsWithIds.put(R.id.net_driving_license_success_tv, 72);
        sViewsWithIds.put(R.id.net_driving_license_info, 73);
        // Slot 74 is the highest slot in use, one below the array size of 75; the constructor
        // passes it to the base class as a Button.
        sViewsWithIds.put(R.id.submit_info, 74);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Layout containers kept at slots 0, 2, 10, 17, 19, 29 and 37 of the bindings array; the
     * constructor casts each from its slot and clears its binding tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView37;
    // listeners
    @Nullable
    private androidx.databinding.InverseBindingListener brandEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of brandEt changes. It reads the current text as a String and writes
        // it to the brand property of submitDriverModel.submitDriverInfo.
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfo.brand
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(brandEt);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfo
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfo = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfo != null
            boolean submitDriverModelSubmitDriverInfoJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            // The snapshot of mSubmitDriverModel taken above is tested here. If no model is set
            // yet, the edit is dropped and nothing in the model changes.
            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                // The info object is fetched again on every keystroke instead of being cached. A
                // model that swaps its SubmitDriverInfo therefore gets later edits in the new
                // object.
                submitDriverModelSubmitDriverInfo = submitDriverModel.getSubmitDriverInfo();

                // A model whose getSubmitDriverInfo returns null also makes the edit go nowhere;
                // the text stays only in the view.
                submitDriverModelSubmitDriverInfoJavaLangObjectNull = (submitDriverModelSubmitDriverInfo) != (null);
                if (submitDriverModelSubmitDriverInfoJavaLangObjectNull) {




                    // If setBrand notifies field id 53, onChangeSubmitDriverModelSubmitDriverInfo
                    // sets 0x8000. The next pass then matches mask 0x400008120, rereads brand and
                    // calls setText on brandEt. setText returns early when the text is unchanged,
                    // so the round trip does not loop.
                    submitDriverModelSubmitDriverInfo.setBrand(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for certificeNoEt, targeting submitDriverInfo.certificeNo. The same null
     * guards apply: an edit is dropped when the model or its info object is null. A notice on
     * field id 54 sets 0x100000, which feeds the mask 0x400100120 used for this view.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener certificeNoEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfo.certificeNo
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(certificeNoEt);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfo
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfo = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfo != null
            boolean submitDriverModelSubmitDriverInfoJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfo = submitDriverModel.getSubmitDriverInfo();

                submitDriverModelSubmitDriverInfoJavaLangObjectNull = (submitDriverModelSubmitDriverInfo) != (null);
                if (submitDriverModelSubmitDriverInfoJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfo.setCertificeNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for certifyDataEt. It writes to the display object, not the info object:
     * getSubmitDriverInfoDisplay().setCertifyDateA. A notice on field id 55 sets 0x4000000, which
     * is part of this view's mask 0x404000140.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener certifyDataEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfoDisplay.certifyDateA
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(certifyDataEt);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfoDisplay
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfoDisplay = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfoDisplay != null
            boolean submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                // In this group the edit goes to the second SubmitDriverInfo instance, the one the
                // model returns as its display object. Edits here never touch the object that the
                // name and vehicle fields use.
                submitDriverModelSubmitDriverInfoDisplay = submitDriverModel.getSubmitDriverInfoDisplay();

                submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = (submitDriverModelSubmitDriverInfoDisplay) != (null);
                if (submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfoDisplay.setCertifyDateA(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for driverCardLicenseEt, writing the display object's getdriverLicenseDate
     * property through setGetdriverLicenseDate. Field id 66 maps to flag 0x400000, and the view's
     * mask is 0x400400140.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener driverCardLicenseEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfoDisplay.getdriverLicenseDate
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(driverCardLicenseEt);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfoDisplay
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfoDisplay = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfoDisplay != null
            boolean submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfoDisplay = submitDriverModel.getSubmitDriverInfoDisplay();

                submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = (submitDriverModelSubmitDriverInfoDisplay) != (null);
                if (submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfoDisplay.setGetdriverLicenseDate(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for driverCardLicenseOffEt, writing setDriverLicenseOff on the display
     * object. A notice on field id 59 sets 0x1000000, giving mask 0x401000140 for this view.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener driverCardLicenseOffEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfoDisplay.driverLicenseOff
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(driverCardLicenseOffEt);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfoDisplay
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfoDisplay = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfoDisplay != null
            boolean submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfoDisplay = submitDriverModel.getSubmitDriverInfoDisplay();

                submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = (submitDriverModelSubmitDriverInfoDisplay) != (null);
                if (submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfoDisplay.setDriverLicenseOff(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for driverCardLicenseOnTv. Like the rest of the group, it reads the view's
     * text and stores it through setDriverLicenseOn on the display object. Field id 60 maps to
     * flag 0x800000 and mask 0x400800140.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener driverCardLicenseOnTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfoDisplay.driverLicenseOn
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(driverCardLicenseOnTv);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfoDisplay
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfoDisplay = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfoDisplay != null
            boolean submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfoDisplay = submitDriverModel.getSubmitDriverInfoDisplay();

                submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = (submitDriverModelSubmitDriverInfoDisplay) != (null);
                if (submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfoDisplay.setDriverLicenseOn(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for driverTypeEt, writing setDriverType on the display object. Field id 61
     * maps to flag 0x2000000, and the view's mask is 0x402000140.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener driverTypeEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfoDisplay.driverType
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(driverTypeEt);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfoDisplay
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfoDisplay = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfoDisplay != null
            boolean submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfoDisplay = submitDriverModel.getSubmitDriverInfoDisplay();

                submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = (submitDriverModelSubmitDriverInfoDisplay) != (null);
                if (submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfoDisplay.setDriverType(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for familyNameEt, writing setFamilyName on the info object. Field id 62
     * maps to flag 0x200, the lowest per-field flag. The view's mask is therefore 0x400000320,
     * which is 0x200 plus 0x100 for a new model, 0x20 for a whole-object change and bit 34 for a
     * full rebind.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener familyNameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfo.familyName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(familyNameEt);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfo
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfo = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfo != null
            boolean submitDriverModelSubmitDriverInfoJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfo = submitDriverModel.getSubmitDriverInfo();

                submitDriverModelSubmitDriverInfoJavaLangObjectNull = (submitDriverModelSubmitDriverInfo) != (null);
                if (submitDriverModelSubmitDriverInfoJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfo.setFamilyName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for fuelTypeEt, writing setFuelType on the info object. Field id 63 maps to
     * flag 0x40000 and mask 0x400040120.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener fuelTypeEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfo.fuelType
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fuelTypeEt);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfo
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfo = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfo != null
            boolean submitDriverModelSubmitDriverInfoJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfo = submitDriverModel.getSubmitDriverInfo();

                submitDriverModelSubmitDriverInfoJavaLangObjectNull = (submitDriverModelSubmitDriverInfo) != (null);
                if (submitDriverModelSubmitDriverInfoJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfo.setFuelType(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for genderEt, writing setGender on the info object. Field id 64 maps to
     * flag 0x1000 and mask 0x400001120.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener genderEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfo.gender
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(genderEt);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfo
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfo = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfo != null
            boolean submitDriverModelSubmitDriverInfoJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfo = submitDriverModel.getSubmitDriverInfo();

                submitDriverModelSubmitDriverInfoJavaLangObjectNull = (submitDriverModelSubmitDriverInfo) != (null);
                if (submitDriverModelSubmitDriverInfoJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfo.setGender(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the view field named getNetworkCarproofDate, writing
     * setGetNetworkCarproofDate on the display object. Field id 65 maps to flag 0x10000000 and
     * mask 0x410000140.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener getNetworkCarproofDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfoDisplay.getNetworkCarproofDate
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(getNetworkCarproofDate);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfoDisplay
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfoDisplay = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfoDisplay != null
            boolean submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfoDisplay = submitDriverModel.getSubmitDriverInfoDisplay();

                submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = (submitDriverModelSubmitDriverInfoDisplay) != (null);
                if (submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfoDisplay.setGetNetworkCarproofDate(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for givenNameEt, writing setGivenName on the info object. Field id 67 maps
     * to flag 0x400, and the mask is 0x400000520 because 0x400 + 0x100 + 0x20 = 0x520.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener givenNameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfo.givenName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(givenNameEt);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfo
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfo = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfo != null
            boolean submitDriverModelSubmitDriverInfoJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfo = submitDriverModel.getSubmitDriverInfo();

                submitDriverModelSubmitDriverInfoJavaLangObjectNull = (submitDriverModelSubmitDriverInfo) != (null);
                if (submitDriverModelSubmitDriverInfoJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfo.setGivenName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for idNoEt, writing setIdNo on the info object. Field id 71 maps to flag
     * 0x800 and mask 0x400000920.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener idNoEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfo.idNo
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idNoEt);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfo
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfo = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfo != null
            boolean submitDriverModelSubmitDriverInfoJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfo = submitDriverModel.getSubmitDriverInfo();

                submitDriverModelSubmitDriverInfoJavaLangObjectNull = (submitDriverModelSubmitDriverInfo) != (null);
                if (submitDriverModelSubmitDriverInfoJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfo.setIdNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for nationEt, writing setNation on the info object. Field id 74 maps to
     * flag 0x2000 and mask 0x400002120.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener nationEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfo.nation
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nationEt);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfo
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfo = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfo != null
            boolean submitDriverModelSubmitDriverInfoJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfo = submitDriverModel.getSubmitDriverInfo();

                submitDriverModelSubmitDriverInfoJavaLangObjectNull = (submitDriverModelSubmitDriverInfo) != (null);
                if (submitDriverModelSubmitDriverInfoJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfo.setNation(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the netTransDateStart view, writing the display object's
     * netTransDateStart. Field id 75 maps to flag 0x80000000, bit 31, and mask 0x480000140.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener netTransDateStartandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfoDisplay.netTransDateStart
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(netTransDateStart);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfoDisplay
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfoDisplay = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfoDisplay != null
            boolean submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfoDisplay = submitDriverModel.getSubmitDriverInfoDisplay();

                submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = (submitDriverModelSubmitDriverInfoDisplay) != (null);
                if (submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfoDisplay.setNetTransDateStart(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for netTransDateStopEt, writing setNetTransDateStop on the display object.
     * Field id 76 maps to flag 0x100000000, bit 32, so this flag and the masks that test it need
     * the long type.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener netTransDateStopEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfoDisplay.netTransDateStop
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(netTransDateStopEt);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfoDisplay
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfoDisplay = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfoDisplay != null
            boolean submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfoDisplay = submitDriverModel.getSubmitDriverInfoDisplay();

                submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = (submitDriverModelSubmitDriverInfoDisplay) != (null);
                if (submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfoDisplay.setNetTransDateStop(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for netTransNoEt. Unlike the other netTrans views it writes the info
     * object, not the display object: setNetTransNo. Field id 77 maps to flag 0x200000 and mask
     * 0x400200120.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener netTransNoEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfo.netTransNo
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(netTransNoEt);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfo
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfo = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfo != null
            boolean submitDriverModelSubmitDriverInfoJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfo = submitDriverModel.getSubmitDriverInfo();

                submitDriverModelSubmitDriverInfoJavaLangObjectNull = (submitDriverModelSubmitDriverInfo) != (null);
                if (submitDriverModelSubmitDriverInfoJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfo.setNetTransNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the netTransRegDate view, writing the display object. Field id 79 maps
     * to flag 0x200000000, bit 33, the highest per-field flag, and mask 0x600000140.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener netTransRegDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfoDisplay.netTransRegDate
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(netTransRegDate);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfoDisplay
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfoDisplay = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfoDisplay != null
            boolean submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfoDisplay = submitDriverModel.getSubmitDriverInfoDisplay();

                submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = (submitDriverModelSubmitDriverInfoDisplay) != (null);
                if (submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfoDisplay.setNetTransRegDate(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the networkCarProofOn view, writing setNetworkCarProofOn on the display
     * object. Field id 81 maps to flag 0x20000000 and mask 0x420000140.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener networkCarProofOnandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfoDisplay.networkCarProofOn
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(networkCarProofOn);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfoDisplay
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfoDisplay = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfoDisplay != null
            boolean submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfoDisplay = submitDriverModel.getSubmitDriverInfoDisplay();

                submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = (submitDriverModelSubmitDriverInfoDisplay) != (null);
                if (submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfoDisplay.setNetworkCarProofOn(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the networkCarissueDate view, writing setNetworkCarissueDate on the
     * display object. Field id 82 maps to flag 0x8000000 and mask 0x408000140.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener networkCarissueDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfoDisplay.networkCarissueDate
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(networkCarissueDate);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfoDisplay
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfoDisplay = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfoDisplay != null
            boolean submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfoDisplay = submitDriverModel.getSubmitDriverInfoDisplay();

                submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = (submitDriverModelSubmitDriverInfoDisplay) != (null);
                if (submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfoDisplay.setNetworkCarissueDate(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for networkProofOffEt. The view name differs from the property: it writes
     * setNetworkCarProofOff on the display object. Field id 80 maps to flag 0x40000000 and mask
     * 0x440000140.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener networkProofOffEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfoDisplay.networkCarProofOff
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(networkProofOffEt);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfoDisplay
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfoDisplay = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfoDisplay != null
            boolean submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfoDisplay = submitDriverModel.getSubmitDriverInfoDisplay();

                submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull = (submitDriverModelSubmitDriverInfoDisplay) != (null);
                if (submitDriverModelSubmitDriverInfoDisplayJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfoDisplay.setNetworkCarProofOff(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for seatsEt, writing setSeats on the info object as a String, with no
     * conversion to a number. Field id 86 maps to flag 0x20000 and mask 0x400020120.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener seatsEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfo.seats
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(seatsEt);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfo
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfo = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfo != null
            boolean submitDriverModelSubmitDriverInfoJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfo = submitDriverModel.getSubmitDriverInfo();

                submitDriverModelSubmitDriverInfoJavaLangObjectNull = (submitDriverModelSubmitDriverInfo) != (null);
                if (submitDriverModelSubmitDriverInfoJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfo.setSeats(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for seriesEt, writing setSeries on the info object. Field id 87 maps to
     * flag 0x10000 and mask 0x400010120.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener seriesEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfo.series
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(seriesEt);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfo
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfo = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfo != null
            boolean submitDriverModelSubmitDriverInfoJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfo = submitDriverModel.getSubmitDriverInfo();

                submitDriverModelSubmitDriverInfoJavaLangObjectNull = (submitDriverModelSubmitDriverInfo) != (null);
                if (submitDriverModelSubmitDriverInfoJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfo.setSeries(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for vehicleColorEt, writing setVehicleColor on the info object. Field id 88
     * maps to flag 0x80000 and mask 0x400080120.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener vehicleColorEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfo.vehicleColor
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vehicleColorEt);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfo
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfo = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfo != null
            boolean submitDriverModelSubmitDriverInfoJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfo = submitDriverModel.getSubmitDriverInfo();

                submitDriverModelSubmitDriverInfoJavaLangObjectNull = (submitDriverModelSubmitDriverInfo) != (null);
                if (submitDriverModelSubmitDriverInfoJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfo.setVehicleColor(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for vehicleNoEt, writing setVehicleNo on the info object. Field id 89 maps
     * to flag 0x4000 and mask 0x400004120.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener vehicleNoEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is submitDriverModel.submitDriverInfo.vehicleNo
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vehicleNoEt);
            // localize variables for thread safety
            // submitDriverModel.submitDriverInfo
            com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfo = null;
            // submitDriverModel
            com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
            // submitDriverModel.submitDriverInfo != null
            boolean submitDriverModelSubmitDriverInfoJavaLangObjectNull = false;
            // submitDriverModel != null
            boolean submitDriverModelJavaLangObjectNull = false;



            submitDriverModelJavaLangObjectNull = (submitDriverModel) != (null);
            if (submitDriverModelJavaLangObjectNull) {


                submitDriverModelSubmitDriverInfo = submitDriverModel.getSubmitDriverInfo();

                submitDriverModelSubmitDriverInfoJavaLangObjectNull = (submitDriverModelSubmitDriverInfo) != (null);
                if (submitDriverModelSubmitDriverInfoJavaLangObjectNull) {




                    submitDriverModelSubmitDriverInfo.setVehicleNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point: the root view is inflated elsewhere and handed in, and this constructor
     * locates every slotted view and include before delegating.
     */
    public ActivitySubmitDriverInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 75-slot array using the two static
        // tables. Slots whose views are missing from the inflated layout stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array and assigns each slot to its typed field, either through
     * the base-class constructor or directly for the mboundView containers.
     */
    private ActivitySubmitDriverInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local field ids this binding tracks. That matches cases 0
        // to 7 in onFieldChange: five included bindings, the two SubmitDriverInfo objects at 5 and
        // 6, and the sixth included binding at 7. The slot casts that follow must agree with the
        // view types in the layout, or the cast fails at construction.
        super(bindingComponent, root, 8
            , (com.cyrorio.im.app.common.customerView.MyLlinearLayout) bindings[1]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[22]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[58]
            , (com.cyrorio.im.app.im.databinding.UploadSuccessBinding) bindings[50]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[44]
            , (com.cyrorio.im.app.common.customerView.MyLlinearLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.cyrorio.im.app.common.customerView.MyLlinearLayout) bindings[9]
            , (com.cyrorio.im.app.common.customerView.MyLlinearLayout) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (com.cyrorio.im.app.im.databinding.UploadSuccessBinding) bindings[52]
            , (android.widget.TextView) bindings[60]
            , (android.view.View) bindings[46]
            , (android.widget.LinearLayout) bindings[18]
            , (com.cyrorio.im.app.im.databinding.UploadSuccessBinding) bindings[51]
            , (android.widget.TextView) bindings[59]
            , (android.view.View) bindings[45]
            , (android.widget.LinearLayout) bindings[61]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[4]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[26]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[5]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[6]
            , (android.view.View) bindings[43]
            , (android.widget.LinearLayout) bindings[56]
            , (com.cyrorio.im.app.im.databinding.UploadSuccessBinding) bindings[49]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.RadioButton) bindings[63]
            , (android.widget.RadioButton) bindings[64]
            , (android.widget.RadioGroup) bindings[62]
            , (com.cyrorio.im.app.im.databinding.UploadSuccessBinding) bindings[53]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[66]
            , (android.view.View) bindings[47]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.RadioButton) bindings[69]
            , (android.widget.RadioButton) bindings[70]
            , (android.widget.RadioGroup) bindings[68]
            , (com.cyrorio.im.app.im.databinding.UploadSuccessBinding) bindings[54]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[72]
            , (android.view.View) bindings[48]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (com.cyrorio.im.app.common.customerView.MyLlinearLayout) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[25]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[23]
            , (android.widget.Button) bindings[74]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[27]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[21]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags no longer
        // carry binding markers once the views are bound.
        this.baseStatus.setTag(null);
        this.brandEt.setTag(null);
        this.certificeNoEt.setTag(null);
        this.certifyDataEt.setTag(null);
        this.driveCarSuccessOuter.setTag(null);
        this.driveLicenseStatus.setTag(null);
        this.driverCardLicenseEt.setTag(null);
        this.driverCardLicenseOffEt.setTag(null);
        this.driverCardLicenseOnTv.setTag(null);
        this.driverLcStatus.setTag(null);
        this.driverNetLcStatus.setTag(null);
        this.driverTypeEt.setTag(null);
        this.drivingLicenseBackOuter.setTag(null);
        this.drivingLicenseFrontOuter.setTag(null);
        this.familyNameEt.setTag(null);
        this.fuelTypeEt.setTag(null);
        this.genderEt.setTag(null);
        this.getNetworkCarproofDate.setTag(null);
        this.givenNameEt.setTag(null);
        this.idNoEt.setTag(null);
        this.identityUpSuccessOuter.setTag(null);
        // The root container sits at slot 0, as mapBindings places the root first.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.nationEt.setTag(null);
        this.netDriveCarSuccessOuter.setTag(null);
        this.netDrivingLicenseSuccessOuter.setTag(null);
        this.netTransDateStart.setTag(null);
        this.netTransDateStopEt.setTag(null);
        this.netTransNoEt.setTag(null);
        this.netTransRegDate.setTag(null);
        this.netTransStatus.setTag(null);
        this.networkCarProofOn.setTag(null);
        this.networkCarissueDate.setTag(null);
        this.networkProofOffEt.setTag(null);
        this.seatsEt.setTag(null);
        this.seriesEt.setTag(null);
        this.vehicleColorEt.setTag(null);
        this.vehicleNoEt.setTag(null);
        // Stores this binding on the root view so the library can later look up the binding from
        // that view.
        setRootTag(root);
        // Must be the last step. It sets the full-rebind flag and schedules the first
        // executeBindings, which fills every text view and installs the text watchers; at that
        // point the field-initialized listeners are already assigned.
        invalidateAll();
    }

    /**
     * Forces a complete refresh of this binding and all six included bindings on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending per-field bits are discarded. Nothing is
                // lost, because bit 34 (0x400000000) is present in every mask executeBindings
                // tests, so every field is reread. Bit 34 alone also selects the one-time
                // setTextWatcher block.
                mDirtyFlags = 0x400000000L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated separately or
        // they would not refresh with this one.
        identityUpSuccess.invalidateAll();
        driveCarSuccess.invalidateAll();
        drivingLicenseFrontSuccess.invalidateAll();
        drivingLicenseBackSuccess.invalidateAll();
        netDriveCarSuccess.invalidateAll();
        netDrivingLicenseSuccess.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * Reports whether a binding pass still has work: either this binding's own flags or any
     * included binding's pending state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock because onFieldChange helpers and setters may set bits from
            // other call paths.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are checked one after another with an early return, so the first
        // one with pending work decides the result.
        if (identityUpSuccess.hasPendingBindings()) {
            return true;
        }
        if (driveCarSuccess.hasPendingBindings()) {
            return true;
        }
        if (drivingLicenseFrontSuccess.hasPendingBindings()) {
            return true;
        }
        if (drivingLicenseBackSuccess.hasPendingBindings()) {
            return true;
        }
        if (netDriveCarSuccess.hasPendingBindings()) {
            return true;
        }
        if (netDrivingLicenseSuccess.hasPendingBindings()) {
            return true;
        }
        // False only when this binding's flags are zero and none of the six includes reports
        // pending work.
        return false;
    }

    /**
     * Generic setter keyed by variable id. Only id 32, the submitDriverModel variable, is
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is cleared for unknown ids, so callers can tell whether this layout
        // declares the variable.
        boolean variableSet = true;
        // 32: submitDriverModel
        if (32 == variableId) {
            // A null variable passes through the cast and clears the model. The next pass then
            // leaves the bound text views with null text.
            setSubmitDriverModel((com.cyrorio.im.app.im.vm.SubmitDriverModel) variable);
        }
        else {
            // An unknown id is ignored without error and leaves all state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model and marks it dirty. Bit 0x100 is in every per-field mask (the ...120
     * masks for the info object and the ...140 masks for the display object), so every field of
     * both objects is reread. For example, 0x400000520 & 0x100 is nonzero, so givenName is
     * refreshed.
     */
    @Override
    public void setSubmitDriverModel(@Nullable com.cyrorio.im.app.im.vm.SubmitDriverModel SubmitDriverModel) {
        // The field is assigned before the flag is raised, so a pass triggered by the flag sees
        // the new model.
        this.mSubmitDriverModel = SubmitDriverModel;
        synchronized(this) {
            // ORs in the flag, so pending per-field bits from earlier notices are kept.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding itself that property 32 changed, separately from the
        // view refresh.
        notifyPropertyChanged(32);
        // Schedules the pass that reads the new model, re-registers its two SubmitDriverInfo
        // objects and refreshes the views.
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner to the base binding and then to each included binding, so all of
     * them observe the same owner.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the owner separately because it is its own binding; skipping one would
        // leave that include without the owner.
        identityUpSuccess.setLifecycleOwner(lifecycleOwner);
        driveCarSuccess.setLifecycleOwner(lifecycleOwner);
        drivingLicenseFrontSuccess.setLifecycleOwner(lifecycleOwner);
        drivingLicenseBackSuccess.setLifecycleOwner(lifecycleOwner);
        netDriveCarSuccess.setLifecycleOwner(lifecycleOwner);
        netDrivingLicenseSuccess.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the runtime when a registered observable changes, with localFieldId naming which
     * registration fired. Returning true marks this binding dirty and asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 and 7 are the included upload_success bindings, and 5 and 6 are the info
        // and display objects registered in executeBindings. The slot must match the id used in
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeDrivingLicenseBackSuccess((com.cyrorio.im.app.im.databinding.UploadSuccessBinding) object, fieldId);
            case 1 :
                return onChangeDrivingLicenseFrontSuccess((com.cyrorio.im.app.im.databinding.UploadSuccessBinding) object, fieldId);
            case 2 :
                return onChangeNetDriveCarSuccess((com.cyrorio.im.app.im.databinding.UploadSuccessBinding) object, fieldId);
            case 3 :
                return onChangeDriveCarSuccess((com.cyrorio.im.app.im.databinding.UploadSuccessBinding) object, fieldId);
            case 4 :
                return onChangeIdentityUpSuccess((com.cyrorio.im.app.im.databinding.UploadSuccessBinding) object, fieldId);
            case 5 :
                return onChangeSubmitDriverModelSubmitDriverInfo((com.cyrorio.im.app.im.model.SubmitDriverInfo) object, fieldId);
            case 6 :
                return onChangeSubmitDriverModelSubmitDriverInfoDisplay((com.cyrorio.im.app.im.model.SubmitDriverInfo) object, fieldId);
            case 7 :
                return onChangeNetDrivingLicenseSuccess((com.cyrorio.im.app.im.databinding.UploadSuccessBinding) object, fieldId);
        }
        // A local field id outside 0 to 7 is not tracked, so the change is ignored and no rebind
        // is requested.
        return false;
    }
    /**
     * Field id 0 is the whole-object notice from the library, and it maps to flag 0x1. That bit is
     * in no mask in executeBindings, so it only triggers a pass whose effect here is
     * executeBindingsOn for the includes.
     */
    private boolean onChangeDrivingLicenseBackSuccess(com.cyrorio.im.app.im.databinding.UploadSuccessBinding DrivingLicenseBackSuccess, int fieldId) {
        // Notices on any other field of the included binding return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps a whole-object change of this include to flag 0x2. As with the others, the flag selects
     * no view update in executeBindings and only starts a pass.
     */
    private boolean onChangeDrivingLicenseFrontSuccess(com.cyrorio.im.app.im.databinding.UploadSuccessBinding DrivingLicenseFrontSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps a whole-object change of this include to flag 0x4.
     */
    private boolean onChangeNetDriveCarSuccess(com.cyrorio.im.app.im.databinding.UploadSuccessBinding NetDriveCarSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps a whole-object change of this include to flag 0x8.
     */
    private boolean onChangeDriveCarSuccess(com.cyrorio.im.app.im.databinding.UploadSuccessBinding DriveCarSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps a whole-object change of this include to flag 0x10.
     */
    private boolean onChangeIdentityUpSuccess(com.cyrorio.im.app.im.databinding.UploadSuccessBinding IdentityUpSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns a property notice from the info object into its dirty bit. Each recognized field id
     * sets one flag between 0x200 and 0x200000, and any other id returns false.
     */
    private boolean onChangeSubmitDriverModelSubmitDriverInfo(com.cyrorio.im.app.im.model.SubmitDriverInfo SubmitDriverModelSubmitDriverInfo, int fieldId) {
        // A whole-object notice sets 0x20, which is in all thirteen info-field masks, so every
        // info-backed view is refreshed at once.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // familyName
        else if (fieldId == 62) {
            // Example: familyName notice, id 62, sets 0x200. In executeBindings 0x200 &
            // 0x400000320 is nonzero, so only familyNameEt's getter and setText run among the info
            // fields.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // givenName
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // idNo
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // gender
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // nation
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // vehicleNo
        else if (fieldId == 89) {
            synchronized(this) {
                    // vehicleNo, id 89, sets 0x4000. Only the mask 0x400004120 tests this bit, so
                    // only vehicleNoEt is refreshed.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // brand
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // series
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // seats
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // fuelType
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // vehicleColor
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // certificeNo
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // netTransNo
        else if (fieldId == 77) {
            synchronized(this) {
                    // netTransNo, id 77, sets 0x200000, the highest info-object flag. That is why
                    // the info branch mask 0x4003fff20 covers bits 8 through 21.
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // Unrecognized ids, such as a notice for a property not bound on this screen, leave the
        // flags untouched.
        return false;
    }
    /**
     * Same scheme for the display object. Flags run from 0x400000 to 0x200000000, bits 22 to 33,
     * which is the range the display branch mask 0x7ffc00140 covers.
     */
    private boolean onChangeSubmitDriverModelSubmitDriverInfoDisplay(com.cyrorio.im.app.im.model.SubmitDriverInfo SubmitDriverModelSubmitDriverInfoDisplay, int fieldId) {
        // A whole-object notice on the display object sets 0x40, which is in all twelve
        // display-field masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // getdriverLicenseDate
        else if (fieldId == 66) {
            synchronized(this) {
                    // getdriverLicenseDate, id 66, sets 0x400000, bit 22, the lowest display-field
                    // flag.
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // driverLicenseOn
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // driverLicenseOff
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        // driverType
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // certifyDateA
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        // networkCarissueDate
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        // getNetworkCarproofDate
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        // networkCarProofOn
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        // networkCarProofOff
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        // netTransDateStart
        else if (fieldId == 75) {
            synchronized(this) {
                    // netTransDateStart, id 75, sets 0x80000000. This is bit 31, and the L suffix
                    // keeps it a positive long.
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        // netTransDateStop
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        // netTransRegDate
        else if (fieldId == 79) {
            synchronized(this) {
                    // netTransRegDate, id 79, sets 0x200000000, bit 33. That mask is 0x600000140,
                    // which is 0x400000000 + 0x200000000 + 0x140.
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        // Any other id from the display object is ignored.
        return false;
    }
    /**
     * Local field id 7 maps to flag 0x80. This include's flag sits after the two model objects'
     * flags at 0x20 and 0x40 because its local id is 7.
     */
    private boolean onChangeNetDrivingLicenseSuccess(com.cyrorio.im.app.im.databinding.UploadSuccessBinding NetDrivingLicenseSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Performs one binding pass. It reads model values only for dirty fields, pushes them into
     * text views, installs text watchers on a full rebind, and then runs the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. Changes that arrive during the pass
        // set fresh bits and schedule another pass instead of being lost or applied twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null. If a branch below is skipped, for example with no model, the
        // matching setText calls receive null.
        java.lang.String submitDriverModelSubmitDriverInfoDisplayDriverLicenseOff = null;
        com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfoDisplay = null;
        com.cyrorio.im.app.im.model.SubmitDriverInfo submitDriverModelSubmitDriverInfo = null;
        java.lang.String submitDriverModelSubmitDriverInfoCertificeNo = null;
        java.lang.String submitDriverModelSubmitDriverInfoNetTransNo = null;
        java.lang.String submitDriverModelSubmitDriverInfoSeries = null;
        java.lang.String submitDriverModelSubmitDriverInfoIdNo = null;
        java.lang.String submitDriverModelSubmitDriverInfoDisplayNetTransRegDate = null;
        java.lang.String submitDriverModelSubmitDriverInfoDisplayNetworkCarProofOff = null;
        java.lang.String submitDriverModelSubmitDriverInfoBrand = null;
        java.lang.String submitDriverModelSubmitDriverInfoDisplayDriverType = null;
        java.lang.String submitDriverModelSubmitDriverInfoDisplayGetNetworkCarproofDate = null;
        java.lang.String submitDriverModelSubmitDriverInfoDisplayNetTransDateStop = null;
        java.lang.String submitDriverModelSubmitDriverInfoDisplayDriverLicenseOn = null;
        java.lang.String submitDriverModelSubmitDriverInfoVehicleColor = null;
        java.lang.String submitDriverModelSubmitDriverInfoVehicleNo = null;
        java.lang.String submitDriverModelSubmitDriverInfoDisplayNetworkCarProofOn = null;
        java.lang.String submitDriverModelSubmitDriverInfoGivenName = null;
        java.lang.String submitDriverModelSubmitDriverInfoSeats = null;
        java.lang.String submitDriverModelSubmitDriverInfoGender = null;
        java.lang.String submitDriverModelSubmitDriverInfoDisplayNetTransDateStart = null;
        java.lang.String submitDriverModelSubmitDriverInfoFamilyName = null;
        java.lang.String submitDriverModelSubmitDriverInfoDisplayGetdriverLicenseDate = null;
        java.lang.String submitDriverModelSubmitDriverInfoFuelType = null;
        java.lang.String submitDriverModelSubmitDriverInfoDisplayNetworkCarissueDate = null;
        java.lang.String submitDriverModelSubmitDriverInfoDisplayCertifyDateA = null;
        // The model is read once into a local, so a concurrent setSubmitDriverModel cannot swap it
        // midway through the pass.
        com.cyrorio.im.app.im.vm.SubmitDriverModel submitDriverModel = mSubmitDriverModel;
        java.lang.String submitDriverModelSubmitDriverInfoNation = null;

        // 0x7ffffff60 covers bits 5, 6 and 8 through 34, every bit except the six include bits. A
        // pass raised only by an include change skips all model reads.
        if (((dirtyFlags & 0x7ffffff60L) != 0)) {


            // Info-object branch: 0x4003fff20 is bit 34, bit 5 (whole object) and bits 8 through
            // 21 (model plus each info field). Example: a gender notice sets 0x1000, and 0x1000 &
            // 0x4003fff20 is nonzero, so this branch runs.
            if (((dirtyFlags & 0x4003fff20L) != 0)) {

                    // With no model the info object stays null. Registration 5 is then cleared
                    // below, and every info-backed view gets null text.
                    if (submitDriverModel != null) {
                        // read submitDriverModel.submitDriverInfo
                        submitDriverModelSubmitDriverInfo = submitDriverModel.getSubmitDriverInfo();
                    }
                // Rebinds local field 5 to the current info object, whether it is new, the same or
                // null. The previous object stops reporting here, so notices from a replaced
                // object cannot set flags.
                updateRegistration(5, submitDriverModelSubmitDriverInfo);


                // Inside the branch each getter is guarded by its own mask. Example: only
                // vehicleNo changed (0x4000), so 0x400004120 matches, and the other twelve masks
                // do not match, so their getters are not called.
                if (submitDriverModelSubmitDriverInfo != null) {
                    // 0x400000520 means givenName is read on a full rebind (bit 34), a new model
                    // (0x100), a new or whole-changed info object (0x20), or its own flag 0x400.
                    if ((dirtyFlags & 0x400000520L) != 0) {
                        // read submitDriverModel.submitDriverInfo.givenName
                        submitDriverModelSubmitDriverInfoGivenName = submitDriverModelSubmitDriverInfo.getGivenName();
                    }
                    if ((dirtyFlags & 0x400002120L) != 0) {
                        // read submitDriverModel.submitDriverInfo.nation
                        submitDriverModelSubmitDriverInfoNation = submitDriverModelSubmitDriverInfo.getNation();
                    }
                    if ((dirtyFlags & 0x400004120L) != 0) {
                        // read submitDriverModel.submitDriverInfo.vehicleNo
                        submitDriverModelSubmitDriverInfoVehicleNo = submitDriverModelSubmitDriverInfo.getVehicleNo();
                    }
                    if ((dirtyFlags & 0x400001120L) != 0) {
                        // read submitDriverModel.submitDriverInfo.gender
                        submitDriverModelSubmitDriverInfoGender = submitDriverModelSubmitDriverInfo.getGender();
                    }
                    if ((dirtyFlags & 0x400100120L) != 0) {
                        // read submitDriverModel.submitDriverInfo.certificeNo
                        submitDriverModelSubmitDriverInfoCertificeNo = submitDriverModelSubmitDriverInfo.getCertificeNo();
                    }
                    if ((dirtyFlags & 0x400200120L) != 0) {
                        // read submitDriverModel.submitDriverInfo.netTransNo
                        submitDriverModelSubmitDriverInfoNetTransNo = submitDriverModelSubmitDriverInfo.getNetTransNo();
                    }
                    if ((dirtyFlags & 0x400010120L) != 0) {
                        // read submitDriverModel.submitDriverInfo.series
                        submitDriverModelSubmitDriverInfoSeries = submitDriverModelSubmitDriverInfo.getSeries();
                    }
                    if ((dirtyFlags & 0x400000920L) != 0) {
                        // read submitDriverModel.submitDriverInfo.idNo
                        submitDriverModelSubmitDriverInfoIdNo = submitDriverModelSubmitDriverInfo.getIdNo();
                    }
                    if ((dirtyFlags & 0x400008120L) != 0) {
                        // read submitDriverModel.submitDriverInfo.brand
                        submitDriverModelSubmitDriverInfoBrand = submitDriverModelSubmitDriverInfo.getBrand();
                    }
                    if ((dirtyFlags & 0x400000320L) != 0) {
                        // read submitDriverModel.submitDriverInfo.familyName
                        submitDriverModelSubmitDriverInfoFamilyName = submitDriverModelSubmitDriverInfo.getFamilyName();
                    }
                    if ((dirtyFlags & 0x400040120L) != 0) {
                        // read submitDriverModel.submitDriverInfo.fuelType
                        submitDriverModelSubmitDriverInfoFuelType = submitDriverModelSubmitDriverInfo.getFuelType();
                    }
                    if ((dirtyFlags & 0x400020120L) != 0) {
                        // read submitDriverModel.submitDriverInfo.seats
                        submitDriverModelSubmitDriverInfoSeats = submitDriverModelSubmitDriverInfo.getSeats();
                    }
                    if ((dirtyFlags & 0x400080120L) != 0) {
                        // read submitDriverModel.submitDriverInfo.vehicleColor
                        submitDriverModelSubmitDriverInfoVehicleColor = submitDriverModelSubmitDriverInfo.getVehicleColor();
                    }
                }
            }
            // Display-object branch: 0x7ffc00140 is bit 6, bit 8 and bits 22 through 34. Example:
            // a driverType notice sets 0x2000000, which falls inside bits 22 to 34, so this branch
            // runs while the info branch does not.
            if (((dirtyFlags & 0x7ffc00140L) != 0)) {

                    if (submitDriverModel != null) {
                        // read submitDriverModel.submitDriverInfoDisplay
                        submitDriverModelSubmitDriverInfoDisplay = submitDriverModel.getSubmitDriverInfoDisplay();
                    }
                // Keeps local field 6 pointed at the current display object, so its property
                // notices reach onChangeSubmitDriverModelSubmitDriverInfoDisplay.
                updateRegistration(6, submitDriverModelSubmitDriverInfoDisplay);

                // If the model returns a null display object, all twelve display-backed views get
                // null text on this pass.
                if (submitDriverModelSubmitDriverInfoDisplay != null) {
                    if ((dirtyFlags & 0x401000140L) != 0) {
                        // read submitDriverModel.submitDriverInfoDisplay.driverLicenseOff
                        submitDriverModelSubmitDriverInfoDisplayDriverLicenseOff = submitDriverModelSubmitDriverInfoDisplay.getDriverLicenseOff();
                    }
                    // 0x600000140 is bit 34, bit 33 (netTransRegDate), 0x100 (model) and 0x40
                    // (display object).
                    if ((dirtyFlags & 0x600000140L) != 0) {
                        // read submitDriverModel.submitDriverInfoDisplay.netTransRegDate
                        submitDriverModelSubmitDriverInfoDisplayNetTransRegDate = submitDriverModelSubmitDriverInfoDisplay.getNetTransRegDate();
                    }
                    if ((dirtyFlags & 0x440000140L) != 0) {
                        // read submitDriverModel.submitDriverInfoDisplay.networkCarProofOff
                        submitDriverModelSubmitDriverInfoDisplayNetworkCarProofOff = submitDriverModelSubmitDriverInfoDisplay.getNetworkCarProofOff();
                    }
                    if ((dirtyFlags & 0x402000140L) != 0) {
                        // read submitDriverModel.submitDriverInfoDisplay.driverType
                        submitDriverModelSubmitDriverInfoDisplayDriverType = submitDriverModelSubmitDriverInfoDisplay.getDriverType();
                    }
                    if ((dirtyFlags & 0x410000140L) != 0) {
                        // read submitDriverModel.submitDriverInfoDisplay.getNetworkCarproofDate
                        submitDriverModelSubmitDriverInfoDisplayGetNetworkCarproofDate = submitDriverModelSubmitDriverInfoDisplay.getGetNetworkCarproofDate();
                    }
                    if ((dirtyFlags & 0x500000140L) != 0) {
                        // read submitDriverModel.submitDriverInfoDisplay.netTransDateStop
                        submitDriverModelSubmitDriverInfoDisplayNetTransDateStop = submitDriverModelSubmitDriverInfoDisplay.getNetTransDateStop();
                    }
                    if ((dirtyFlags & 0x400800140L) != 0) {
                        // read submitDriverModel.submitDriverInfoDisplay.driverLicenseOn
                        submitDriverModelSubmitDriverInfoDisplayDriverLicenseOn = submitDriverModelSubmitDriverInfoDisplay.getDriverLicenseOn();
                    }
                    if ((dirtyFlags & 0x480000140L) != 0) {
                        // read submitDriverModel.submitDriverInfoDisplay.netTransDateStart
                        submitDriverModelSubmitDriverInfoDisplayNetTransDateStart = submitDriverModelSubmitDriverInfoDisplay.getNetTransDateStart();
                    }
                    if ((dirtyFlags & 0x408000140L) != 0) {
                        // read submitDriverModel.submitDriverInfoDisplay.networkCarissueDate
                        submitDriverModelSubmitDriverInfoDisplayNetworkCarissueDate = submitDriverModelSubmitDriverInfoDisplay.getNetworkCarissueDate();
                    }
                    if ((dirtyFlags & 0x400400140L) != 0) {
                        // read submitDriverModel.submitDriverInfoDisplay.getdriverLicenseDate
                        submitDriverModelSubmitDriverInfoDisplayGetdriverLicenseDate = submitDriverModelSubmitDriverInfoDisplay.getGetdriverLicenseDate();
                    }
                    if ((dirtyFlags & 0x404000140L) != 0) {
                        // read submitDriverModel.submitDriverInfoDisplay.certifyDateA
                        submitDriverModelSubmitDriverInfoDisplayCertifyDateA = submitDriverModelSubmitDriverInfoDisplay.getCertifyDateA();
                    }
                    if ((dirtyFlags & 0x420000140L) != 0) {
                        // read submitDriverModel.submitDriverInfoDisplay.networkCarProofOn
                        submitDriverModelSubmitDriverInfoDisplayNetworkCarProofOn = submitDriverModelSubmitDriverInfoDisplay.getNetworkCarProofOn();
                    }
                }
            }
        }
        // Each setText runs under the same mask as its getter. A view is written only when its
        // value was reread, so a stale null cannot overwrite text the user typed.
        if ((dirtyFlags & 0x400008120L) != 0) {
            // On a full rebind brandEt gets its text before its watcher is installed just below.
            // For the other fields, setText runs after their watchers are in place, so that first
            // fill also passes through their inverse listeners back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandEt, submitDriverModelSubmitDriverInfoBrand);
        }
        // Only bit 34 selects this block. Text watchers are installed on passes that follow
        // invalidateAll, such as the first one from the constructor, and not on per-field updates.
        if ((dirtyFlags & 0x400000000L) != 0) {
            // The before, on and after callbacks are null, and only the inverse listener is
            // passed. Text changes in brandEt therefore reach brandEtandroidTextAttrChanged and
            // nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.brandEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, brandEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.certificeNoEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, certificeNoEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.certifyDataEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, certifyDataEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.driverCardLicenseEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, driverCardLicenseEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.driverCardLicenseOffEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, driverCardLicenseOffEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.driverCardLicenseOnTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, driverCardLicenseOnTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.driverTypeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, driverTypeEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.familyNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, familyNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fuelTypeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fuelTypeEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.genderEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, genderEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.getNetworkCarproofDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, getNetworkCarproofDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.givenNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, givenNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNoEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNoEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nationEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nationEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.netTransDateStart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, netTransDateStartandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.netTransDateStopEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, netTransDateStopEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.netTransNoEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, netTransNoEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.netTransRegDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, netTransRegDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.networkCarProofOn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, networkCarProofOnandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.networkCarissueDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, networkCarissueDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.networkProofOffEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, networkProofOffEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.seatsEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, seatsEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.seriesEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, seriesEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vehicleColorEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vehicleColorEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vehicleNoEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vehicleNoEtandroidTextAttrChanged);
        }
        // From here each view is refreshed under its own mask, in the same way as brandEt above.
        // The value comes from the local filled in the matching branch, or stays null when that
        // branch did not run.
        if ((dirtyFlags & 0x400100120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certificeNoEt, submitDriverModelSubmitDriverInfoCertificeNo);
        }
        // certifyDataEt shows the display object's certifyDateA, read under mask 0x404000140.
        if ((dirtyFlags & 0x404000140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certifyDataEt, submitDriverModelSubmitDriverInfoDisplayCertifyDateA);
        }
        if ((dirtyFlags & 0x400400140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverCardLicenseEt, submitDriverModelSubmitDriverInfoDisplayGetdriverLicenseDate);
        }
        if ((dirtyFlags & 0x401000140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverCardLicenseOffEt, submitDriverModelSubmitDriverInfoDisplayDriverLicenseOff);
        }
        if ((dirtyFlags & 0x400800140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverCardLicenseOnTv, submitDriverModelSubmitDriverInfoDisplayDriverLicenseOn);
        }
        if ((dirtyFlags & 0x402000140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverTypeEt, submitDriverModelSubmitDriverInfoDisplayDriverType);
        }
        if ((dirtyFlags & 0x400000320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.familyNameEt, submitDriverModelSubmitDriverInfoFamilyName);
        }
        if ((dirtyFlags & 0x400040120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuelTypeEt, submitDriverModelSubmitDriverInfoFuelType);
        }
        if ((dirtyFlags & 0x400001120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderEt, submitDriverModelSubmitDriverInfoGender);
        }
        if ((dirtyFlags & 0x410000140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getNetworkCarproofDate, submitDriverModelSubmitDriverInfoDisplayGetNetworkCarproofDate);
        }
        if ((dirtyFlags & 0x400000520L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.givenNameEt, submitDriverModelSubmitDriverInfoGivenName);
        }
        if ((dirtyFlags & 0x400000920L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNoEt, submitDriverModelSubmitDriverInfoIdNo);
        }
        if ((dirtyFlags & 0x400002120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationEt, submitDriverModelSubmitDriverInfoNation);
        }
        if ((dirtyFlags & 0x480000140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netTransDateStart, submitDriverModelSubmitDriverInfoDisplayNetTransDateStart);
        }
        if ((dirtyFlags & 0x500000140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netTransDateStopEt, submitDriverModelSubmitDriverInfoDisplayNetTransDateStop);
        }
        if ((dirtyFlags & 0x400200120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netTransNoEt, submitDriverModelSubmitDriverInfoNetTransNo);
        }
        // netTransRegDate is refreshed when bit 33, 34, 8 or 6 is set.
        if ((dirtyFlags & 0x600000140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netTransRegDate, submitDriverModelSubmitDriverInfoDisplayNetTransRegDate);
        }
        if ((dirtyFlags & 0x420000140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkCarProofOn, submitDriverModelSubmitDriverInfoDisplayNetworkCarProofOn);
        }
        if ((dirtyFlags & 0x408000140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkCarissueDate, submitDriverModelSubmitDriverInfoDisplayNetworkCarissueDate);
        }
        if ((dirtyFlags & 0x440000140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkProofOffEt, submitDriverModelSubmitDriverInfoDisplayNetworkCarProofOff);
        }
        if ((dirtyFlags & 0x400020120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatsEt, submitDriverModelSubmitDriverInfoSeats);
        }
        if ((dirtyFlags & 0x400010120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesEt, submitDriverModelSubmitDriverInfoSeries);
        }
        if ((dirtyFlags & 0x400080120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleColorEt, submitDriverModelSubmitDriverInfoVehicleColor);
        }
        if ((dirtyFlags & 0x400004120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleNoEt, submitDriverModelSubmitDriverInfoVehicleNo);
        }
        // The included bindings are executed after this binding's own views. Each runs only if it
        // has its own pending work, and the six calls follow the order used in invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(identityUpSuccess);
        executeBindingsOn(driveCarSuccess);
        executeBindingsOn(drivingLicenseFrontSuccess);
        executeBindingsOn(drivingLicenseBackSuccess);
        executeBindingsOn(netDriveCarSuccess);
        executeBindingsOn(netDrivingLicenseSuccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drivingLicenseBackSuccess
        flag 1 (0x2L): drivingLicenseFrontSuccess
        flag 2 (0x4L): netDriveCarSuccess
        flag 3 (0x8L): driveCarSuccess
        flag 4 (0x10L): identityUpSuccess
        flag 5 (0x20L): submitDriverModel.submitDriverInfo
        flag 6 (0x40L): submitDriverModel.submitDriverInfoDisplay
        flag 7 (0x80L): netDrivingLicenseSuccess
        flag 8 (0x100L): submitDriverModel
        flag 9 (0x200L): submitDriverModel.submitDriverInfo.familyName
        flag 10 (0x400L): submitDriverModel.submitDriverInfo.givenName
        flag 11 (0x800L): submitDriverModel.submitDriverInfo.idNo
        flag 12 (0x1000L): submitDriverModel.submitDriverInfo.gender
        flag 13 (0x2000L): submitDriverModel.submitDriverInfo.nation
        flag 14 (0x4000L): submitDriverModel.submitDriverInfo.vehicleNo
        flag 15 (0x8000L): submitDriverModel.submitDriverInfo.brand
        flag 16 (0x10000L): submitDriverModel.submitDriverInfo.series
        flag 17 (0x20000L): submitDriverModel.submitDriverInfo.seats
        flag 18 (0x40000L): submitDriverModel.submitDriverInfo.fuelType
        flag 19 (0x80000L): submitDriverModel.submitDriverInfo.vehicleColor
        flag 20 (0x100000L): submitDriverModel.submitDriverInfo.certificeNo
        flag 21 (0x200000L): submitDriverModel.submitDriverInfo.netTransNo
        flag 22 (0x400000L): submitDriverModel.submitDriverInfoDisplay.getdriverLicenseDate
        flag 23 (0x800000L): submitDriverModel.submitDriverInfoDisplay.driverLicenseOn
        flag 24 (0x1000000L): submitDriverModel.submitDriverInfoDisplay.driverLicenseOff
        flag 25 (0x2000000L): submitDriverModel.submitDriverInfoDisplay.driverType
        flag 26 (0x4000000L): submitDriverModel.submitDriverInfoDisplay.certifyDateA
        flag 27 (0x8000000L): submitDriverModel.submitDriverInfoDisplay.networkCarissueDate
        flag 28 (0x10000000L): submitDriverModel.submitDriverInfoDisplay.getNetworkCarproofDate
        flag 29 (0x20000000L): submitDriverModel.submitDriverInfoDisplay.networkCarProofOn
        flag 30 (0x40000000L): submitDriverModel.submitDriverInfoDisplay.networkCarProofOff
        flag 31 (0x80000000L): submitDriverModel.submitDriverInfoDisplay.netTransDateStart
        flag 32 (0x100000000L): submitDriverModel.submitDriverInfoDisplay.netTransDateStop
        flag 33 (0x200000000L): submitDriverModel.submitDriverInfoDisplay.netTransRegDate
        flag 34 (0x400000000L): null
    flag mapping end*/
}
