/*
 * Connects the check-bill screen's three fee fields to the model in both directions.
 * executeBindings copies parkingFee, otherFee and roadBridgeFee from CheckBillModel.getBillInfo()
 * into three edit texts, and three InverseBindingListeners copy user edits back into the same
 * ObservableFields. The long bit mask mDirtyFlags is the shared state: setters, field-change
 * callbacks and invalidateAll set bits under a lock, and requestRebind schedules a pass.
 * executeBindings then takes and clears the mask to decide which views to refresh.
 * updateRegistration keeps one listener on each current fee field, so later set calls on those
 * fields re-enter this cycle.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrorio.im.app.im.R;

public class ActivityCheckBillBindingImpl extends ActivityCheckBillBinding  {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slots 1 to 3 are
        // missing here because mapBindings finds the three edit texts by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_bill_toolbar, 4);
        sViewsWithIds.put(R.id.price_tv, 5);
        sViewsWithIds.put(R.id.initiate_price_slide, 6);
        sViewsWithIds.put(R.id.rl_slide_background, 7);
    }
    /**
     * Root LinearLayout; it is used only in the constructor, to clear its binding tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener brideEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CheckBillModel.billInfo.roadBridgeFee.get
            //         is CheckBillModel.billInfo.roadBridgeFee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(brideEdittext);
            // localize variables for thread safety
            // CheckBillModel
            com.cyrorio.im.app.im.vm.CheckBillModel checkBillModel = mCheckBillModel;
            // CheckBillModel.billInfo.roadBridgeFee
            androidx.databinding.ObservableField<java.lang.String> roadBridgeFee = null;
            // CheckBillModel.billInfo
            com.cyrorio.im.app.im.model.BillInfo billInfo = null;
            // CheckBillModel.billInfo.roadBridgeFee != null
            boolean booleanCheckBillModelBillInfoRoadBridgeFee = false;
            // CheckBillModel != null
            boolean booleanCheckBillModelNull = false;
            // CheckBillModel.billInfo != null
            boolean booleanCheckBillModelBillInfoNull = false;

            booleanCheckBillModelNull = (checkBillModel) != (null);
            if (booleanCheckBillModelNull) {

                billInfo = checkBillModel.getBillInfo();

                booleanCheckBillModelBillInfoNull = (billInfo) != (null);
                if (booleanCheckBillModelBillInfoNull) {


                    roadBridgeFee = billInfo.getRoadBridgeFee();

                    booleanCheckBillModelBillInfoRoadBridgeFee = (roadBridgeFee) != (null);
                    if (booleanCheckBillModelBillInfoRoadBridgeFee) {




                        // This set fires onFieldChange for slot 2, which marks bit 0x4 and
                        // schedules a rebind. The follow-up setText sees the same content, and
                        // TextViewBindingAdapter.setText leaves the view alone in that case, so
                        // the edit does not loop.
                        roadBridgeFee.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk as the road-bridge listener, but for otherEdittext and otherFee; its write marks
     * bit 0x2 through slot 1.
     */
    private InverseBindingListener otherEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CheckBillModel.billInfo.otherFee.get
            //         is CheckBillModel.billInfo.otherFee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(otherEdittext);
            // localize variables for thread safety
            // CheckBillModel
            com.cyrorio.im.app.im.vm.CheckBillModel checkBillModel = mCheckBillModel;
            // CheckBillModel.billInfo.otherFee
            androidx.databinding.ObservableField<java.lang.String> otherFee = null;
            // CheckBillModel.billInfo.otherFee != null
            boolean booleanCheckBillModelBillInfoOtherFee = false;
            // CheckBillModel != null
            boolean booleanCheckBillModelNull = false;
            // CheckBillModel.billInfo
            com.cyrorio.im.app.im.model.BillInfo billInfo = null;
            // CheckBillModel.billInfo != null
            boolean booleanCheckBillModelBillInfoNull = false;

            booleanCheckBillModelNull = (checkBillModel) != (null);
            if (booleanCheckBillModelNull) {

                billInfo = checkBillModel.getBillInfo();

                booleanCheckBillModelBillInfoNull = (billInfo) != (null);
                if (booleanCheckBillModelBillInfoNull) {


                    otherFee = billInfo.getOtherFee();

                    booleanCheckBillModelBillInfoOtherFee = (otherFee) != (null);
                    if (booleanCheckBillModelBillInfoOtherFee) {




                        otherFee.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for parkEdittext and parkingFee; its write marks bit 0x1 through slot 0.
     */
    private InverseBindingListener parkEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CheckBillModel.billInfo.parkingFee.get
            //         is CheckBillModel.billInfo.parkingFee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(parkEdittext);
            // localize variables for thread safety
            // CheckBillModel
            com.cyrorio.im.app.im.vm.CheckBillModel checkBillModel = mCheckBillModel;
            // CheckBillModel != null
            boolean booleanCheckBillModelNull = false;
            // CheckBillModel.billInfo
            com.cyrorio.im.app.im.model.BillInfo billInfo = null;
            // CheckBillModel.billInfo != null
            boolean booleanCheckBillModelBillInfoNull = false;
            // CheckBillModel.billInfo.parkingFee
            androidx.databinding.ObservableField<java.lang.String> parkingFee = null;
            // CheckBillModel.billInfo.parkingFee != null
            boolean booleanCheckBillModelBillInfoParkingFee = false;


            booleanCheckBillModelNull = (checkBillModel) != (null);
            if (booleanCheckBillModelNull) {

                billInfo = checkBillModel.getBillInfo();

                booleanCheckBillModelBillInfoNull = (billInfo) != (null);
                if (booleanCheckBillModelBillInfoNull) {


                    parkingFee = billInfo.getParkingFee();

                    booleanCheckBillModelBillInfoParkingFee = (parkingFee) != (null);
                    if (booleanCheckBillModelBillInfoParkingFee) {




                        parkingFee.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityCheckBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slot 0 is the root, 1 to 3 are the tagged edit texts,
        // and 4 to 7 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCheckBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0 to 2, one per fee field, matching the ids used by
        // updateRegistration and onFieldChange. Each cast relies on the layout placing that view
        // type at that slot.
        super(bindingComponent, root, 3
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[1]
            , (android.widget.Toolbar) bindings[4]
            , (com.cyrorio.im.app.common.customerView.SlideRightViewDragHelper) bindings[6]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[3]
            , (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the tags used to locate views, so they do not stay on the live views.
        this.brideEdittext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherEdittext.setTag(null);
        this.parkEdittext.setTag(null);
        // Tags the root with this binding, so a later bind on the same view finds this instance
        // instead of building another.
        setRootTag(root);
        // Sets bit 0x10, so the first pass reads every fee and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone already selects every update block, since it
                // is in each of the masks 0x19, 0x1a, 0x1c and 0x1f.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means executeBindings still has work to do, and executeBindings
            // resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: checkBillModel
        if (11 == variableId) {
            setCheckBillModel((com.cyrorio.im.app.im.vm.CheckBillModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckBillModel(@Nullable com.cyrorio.im.app.im.vm.CheckBillModel CheckBillModel) {
        // The field is written before the lock is taken, so the next executeBindings reads the new
        // model.
        this.mCheckBillModel = CheckBillModel;
        synchronized(this) {
            // Bit 0x8 is in every fee mask, so a new model refreshes all three edit texts and
            // moves the listeners to the new model's fields; for example 0x8 & 0x19 = 0x8, which
            // is non-zero.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the binding itself that property 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is parking, 1 is other and 2 is
        // road-bridge. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckBillModelBillInfoParkingFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCheckBillModelBillInfoOtherFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCheckBillModelBillInfoRoadBridgeFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeCheckBillModelBillInfoParkingFee(androidx.databinding.ObservableField<java.lang.String> CheckBillModelBillInfoParkingFee, int fieldId) {
        // Returning true makes ViewDataBinding schedule a rebind. Bit 0x1 then selects only the
        // parking blocks, because 0x1 & 0x1a and 0x1 & 0x1c are both 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckBillModelBillInfoOtherFee(androidx.databinding.ObservableField<java.lang.String> CheckBillModelBillInfoOtherFee, int fieldId) {
        // Bit 0x2 reaches only the otherFee blocks, whose masks are 0x1a and 0x1f.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckBillModelBillInfoRoadBridgeFee(androidx.databinding.ObservableField<java.lang.String> CheckBillModelBillInfoRoadBridgeFee, int fieldId) {
        // Bit 0x4 reaches only the roadBridgeFee blocks, whose masks are 0x1c and 0x1f.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // CheckBillModel.billInfo
        com.cyrorio.im.app.im.model.BillInfo checkBillModelBillInfo = null;
        // CheckBillModel
        com.cyrorio.im.app.im.vm.CheckBillModel checkBillModel = mCheckBillModel;
        // CheckBillModel.billInfo.parkingFee
        androidx.databinding.ObservableField<java.lang.String> checkBillModelBillInfoParkingFee = null;
        // CheckBillModel.billInfo.otherFee
        androidx.databinding.ObservableField<java.lang.String> checkBillModelBillInfoOtherFee = null;
        // CheckBillModel.billInfo.otherFee.get()
        java.lang.String checkBillModelBillInfoOtherFeeGet = null;
        // CheckBillModel.billInfo.parkingFee.get()
        java.lang.String checkBillModelBillInfoParkingFeeGet = null;
        // CheckBillModel.billInfo.roadBridgeFee
        androidx.databinding.ObservableField<java.lang.String> checkBillModelBillInfoRoadBridgeFee = null;
        // CheckBillModel.billInfo.roadBridgeFee.get()
        java.lang.String checkBillModelBillInfoRoadBridgeFeeGet = null;

        // 0x1f covers all five bits. The model and billInfo are read once here and shared by the
        // three fee blocks below.
        if ((dirtyFlags & 0x1fL) != 0) {



                // With a null model or billInfo, each fee value stays null and its edit text is
                // cleared by setText below.
                if (checkBillModel != null) {
                    // read CheckBillModel.billInfo
                    checkBillModelBillInfo = checkBillModel.getBillInfo();
                }


                if ((dirtyFlags & 0x19L) != 0) {

                        if (checkBillModelBillInfo != null) {
                            // read CheckBillModel.billInfo.parkingFee
                            checkBillModelBillInfoParkingFee = checkBillModelBillInfo.getParkingFee();
                        }
                        // Moves slot 0's listener to the current parkingFee. Passing null when the
                        // path is broken drops the listener from any earlier field.
                        updateRegistration(0, checkBillModelBillInfoParkingFee);


                        if (checkBillModelBillInfoParkingFee != null) {
                            // read CheckBillModel.billInfo.parkingFee.get()
                            checkBillModelBillInfoParkingFeeGet = checkBillModelBillInfoParkingFee.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (checkBillModelBillInfo != null) {
                            // read CheckBillModel.billInfo.otherFee
                            checkBillModelBillInfoOtherFee = checkBillModelBillInfo.getOtherFee();
                        }
                        // Same move for slot 1 and otherFee.
                        updateRegistration(1, checkBillModelBillInfoOtherFee);


                        if (checkBillModelBillInfoOtherFee != null) {
                            // read CheckBillModel.billInfo.otherFee.get()
                            checkBillModelBillInfoOtherFeeGet = checkBillModelBillInfoOtherFee.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (checkBillModelBillInfo != null) {
                            // read CheckBillModel.billInfo.roadBridgeFee
                            checkBillModelBillInfoRoadBridgeFee = checkBillModelBillInfo.getRoadBridgeFee();
                        }
                        // Same move for slot 2 and roadBridgeFee.
                        updateRegistration(2, checkBillModelBillInfoRoadBridgeFee);


                        if (checkBillModelBillInfoRoadBridgeFee != null) {
                            // read CheckBillModel.billInfo.roadBridgeFee.get()
                            checkBillModelBillInfoRoadBridgeFeeGet = checkBillModelBillInfoRoadBridgeFee.get();
                        }
                }
        }
        // Each setText runs only when its field's bit, the model bit or the invalidateAll bit is
        // set. For example, a lone otherFee change (0x2) skips this block, since 0x2 & 0x1c is 0.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brideEdittext, checkBillModelBillInfoRoadBridgeFeeGet);
        }
        // Watchers are attached only on an invalidateAll pass. They remain on the views through
        // later passes, so a model change alone does not attach them again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.brideEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, brideEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otherEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otherEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.parkEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, parkEdittextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherEdittext, checkBillModelBillInfoOtherFeeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkEdittext, checkBillModelBillInfoParkingFeeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): CheckBillModel.billInfo.parkingFee
        flag 1 (0x2L): CheckBillModel.billInfo.otherFee
        flag 2 (0x4L): CheckBillModel.billInfo.roadBridgeFee
        flag 3 (0x8L): CheckBillModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
