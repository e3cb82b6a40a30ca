/*
 * Keeps six MyEdittext fields of a bank-account form in step with the BandBackInfo held by a
 * BandingBankModel, in both directions. From model to view, setBandingBankModel and property
 * changes on the observed BandBackInfo set bits in mDirtyFlags. executeBindings later takes a
 * snapshot of those bits and rewrites only the fields whose masks match. From view to model, six
 * InverseBindingListener fields are attached as text watchers on the first full pass, and each
 * copies its field's text into the matching BandBackInfo setter. Every read and write of
 * mDirtyFlags happens inside synchronized(this), so flag updates made during a pass are merged
 * into the next one instead of being lost.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

/**
 * Holds eleven view slots. Slot 0 is the root LinearLayout, slots 1 to 6 are the six MyEdittext
 * fields whose text is bound, and slots 7 to 10 are views placed by id through sViewsWithIds that
 * carry no bound expression.
 */
public class ActivityBandingBankBindingImpl extends ActivityBandingBankBinding  {

    /**
     * Null because the layout pulls in no included binding layouts, so mapBindings has nothing of
     * that kind to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 7 to 10 of the bindings array, so mapBindings can place views
        // that have an id but no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.persional_center_bg, 7);
        sViewsWithIds.put(R.id.setting_toolbar, 8);
        sViewsWithIds.put(R.id.setting_center, 9);
        sViewsWithIds.put(R.id.submit_bank_info, 10);
    }
    /**
     * Root LinearLayout taken from slot 0; it is kept only so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Two-way half for the account-name field. executeBindings attaches it as a text watcher on a
     * full invalidation, and on each text change it reads the field and writes the text into the
     * current BandBackInfo. When either the model or its BandBackInfo is null, the edit is dropped
     * and nothing is stored.
     */
    private androidx.databinding.InverseBindingListener bandBackAccountNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bandingBankModel.bandBackInfo.accountName
            //         is bandingBankModel.bandBackInfo.setAccountName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bandBackAccountNameEt);
            // bandingBankModel
            com.cyrorio.im.app.im.vm.BandingBankModel bandingBankModel = mBandingBankModel;
            // bandingBankModel.bandBackInfo != null
            boolean bandingBankModelBandBackInfoJavaLangObjectNull = false;
            // bandingBankModel.bandBackInfo
            com.cyrorio.im.app.im.model.BandBackInfo bandingBankModelBandBackInfo = null;

            // One boolean serves both null checks: it first tests the model, then it is
            // overwritten with the BandBackInfo test.
            bandingBankModelBandBackInfoJavaLangObjectNull = (bandingBankModel) != (null);
            if (bandingBankModelBandBackInfoJavaLangObjectNull) {


                // BandBackInfo is fetched anew on every change, so if the model later returns a
                // different BandBackInfo, the following edits go to that one.
                bandingBankModelBandBackInfo = bandingBankModel.getBandBackInfo();

                bandingBankModelBandBackInfoJavaLangObjectNull = (bandingBankModelBandBackInfo) != (null);
                if (bandingBankModelBandBackInfoJavaLangObjectNull) {




                    // If this setter reports an accountName change, bit 0x4 is set and a later
                    // pass writes the same text back. TextViewBindingAdapter.setText leaves the
                    // view untouched when the content already matches, which ends that round trip.
                    bandingBankModelBandBackInfo.setAccountName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the area field, feeding setBankLineName; its model-to-view side is dirty
     * bit 0x40 and mask 0x143 in executeBindings.
     */
    private androidx.databinding.InverseBindingListener bandBackAreaEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bandingBankModel.bandBackInfo.bankLineName
            //         is bandingBankModel.bandBackInfo.setBankLineName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bandBackAreaEt);
            // bandingBankModel
            com.cyrorio.im.app.im.vm.BandingBankModel bandingBankModel = mBandingBankModel;
            // bandingBankModel.bandBackInfo != null
            boolean bandingBankModelBandBackInfoJavaLangObjectNull = false;
            // bandingBankModel.bandBackInfo
            com.cyrorio.im.app.im.model.BandBackInfo bandingBankModelBandBackInfo = null;

            bandingBankModelBandBackInfoJavaLangObjectNull = (bandingBankModel) != (null);
            if (bandingBankModelBandBackInfoJavaLangObjectNull) {


                bandingBankModelBandBackInfo = bandingBankModel.getBandBackInfo();

                bandingBankModelBandBackInfoJavaLangObjectNull = (bandingBankModelBandBackInfo) != (null);
                if (bandingBankModelBandBackInfoJavaLangObjectNull) {




                    bandingBankModelBandBackInfo.setBankLineName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the bank-name field, feeding setBankName; its model-to-view side is dirty
     * bit 0x80 and mask 0x183.
     */
    private androidx.databinding.InverseBindingListener bandBackBankNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bandingBankModel.bandBackInfo.bankName
            //         is bandingBankModel.bandBackInfo.setBankName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bandBackBankNameEt);
            // bandingBankModel
            com.cyrorio.im.app.im.vm.BandingBankModel bandingBankModel = mBandingBankModel;
            // bandingBankModel.bandBackInfo
            com.cyrorio.im.app.im.model.BandBackInfo bandingBankModelBandBackInfo = null;
            // bandingBankModel.bandBackInfo != null
            boolean bandingBankModelBandBackInfoJavaLangObjectNull = false;



            bandingBankModelBandBackInfoJavaLangObjectNull = (bandingBankModel) != (null);
            if (bandingBankModelBandBackInfoJavaLangObjectNull) {


                bandingBankModelBandBackInfo = bandingBankModel.getBandBackInfo();

                bandingBankModelBandBackInfoJavaLangObjectNull = (bandingBankModelBandBackInfo) != (null);
                if (bandingBankModelBandBackInfoJavaLangObjectNull) {




                    bandingBankModelBandBackInfo.setBankName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the bank-number field, feeding setAccountNo; its model-to-view side is
     * dirty bit 0x20 and mask 0x123.
     */
    private androidx.databinding.InverseBindingListener bandBackBankNoEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bandingBankModel.bandBackInfo.accountNo
            //         is bandingBankModel.bandBackInfo.setAccountNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bandBackBankNoEt);
            // bandingBankModel.bandBackInfo
            com.cyrorio.im.app.im.model.BandBackInfo bandingBankModelBandBackInfo = null;
            // bandingBankModel
            com.cyrorio.im.app.im.vm.BandingBankModel bandingBankModel = mBandingBankModel;
            // bandingBankModel.bandBackInfo != null
            boolean bandingBankModelBandBackInfoJavaLangObjectNull = false;



            bandingBankModelBandBackInfoJavaLangObjectNull = (bandingBankModel) != (null);
            if (bandingBankModelBandBackInfoJavaLangObjectNull) {


                bandingBankModelBandBackInfo = bandingBankModel.getBandBackInfo();

                bandingBankModelBandBackInfoJavaLangObjectNull = (bandingBankModelBandBackInfo) != (null);
                if (bandingBankModelBandBackInfoJavaLangObjectNull) {




                    bandingBankModelBandBackInfo.setAccountNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the id field, feeding setCrpIdNo; its model-to-view side is dirty bit 0x8
     * and mask 0x10b.
     */
    private androidx.databinding.InverseBindingListener bandBackIdEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bandingBankModel.bandBackInfo.crpIdNo
            //         is bandingBankModel.bandBackInfo.setCrpIdNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bandBackIdEt);
            // bandingBankModel
            com.cyrorio.im.app.im.vm.BandingBankModel bandingBankModel = mBandingBankModel;
            // bandingBankModel.bandBackInfo != null
            boolean bandingBankModelBandBackInfoJavaLangObjectNull = false;
            // bandingBankModel.bandBackInfo
            com.cyrorio.im.app.im.model.BandBackInfo bandingBankModelBandBackInfo = null;

            bandingBankModelBandBackInfoJavaLangObjectNull = (bandingBankModel) != (null);
            if (bandingBankModelBandBackInfoJavaLangObjectNull) {


                bandingBankModelBandBackInfo = bandingBankModel.getBandBackInfo();

                bandingBankModelBandBackInfoJavaLangObjectNull = (bandingBankModelBandBackInfo) != (null);
                if (bandingBankModelBandBackInfoJavaLangObjectNull) {

                    bandingBankModelBandBackInfo.setCrpIdNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the mobile field, feeding setRegisterMobile; its model-to-view side is
     * dirty bit 0x10 and mask 0x113.
     */
    private androidx.databinding.InverseBindingListener bandBackMobileEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bandingBankModel.bandBackInfo.registerMobile
            //         is bandingBankModel.bandBackInfo.setRegisterMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bandBackMobileEt);
            // bandingBankModel.bandBackInfo
            com.cyrorio.im.app.im.model.BandBackInfo bandingBankModelBandBackInfo = null;
            // bandingBankModel
            com.cyrorio.im.app.im.vm.BandingBankModel bandingBankModel = mBandingBankModel;
            // bandingBankModel.bandBackInfo != null
            boolean bandingBankModelBandBackInfoJavaLangObjectNull = false;



            bandingBankModelBandBackInfoJavaLangObjectNull = (bandingBankModel) != (null);
            if (bandingBankModelBandBackInfoJavaLangObjectNull) {


                bandingBankModelBandBackInfo = bandingBankModel.getBandBackInfo();

                bandingBankModelBandBackInfoJavaLangObjectNull = (bandingBankModelBandBackInfo) != (null);
                if (bandingBankModelBandBackInfoJavaLangObjectNull) {




                    bandingBankModelBandBackInfo.setRegisterMobile(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 BandBackInfo notified as a whole, 0x2 model variable replaced, 0x4
     * accountName, 0x8 crpIdNo, 0x10 registerMobile, 0x20 accountNo, 0x40 bankLineName, 0x80
     * bankName, 0x100 full invalidation. The all-ones start is overwritten with 0x100 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an 11-slot array, using the views' binding tags for slots 0
     * to 6 and sViewsWithIds for slots 7 to 10, before the private constructor unpacks it.
     */
    public ActivityBandingBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBandingBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, local field 0, which executeBindings points at
        // BandBackInfo through updateRegistration.
        super(bindingComponent, root, 1
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[1]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[5]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[6]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[4]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[2]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.Button) bindings[10]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.bandBackAccountNameEt.setTag(null);
        this.bandBackAreaEt.setTag(null);
        this.bandBackBankNameEt.setTag(null);
        this.bandBackBankNoEt.setTag(null);
        this.bandBackIdEt.setTag(null);
        this.bandBackMobileEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first pass, which fills every field and attaches the six text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, because 0x100 lies inside every mask in
     * executeBindings and so forces all reads, writes and watcher setup on its own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending; the check holds the same lock that every writer of the
     * flags uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted. Any other id returns false, and a value of the wrong type
     * for id 4 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: bandingBankModel
        if (4 == variableId) {
            setBandingBankModel((com.cyrorio.im.app.im.vm.BandingBankModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, which every text mask contains, so the next pass re-reads all six
     * BandBackInfo properties. Bit 0x100 is not set, so the watchers are not attached again.
     */
    public void setBandingBankModel(@Nullable com.cyrorio.im.app.im.vm.BandingBankModel BandingBankModel) {
        this.mBandingBankModel = BandingBankModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 4 changed, then asks for a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called by the base class when an object in an observed slot reports a change; slot 0 is the
     * only one this class registers. Returning true asks for a rebind, and false ignores the
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBandingBankModelBandBackInfo((com.cyrorio.im.app.im.model.BandBackInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a BandBackInfo property id into a dirty bit. For example, id 48 sets 0x4; 0x4 lies
     * only in mask 0x107, so the next pass reads getAccountName and rewrites only the account-name
     * field. Ids not listed return false and trigger nothing.
     */
    private boolean onChangeBandingBankModelBandBackInfo(com.cyrorio.im.app.im.model.BandBackInfo BandingBankModelBandBackInfo, int fieldId) {
        // 0: whole object
        if (fieldId == 0) {
            // Bit 0x1 is inside all six masks, so a whole-object notice refreshes every field.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 48: accountName
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 56: crpIdNo
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 85: registerMobile
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 49: accountNo
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 51: bankLineName
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // 52: bankName
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes the pending model changes to the views. The flags are copied and zeroed under the
     * lock first, so a change that arrives during the pass sets fresh bits for another pass
     * instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays null unless its mask matches. Because each read uses the same mask as
        // its setText below, a skipped read never writes null into a field.
        java.lang.String bandingBankModelBandBackInfoCrpIdNo = null;
        java.lang.String bandingBankModelBandBackInfoRegisterMobile = null;
        java.lang.String bandingBankModelBandBackInfoAccountName = null;
        java.lang.String bandingBankModelBandBackInfoBankLineName = null;
        com.cyrorio.im.app.im.model.BandBackInfo bandingBankModelBandBackInfo = null;
        java.lang.String bandingBankModelBandBackInfoBankName = null;
        com.cyrorio.im.app.im.vm.BandingBankModel bandingBankModel = mBandingBankModel;
        java.lang.String bandingBankModelBandBackInfoAccountNo = null;

        // 0x1ff covers all nine bits, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // With no model, BandBackInfo stays null, and every field whose mask matches then
                // receives null text and is cleared.
                if (bandingBankModel != null) {
                    // read bandingBankModel.bandBackInfo
                    bandingBankModelBandBackInfo = bandingBankModel.getBandBackInfo();
                }
                // Points observed slot 0 at the current BandBackInfo, or at nothing when it is
                // null, so onFieldChange follows whichever object the model returns now.
                updateRegistration(0, bandingBankModelBandBackInfo);


                // 0x10b is 0x100 + 0x8 + 0x2 + 0x1. A full invalidation, a crpIdNo change, a new
                // model or a whole-object notice each require crpIdNo to be read again.
                if ((dirtyFlags & 0x10bL) != 0) {
                    if (bandingBankModelBandBackInfo != null) {
                        // read bandingBankModel.bandBackInfo.crpIdNo
                        bandingBankModelBandBackInfoCrpIdNo = bandingBankModelBandBackInfo.getCrpIdNo();
                    }
                }
                if ((dirtyFlags & 0x183L) != 0) {
                    if (bandingBankModelBandBackInfo != null) {
                        // read bandingBankModel.bandBackInfo.bankName
                        bandingBankModelBandBackInfoBankName = bandingBankModelBandBackInfo.getBankName();
                    }
                }
                if ((dirtyFlags & 0x123L) != 0) {
                    if (bandingBankModelBandBackInfo != null) {
                        // read bandingBankModel.bandBackInfo.accountNo
                        bandingBankModelBandBackInfoAccountNo = bandingBankModelBandBackInfo.getAccountNo();
                    }
                }
                if ((dirtyFlags & 0x107L) != 0) {
                    if (bandingBankModelBandBackInfo != null) {
                        // read bandingBankModel.bandBackInfo.accountName
                        bandingBankModelBandBackInfoAccountName = bandingBankModelBandBackInfo.getAccountName();
                    }
                }
                if ((dirtyFlags & 0x113L) != 0) {
                    if (bandingBankModelBandBackInfo != null) {
                        // read bandingBankModel.bandBackInfo.registerMobile
                        bandingBankModelBandBackInfoRegisterMobile = bandingBankModelBandBackInfo.getRegisterMobile();
                    }
                }
                if ((dirtyFlags & 0x143L) != 0) {
                    if (bandingBankModelBandBackInfo != null) {
                        // read bandingBankModel.bandBackInfo.bankLineName
                        bandingBankModelBandBackInfoBankLineName = bandingBankModelBandBackInfo.getBankLineName();
                    }
                }
        }
        // Same mask as the accountName read above, so the value written is always the one just
        // read.
        if ((dirtyFlags & 0x107L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bandBackAccountNameEt, bandingBankModelBandBackInfoAccountName);
        }
        // Watchers are attached only on a full invalidation. Passing null for the three plain
        // callbacks leaves just the inverse listener, so each text change is written back into
        // BandBackInfo.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bandBackAccountNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bandBackAccountNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bandBackAreaEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bandBackAreaEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bandBackBankNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bandBackBankNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bandBackBankNoEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bandBackBankNoEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bandBackIdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bandBackIdEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bandBackMobileEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bandBackMobileEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x143L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bandBackAreaEt, bandingBankModelBandBackInfoBankLineName);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bandBackBankNameEt, bandingBankModelBandBackInfoBankName);
        }
        if ((dirtyFlags & 0x123L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bandBackBankNoEt, bandingBankModelBandBackInfoAccountNo);
        }
        if ((dirtyFlags & 0x10bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bandBackIdEt, bandingBankModelBandBackInfoCrpIdNo);
        }
        if ((dirtyFlags & 0x113L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bandBackMobileEt, bandingBankModelBandBackInfoRegisterMobile);
        }
    }
}
