/*
 * Binds a driver-info submission screen to a WithoutCarSubmitDrivierInfoModel in both directions.
 * Nine text fields show values read from the model's submitDriverInfo and submitDriverInfoDisplay
 * objects, and text typed into them is written back through inverse listeners. A change arrives as
 * a bit in mDirtyFlags, set by the model setter, by onFieldChange when an observed
 * SubmitDriverInfo reports a property, or by invalidateAll. executeBindings takes and clears those
 * bits under the lock, re-reads only the getters whose masks match and pushes the results into the
 * views. Two included upload_success layouts follow along: invalidation, pending checks, the
 * lifecycle owner and binding execution are all forwarded to them.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrorio.im.app.im.R;

/**
 * Holds the view references passed up to ActivityWithoutCarSubmitBinding plus the dirty-bit
 * bookkeeping. Model values reach the views only through executeBindings, which runs after
 * requestRebind schedules it, never directly from a setter.
 */
public class ActivityWithoutCarSubmitBindingImpl extends ActivityWithoutCarSubmitBinding {

    /**
     * Tells mapBindings which parent slots contain included layouts, so that it can return their
     * bindings at fixed indexes of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression; mapBindings places each at the given
     * index, for example without_car_identity_up lands in bindings[16] and
     * without_car_drive_car_info in bindings[23].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 24, the same count the public constructor passes to mapBindings, so every index
        // from 0 to 23 has a slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The LinearLayout at slot 3 contains an upload_success layout whose binding is stored at
        // index 18; the second call does the same for slot 11 and index 19. The constructor casts
        // those two entries to UploadSuccessBinding.
        sIncludes.setIncludes(3, 
            new String[] {"upload_success"},
            new int[] {18},
            new int[] {R.layout.upload_success});
        sIncludes.setIncludes(11, 
            new String[] {"upload_success"},
            new int[] {19},
            new int[] {R.layout.upload_success});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.without_car_identity_up, 16);
        sViewsWithIds.put(R.id.without_car_drive_car_up, 17);
        sViewsWithIds.put(R.id.without_car_identity_up_success_tv, 20);
        sViewsWithIds.put(R.id.without_car_identity_up_info, 21);
        sViewsWithIds.put(R.id.without_car_drive_car_success_tv, 22);
        sViewsWithIds.put(R.id.without_car_drive_car_info, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * bindings[0], [2] and [10] are layouts with binding tags that are not passed to the
     * superclass, so here they are kept only to have their tags cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener withoutCarDriverCardLicenseEtandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change of withoutCarDriverCardLicenseEt once executeBindings has
        // attached it as a watcher, and copies the view's current text into
        // submitDriverInfoDisplay through setGetdriverLicenseDate.
        @Override
        public void onChange() {
            // Inverse of model.submitDriverInfoDisplay.getdriverLicenseDate()
            //         is model.submitDriverInfoDisplay.setGetdriverLicenseDate((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(withoutCarDriverCardLicenseEt);
            // localize variables for thread safety
            // model.submitDriverInfoDisplay != null
            boolean modelSubmitDriverInfoDisplayJavaLangObjectNull = false;
            // model
            com.cyrorio.im.app.im.vm.WithoutCarSubmitDrivierInfoModel model = mWithoutCarSubmitDriverInfoModelco;
            // model.submitDriverInfoDisplay
            com.cyrorio.im.app.im.model.SubmitDriverInfo modelSubmitDriverInfoDisplay = null;



            // The same boolean serves two checks: first that a model is set, then that it holds a
            // submitDriverInfoDisplay. If either is null the typed text is dropped and nothing is
            // stored.
            modelSubmitDriverInfoDisplayJavaLangObjectNull = (model != null);
            if (modelSubmitDriverInfoDisplayJavaLangObjectNull) {


                modelSubmitDriverInfoDisplay = model.getSubmitDriverInfoDisplay();

                modelSubmitDriverInfoDisplayJavaLangObjectNull = (modelSubmitDriverInfoDisplay) != (null);
                if (modelSubmitDriverInfoDisplayJavaLangObjectNull) {




                    // Writes into the same object executeBindings reads this view from. If the
                    // setter notifies fieldId 66, flag 0x400 marks the view dirty and the next
                    // setText finds the text unchanged.
                    modelSubmitDriverInfoDisplay.setGetdriverLicenseDate(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for withoutCarDriverCardLicenseOffEt, storing through setDriverLicenseOff.
     * executeBindings fills this view from getDriverLicenseOff on that same
     * submitDriverInfoDisplay.
     */
    private InverseBindingListener withoutCarDriverCardLicenseOffEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.submitDriverInfoDisplay.getdriverLicenseOff()
            //         is model.submitDriverInfoDisplay.setDriverLicenseOff((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(withoutCarDriverCardLicenseOffEt);
            // localize variables for thread safety
            // model.submitDriverInfoDisplay != null
            boolean modelSubmitDriverInfoDisplayJavaLangObjectNull = false;
            // model
            com.cyrorio.im.app.im.vm.WithoutCarSubmitDrivierInfoModel model = mWithoutCarSubmitDriverInfoModelco;
            // model.submitDriverInfoDisplay
            com.cyrorio.im.app.im.model.SubmitDriverInfo modelSubmitDriverInfoDisplay = null;



            modelSubmitDriverInfoDisplayJavaLangObjectNull = (model != null);
            if (modelSubmitDriverInfoDisplayJavaLangObjectNull) {


                modelSubmitDriverInfoDisplay = model.getSubmitDriverInfoDisplay();

                modelSubmitDriverInfoDisplayJavaLangObjectNull = (modelSubmitDriverInfoDisplay) != (null);
                if (modelSubmitDriverInfoDisplayJavaLangObjectNull) {




                    modelSubmitDriverInfoDisplay.setDriverLicenseOff(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for withoutCarDriverCardLicenseOnTv, storing through setDriverLicenseOn on
     * submitDriverInfoDisplay, which getDriverLicenseOn later reads back.
     */
    private InverseBindingListener withoutCarDriverCardLicenseOnTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.submitDriverInfoDisplay.getdriverLicenseOn()
            //         is model.submitDriverInfoDisplay.setDriverLicenseOn((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(withoutCarDriverCardLicenseOnTv);
            // localize variables for thread safety
            // model.submitDriverInfoDisplay != null
            boolean modelSubmitDriverInfoDisplayJavaLangObjectNull = false;
            // model
            com.cyrorio.im.app.im.vm.WithoutCarSubmitDrivierInfoModel model = mWithoutCarSubmitDriverInfoModelco;
            // model.submitDriverInfoDisplay
            com.cyrorio.im.app.im.model.SubmitDriverInfo modelSubmitDriverInfoDisplay = null;



            modelSubmitDriverInfoDisplayJavaLangObjectNull = (model != null);
            if (modelSubmitDriverInfoDisplayJavaLangObjectNull) {


                modelSubmitDriverInfoDisplay = model.getSubmitDriverInfoDisplay();

                modelSubmitDriverInfoDisplayJavaLangObjectNull = (modelSubmitDriverInfoDisplay) != (null);
                if (modelSubmitDriverInfoDisplayJavaLangObjectNull) {




                    modelSubmitDriverInfoDisplay.setDriverLicenseOn(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for withoutCarDriverTypeEt, storing through setDriverType on
     * submitDriverInfoDisplay.
     */
    private InverseBindingListener withoutCarDriverTypeEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.submitDriverInfoDisplay.driverType
            //         is model.submitDriverInfoDisplay.setDriverType((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(withoutCarDriverTypeEt);
            // localize variables for thread safety
            // model
            com.cyrorio.im.app.im.vm.WithoutCarSubmitDrivierInfoModel model = mWithoutCarSubmitDriverInfoModelco;
            // model.submitDriverInfoDisplay != null
            boolean modelSubmitDriverInfoDisplayJavaLangObjectNull = false;
            // model.submitDriverInfoDisplay
            com.cyrorio.im.app.im.model.SubmitDriverInfo modelSubmitDriverInfoDisplay = null;



            modelSubmitDriverInfoDisplayJavaLangObjectNull = (model != null);
            if (modelSubmitDriverInfoDisplayJavaLangObjectNull) {


                modelSubmitDriverInfoDisplay = model.getSubmitDriverInfoDisplay();

                modelSubmitDriverInfoDisplayJavaLangObjectNull = (modelSubmitDriverInfoDisplay) != (null);
                if (modelSubmitDriverInfoDisplayJavaLangObjectNull) {




                    modelSubmitDriverInfoDisplay.setDriverType(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Unlike the four listeners above, this one and the four after it write to submitDriverInfo,
     * not submitDriverInfoDisplay. Here the text goes to setFamilyName, and it is dropped if
     * either the model or submitDriverInfo is null.
     */
    private InverseBindingListener withoutCarFamilyNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.submitDriverInfo.familyName
            //         is model.submitDriverInfo.setFamilyName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(withoutCarFamilyNameEt);
            // localize variables for thread safety
            // model
            com.cyrorio.im.app.im.vm.WithoutCarSubmitDrivierInfoModel model = mWithoutCarSubmitDriverInfoModelco;
            // model.submitDriverInfo != null
            boolean modelSubmitDriverInfoJavaLangObjectNull = false;
            // model.submitDriverInfo
            com.cyrorio.im.app.im.model.SubmitDriverInfo modelSubmitDriverInfo = null;



            modelSubmitDriverInfoJavaLangObjectNull = (model != null);
            if (modelSubmitDriverInfoJavaLangObjectNull) {


                modelSubmitDriverInfo = model.getSubmitDriverInfo();

                modelSubmitDriverInfoJavaLangObjectNull = (modelSubmitDriverInfo) != (null);
                if (modelSubmitDriverInfoJavaLangObjectNull) {




                    modelSubmitDriverInfo.setFamilyName(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for withoutCarGengerEt, storing through setGender on submitDriverInfo.
     */
    private InverseBindingListener withoutCarGengerEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.submitDriverInfo.gender
            //         is model.submitDriverInfo.setGender((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(withoutCarGengerEt);
            // localize variables for thread safety
            // model
            com.cyrorio.im.app.im.vm.WithoutCarSubmitDrivierInfoModel model = mWithoutCarSubmitDriverInfoModelco;
            // model.submitDriverInfo != null
            boolean modelSubmitDriverInfoJavaLangObjectNull = false;
            // model.submitDriverInfo
            com.cyrorio.im.app.im.model.SubmitDriverInfo modelSubmitDriverInfo = null;



            modelSubmitDriverInfoJavaLangObjectNull = (model != null);
            if (modelSubmitDriverInfoJavaLangObjectNull) {


                modelSubmitDriverInfo = model.getSubmitDriverInfo();

                modelSubmitDriverInfoJavaLangObjectNull = (modelSubmitDriverInfo) != (null);
                if (modelSubmitDriverInfoJavaLangObjectNull) {




                    modelSubmitDriverInfo.setGender(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for withoutCarGivenNameEt, storing through setGivenName on submitDriverInfo.
     */
    private InverseBindingListener withoutCarGivenNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.submitDriverInfo.givenName
            //         is model.submitDriverInfo.setGivenName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(withoutCarGivenNameEt);
            // localize variables for thread safety
            // model
            com.cyrorio.im.app.im.vm.WithoutCarSubmitDrivierInfoModel model = mWithoutCarSubmitDriverInfoModelco;
            // model.submitDriverInfo != null
            boolean modelSubmitDriverInfoJavaLangObjectNull = false;
            // model.submitDriverInfo
            com.cyrorio.im.app.im.model.SubmitDriverInfo modelSubmitDriverInfo = null;



            modelSubmitDriverInfoJavaLangObjectNull = (model != null);
            if (modelSubmitDriverInfoJavaLangObjectNull) {


                modelSubmitDriverInfo = model.getSubmitDriverInfo();

                modelSubmitDriverInfoJavaLangObjectNull = (modelSubmitDriverInfo) != (null);
                if (modelSubmitDriverInfoJavaLangObjectNull) {




                    modelSubmitDriverInfo.setGivenName(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for withoutCarIdNoEt, storing through setIdNo on submitDriverInfo.
     */
    private InverseBindingListener withoutCarIdNoEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.submitDriverInfo.idNo
            //         is model.submitDriverInfo.setIdNo((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(withoutCarIdNoEt);
            // localize variables for thread safety
            // model
            com.cyrorio.im.app.im.vm.WithoutCarSubmitDrivierInfoModel model = mWithoutCarSubmitDriverInfoModelco;
            // model.submitDriverInfo != null
            boolean modelSubmitDriverInfoJavaLangObjectNull = false;
            // model.submitDriverInfo
            com.cyrorio.im.app.im.model.SubmitDriverInfo modelSubmitDriverInfo = null;



            modelSubmitDriverInfoJavaLangObjectNull = (model != null);
            if (modelSubmitDriverInfoJavaLangObjectNull) {


                modelSubmitDriverInfo = model.getSubmitDriverInfo();

                modelSubmitDriverInfoJavaLangObjectNull = (modelSubmitDriverInfo) != (null);
                if (modelSubmitDriverInfoJavaLangObjectNull) {




                    modelSubmitDriverInfo.setIdNo(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for withoutCarNationEt, storing through setNation on submitDriverInfo.
     */
    private InverseBindingListener withoutCarNationEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.submitDriverInfo.nation
            //         is model.submitDriverInfo.setNation((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(withoutCarNationEt);
            // localize variables for thread safety
            // model
            com.cyrorio.im.app.im.vm.WithoutCarSubmitDrivierInfoModel model = mWithoutCarSubmitDriverInfoModelco;
            // model.submitDriverInfo != null
            boolean modelSubmitDriverInfoJavaLangObjectNull = false;
            // model.submitDriverInfo
            com.cyrorio.im.app.im.model.SubmitDriverInfo modelSubmitDriverInfo = null;



            modelSubmitDriverInfoJavaLangObjectNull = (model != null);
            if (modelSubmitDriverInfoJavaLangObjectNull) {


                modelSubmitDriverInfo = model.getSubmitDriverInfo();

                modelSubmitDriverInfoJavaLangObjectNull = (modelSubmitDriverInfo) != (null);
                if (modelSubmitDriverInfoJavaLangObjectNull) {




                    modelSubmitDriverInfo.setNation(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and returns 24 objects, placed by binding tags,
     * sIncludes and sViewsWithIds. The private constructor then unpacks them.
     */
    public ActivityWithoutCarSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityWithoutCarSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observable slots, matching local field ids 0 to 3 in onFieldChange.
        // The remaining arguments are bindings entries cast to the types the superclass fields
        // expect, including the two UploadSuccessBinding objects at 18 and 19.
        super(bindingComponent, root, 4
            , (com.cyrorio.im.app.common.customerView.MyLlinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (com.cyrorio.im.app.im.databinding.UploadSuccessBinding) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.cyrorio.im.app.common.customerView.MyLlinearLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[4]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[7]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[5]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[6]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (com.cyrorio.im.app.im.databinding.UploadSuccessBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each view's tag removes the binding tag that mapBindings used to locate it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.withoutCarBaseStatus.setTag(null);
        this.withoutCarDriveCarSuccessOuter.setTag(null);
        this.withoutCarDriverCardLicenseEt.setTag(null);
        this.withoutCarDriverCardLicenseOffEt.setTag(null);
        this.withoutCarDriverCardLicenseOnTv.setTag(null);
        this.withoutCarDriverLcStatus.setTag(null);
        this.withoutCarDriverTypeEt.setTag(null);
        this.withoutCarFamilyNameEt.setTag(null);
        this.withoutCarGengerEt.setTag(null);
        this.withoutCarGivenNameEt.setTag(null);
        this.withoutCarIdNoEt.setTag(null);
        this.withoutCarIdentityUpSuccessOuter.setTag(null);
        this.withoutCarNationEt.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then marks everything
        // dirty and schedules the first executeBindings, which fills all nine fields and attaches
        // the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4000 rather than OR-ing it in. Every mask tested in executeBindings contains
     * 0x4000, so the next pass re-reads every getter, rewrites every view and reattaches the nine
     * watchers, which only this bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately;
        // executeBindings later runs them through executeBindingsOn.
        withoutCarIdentityUpSuccess.invalidateAll();
        withoutCarDriveCarSuccess.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own bits are set or either included binding reports
     * its own. The lock is held only while reading mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (withoutCarIdentityUpSuccess.hasPendingBindings()) {
            return true;
        }
        if (withoutCarDriveCarSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 46, the same id the model setter notifies. Any other id is ignored
     * and false is returned, so the caller can tell the variable isn't used by this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setWithoutCarSubmitDriverInfoModelco((com.cyrorio.im.app.im.vm.WithoutCarSubmitDrivierInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets flag 0x10, which both read masks contain (0x43f2 and 0x7c18).
     * Both SubmitDriverInfo objects are therefore fetched again and their registrations moved to
     * the new model's objects. A null model is accepted: all nine views then get null text.
     */
    @Override
    public void setWithoutCarSubmitDriverInfoModelco(@Nullable com.cyrorio.im.app.im.vm.WithoutCarSubmitDrivierInfoModel WithoutCarSubmitDriverInfoModelco) {
        this.mWithoutCarSubmitDriverInfoModelco = WithoutCarSubmitDriverInfoModelco;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 46 changed, then asks for a rebind,
        // which runs executeBindings later rather than now.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so any lifecycle-aware data they bind follows
     * the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        withoutCarIdentityUpSuccess.setLifecycleOwner(lifecycleOwner);
        withoutCarDriveCarSuccess.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change report by the slot it arrived on: 0 and 2 for the two included bindings, 1
     * for submitDriverInfo, 3 for submitDriverInfoDisplay. Returning true means a dirty bit was
     * set and a rebind is wanted; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWithoutCarIdentityUpSuccess((com.cyrorio.im.app.im.databinding.UploadSuccessBinding) object, fieldId);
            case 1 :
                return onChangeWithoutCarSubmitDriverInfoModelcoSubmitDriverInfo((com.cyrorio.im.app.im.model.SubmitDriverInfo) object, fieldId);
            case 2 :
                return onChangeWithoutCarDriveCarSuccess((com.cyrorio.im.app.im.databinding.UploadSuccessBinding) object, fieldId);
            case 3 :
                return onChangeWithoutCarSubmitDriverInfoModelcoSubmitDriverInfoDisplay((com.cyrorio.im.app.im.model.SubmitDriverInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is recorded, as flag 0x1. No mask in executeBindings tests 0x1, so this bit
     * causes no model reads or view writes here beyond the usual executeBindingsOn call on the
     * include.
     */
    private boolean onChangeWithoutCarIdentityUpSuccess(com.cyrorio.im.app.im.databinding.UploadSuccessBinding WithoutCarIdentityUpSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps submitDriverInfo properties to flags: 0 sets 0x2 (the object itself), 62 sets 0x20, 67
     * sets 0x40, 71 sets 0x80, 64 sets 0x100 and 74 sets 0x200. The flag map at the end of the
     * class labels these familyName, givenName, idNo, gender and nation. Any other id returns
     * false.
     */
    private boolean onChangeWithoutCarSubmitDriverInfoModelcoSubmitDriverInfo(com.cyrorio.im.app.im.model.SubmitDriverInfo WithoutCarSubmitDriverInfoModelcoSubmitDriverInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors the handler for the first include: fieldId 0 sets 0x4, which no executeBindings mask
     * tests either.
     */
    private boolean onChangeWithoutCarDriveCarSuccess(com.cyrorio.im.app.im.databinding.UploadSuccessBinding WithoutCarDriveCarSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps submitDriverInfoDisplay properties to flags: 0 sets 0x8 (the object itself), 66 sets
     * 0x400, 60 sets 0x800, 59 sets 0x1000 and 61 sets 0x2000. These are labeled
     * getdriverLicenseDate, driverLicenseOn, driverLicenseOff and driverType in the flag map.
     */
    private boolean onChangeWithoutCarSubmitDriverInfoModelcoSubmitDriverInfoDisplay(com.cyrorio.im.app.im.model.SubmitDriverInfo WithoutCarSubmitDriverInfoModelcoSubmitDriverInfoDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the getters whose masks match the dirty bits and writes only the matching views,
     * then runs the two included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so bits set while this pass runs stay in
        // mDirtyFlags for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSubmitDriverInfoFamilyName = null;
        java.lang.String modelSubmitDriverInfoDriverLicenseOff = null;
        java.lang.String modelSubmitDriverInfoDriverLicenseOn = null;
        com.cyrorio.im.app.im.vm.WithoutCarSubmitDrivierInfoModel model = mWithoutCarSubmitDriverInfoModelco;
        java.lang.String modelSubmitDriverInfoDriverType = null;
        java.lang.String modelSubmitDriverInfoGender = null;
        java.lang.String modelSubmitDriverInfoGetdriverLicenseDate = null;
        java.lang.String modelSubmitDriverInfoNation = null;
        java.lang.String modelSubmitDriverInfoGivenName = null;
        java.lang.String modelSubmitDriverInfoIdNo = null;
        com.cyrorio.im.app.im.model.SubmitDriverInfo modelSubmitDriverInfoDisplay = null;
        com.cyrorio.im.app.im.model.SubmitDriverInfo modelSubmitDriverInfo = null;


        // 0x7ffa is every flag except 0x1 and 0x4, so changes that came only from the included
        // bindings skip all model reads.
        if ((dirtyFlags & 0x7ffaL) != 0) {


            // 0x43f2 covers the model (0x10), submitDriverInfo itself (0x2), its five property
            // flags and 0x4000. Any of them means submitDriverInfo is fetched again.
            if ((dirtyFlags & 0x43f2L) != 0) {
                    if (model != null) {
                        // read model.submitDriverInfo
                        modelSubmitDriverInfo = model.getSubmitDriverInfo();
                    }
                // Re-registers slot 1 on the object just read each time this branch runs. A
                // replaced submitDriverInfo thus starts reporting into onFieldChange, and a null
                // one stops it, which is why the object is fetched even when only one property
                // changed.
                updateRegistration(1, modelSubmitDriverInfo);


                // Each property mask is that property's flag plus 0x2, 0x10 and 0x4000. For
                // example, fieldId 74 sets 0x200; 0x200 & 0x4212 is non-zero so nation is read,
                // while 0x200 & 0x4092, 0x4032, 0x4112 and 0x4052 are all 0, so the other four
                // stay null and their views are left untouched below.
                if ((dirtyFlags & 0x4212L) != 0) {

                        if (modelSubmitDriverInfo != null) {
                            // read model.submitDriverInfo.nation
                            modelSubmitDriverInfoNation = modelSubmitDriverInfo.getNation();
                        }
                }
                if ((dirtyFlags & 0x4092L) != 0) {

                        if (modelSubmitDriverInfo != null) {
                            // read model.submitDriverInfo.idNo
                            modelSubmitDriverInfoIdNo = modelSubmitDriverInfo.getIdNo();
                        }
                }
                if ((dirtyFlags & 0x4032L) != 0) {

                        if (modelSubmitDriverInfo != null) {
                            // read model.submitDriverInfo.familyName
                            modelSubmitDriverInfoFamilyName = modelSubmitDriverInfo.getFamilyName();
                        }
                }
                if ((dirtyFlags & 0x4112L) != 0) {

                        if (modelSubmitDriverInfo != null) {
                            // read model.submitDriverInfo.gender
                            modelSubmitDriverInfoGender = modelSubmitDriverInfo.getGender();
                        }
                }
                if ((dirtyFlags & 0x4052L) != 0) {

                        if (modelSubmitDriverInfo != null) {
                            // read model.submitDriverInfo.givenName
                            modelSubmitDriverInfoGivenName = modelSubmitDriverInfo.getGivenName();
                        }
                }
            }
            // 0x7c18 is the display counterpart: the model, submitDriverInfoDisplay itself (0x8),
            // its four property flags and 0x4000.
            if ((dirtyFlags & 0x7c18L) != 0) {
                        if (model != null) {
                            // read model.submitDriverInfoDisplay
                            modelSubmitDriverInfoDisplay = model.getSubmitDriverInfoDisplay();
                        }
                // Slot 3 is re-registered to the current submitDriverInfoDisplay, the same way
                // slot 1 follows submitDriverInfo above.
                updateRegistration(3, modelSubmitDriverInfoDisplay);


                // For example, fieldId 61 on the display object sets 0x2000; of the four display
                // masks only 0x6018 contains it, so only driverType is read and only
                // withoutCarDriverTypeEt is rewritten.
                if ((dirtyFlags & 0x6018L) != 0) {

                        if (modelSubmitDriverInfoDisplay != null) {
                            // read model.submitDriverInfoDisplay.driverType
                            modelSubmitDriverInfoDriverType = modelSubmitDriverInfoDisplay.getDriverType();
                        }
                }
                if ((dirtyFlags & 0x5018L) != 0) {

                        if (modelSubmitDriverInfoDisplay != null) {
                            // read model.submitDriverInfoDisplay.getdriverLicenseOff()
                            modelSubmitDriverInfoDriverLicenseOff = modelSubmitDriverInfoDisplay.getDriverLicenseOff();
                        }
                }
                if ((dirtyFlags & 0x4818L) != 0) {

                        if (modelSubmitDriverInfoDisplay != null) {
                            // read model.submitDriverInfoDisplay.getdriverLicenseOn()
                            modelSubmitDriverInfoDriverLicenseOn = modelSubmitDriverInfoDisplay.getDriverLicenseOn();
                        }
                }
                if ((dirtyFlags & 0x4418L) != 0) {

                        if (modelSubmitDriverInfoDisplay != null) {
                            // read model.submitDriverInfoDisplay.getdriverLicenseDate()
                            modelSubmitDriverInfoGetdriverLicenseDate = modelSubmitDriverInfoDisplay.getGetdriverLicenseDate();
                        }
                }
            }
        }
        // Each setText uses the same mask as the read that feeds it, so a view is touched only
        // when its value was just read. The adapter skips text equal to what the view already
        // shows, so a value stored by an inverse listener is not set again when it comes back.
        if ((dirtyFlags & 0x4418L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withoutCarDriverCardLicenseEt, modelSubmitDriverInfoGetdriverLicenseDate);
        }
        // Only 0x4000 reaches this block, so the watchers are attached on the first pass and after
        // each invalidateAll, not on ordinary property changes. Each watcher hands the view's text
        // changes to its inverse listener; the three null arguments leave the before, on and after
        // callbacks unset.
        if ((dirtyFlags & 0x4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.withoutCarDriverCardLicenseEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, withoutCarDriverCardLicenseEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.withoutCarDriverCardLicenseOffEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, withoutCarDriverCardLicenseOffEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.withoutCarDriverCardLicenseOnTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, withoutCarDriverCardLicenseOnTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.withoutCarDriverTypeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, withoutCarDriverTypeEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.withoutCarFamilyNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, withoutCarFamilyNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.withoutCarGengerEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, withoutCarGengerEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.withoutCarGivenNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, withoutCarGivenNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.withoutCarIdNoEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, withoutCarIdNoEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.withoutCarNationEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, withoutCarNationEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5018L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withoutCarDriverCardLicenseOffEt, modelSubmitDriverInfoDriverLicenseOff);
        }
        if ((dirtyFlags & 0x4818L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withoutCarDriverCardLicenseOnTv, modelSubmitDriverInfoDriverLicenseOn);
        }
        if ((dirtyFlags & 0x6018L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withoutCarDriverTypeEt, modelSubmitDriverInfoDriverType);
        }
        if ((dirtyFlags & 0x4032L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withoutCarFamilyNameEt, modelSubmitDriverInfoFamilyName);
        }
        if ((dirtyFlags & 0x4112L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withoutCarGengerEt, modelSubmitDriverInfoGender);
        }
        if ((dirtyFlags & 0x4052L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withoutCarGivenNameEt, modelSubmitDriverInfoGivenName);
        }
        if ((dirtyFlags & 0x4092L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withoutCarIdNoEt, modelSubmitDriverInfoIdNo);
        }
        if ((dirtyFlags & 0x4212L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withoutCarNationEt, modelSubmitDriverInfoNation);
        }
        // The included bindings run last, after this layout's own views, and their own dirty bits
        // decide what they redo.
        executeBindingsOn(withoutCarIdentityUpSuccess);
        executeBindingsOn(withoutCarDriveCarSuccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withoutCarIdentityUpSuccess
        flag 1 (0x2L): withoutCarSubmitDriverInfoModelco.submitDriverInfo
        flag 2 (0x4L): withoutCarDriveCarSuccess
        flag 3 (0x8L): withoutCarSubmitDriverInfoModelco.submitDriverInfoDisplay
        flag 4 (0x10L): withoutCarSubmitDriverInfoModelco
        flag 5 (0x20L): withoutCarSubmitDriverInfoModelco.submitDriverInfo.familyName
        flag 6 (0x40L): withoutCarSubmitDriverInfoModelco.submitDriverInfo.givenName
        flag 7 (0x80L): withoutCarSubmitDriverInfoModelco.submitDriverInfo.idNo
        flag 8 (0x100L): withoutCarSubmitDriverInfoModelco.submitDriverInfo.gender
        flag 9 (0x200L): withoutCarSubmitDriverInfoModelco.submitDriverInfo.nation
        flag 10 (0x400L): withoutCarSubmitDriverInfoModelco.submitDriverInfoDisplay.getdriverLicenseDate
        flag 11 (0x800L): withoutCarSubmitDriverInfoModelco.submitDriverInfoDisplay.driverLicenseOn
        flag 12 (0x1000L): withoutCarSubmitDriverInfoModelco.submitDriverInfoDisplay.driverLicenseOff
        flag 13 (0x2000L): withoutCarSubmitDriverInfoModelco.submitDriverInfoDisplay.driverType
        flag 14 (0x4000L): null
    flag mapping end*/
}
