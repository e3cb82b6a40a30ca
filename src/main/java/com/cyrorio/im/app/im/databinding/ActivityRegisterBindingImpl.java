/*
 * Concrete two-way binding between the register layout's mobile field and
 * RegisterModel.registeInfo.mobile. Three dirty bits drive it: 0x4 from invalidateAll, 0x2 when a
 * new model is set, and 0x1 when the observed mobile ObservableField reports a change through
 * onFieldChange. executeBindings walks from the model to registeInfo to mobile, re-registers
 * observable slot 0 on the field it reaches, and writes that field's value into the edit text. The
 * inverse listener, installed on a full invalidation, walks the same chain the other way and
 * pushes typed text back into the field.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.RegisterModel;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 2 to 9 of the mapBindings array and the root takes slot 0; slot 1, the
    // mobile field, has no entry here and is located through the tag the layout gives bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.register_bg_img, 2);
    sViewsWithIds.put(R.id.register_sun_title, 3);
    sViewsWithIds.put(R.id.space, 4);
    sViewsWithIds.put(R.id.sub_text, 5);
    sViewsWithIds.put(R.id.agree_checkbox_layout, 6);
    sViewsWithIds.put(R.id.agree_checkbox, 7);
    sViewsWithIds.put(R.id.agree_ament, 8);
    sViewsWithIds.put(R.id.verigy_code_btn, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // Inverse Binding Event Handlers

  private InverseBindingListener mobileRegisterEditandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of registerRequestModel.registeInfo.mobile.get()
          //         is registerRequestModel.registeInfo.mobile.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mobileRegisterEdit);
          // localize variables for thread safety
          // registerRequestModel
          com.cyrorio.im.app.im.vm.RegisterModel registerRequestModel = mRegisterRequestModel;
          // Each link is checked: with no model, no registeInfo or no mobile field, the typed text
          // is dropped and nothing is stored.
          if (registerRequestModel != null) {
              // registerRequestModel.registeInfo
              com.cyrorio.im.app.im.model.RegisteInfo registerRequestModelRegisteInfo = registerRequestModel.getRegisteInfo();
              if (registerRequestModelRegisteInfo != null) {
                  // registerRequestModel.registeInfo.mobile
                  androidx.databinding.ObservableField<java.lang.String> registerRequestModelRegisteInfoMobile = registerRequestModelRegisteInfo.getMobile();
                  if (registerRequestModelRegisteInfoMobile != null) {
                      registerRequestModelRegisteInfoMobile.set(callbackArg_0);
                  }
              }
          }
      }
  };

  public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root, the mobile field at slot 1 and the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, used by updateRegistration(0, ...) for the mobile field.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[8]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (com.cyrorio.im.app.common.customerView.EditTextWithText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Space) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[9]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The mobile field was located by its tag, so that tag is cleared once it is mapped, like the
    // root's.
    this.mobileRegisterEdit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full rebind, and it is the only bit that makes executeBindings attach
        // the text watcher.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (29 == variableId) {
      setRegisterRequestModel((com.cyrorio.im.app.im.vm.RegisterModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRegisterRequestModel(@Nullable RegisterModel RegisterRequestModel) {
    this.mRegisterRequestModel = RegisterRequestModel;
    synchronized(this) {
        // Bit 0x2 makes the next executeBindings re-read the whole chain from the new model; with
        // a null model the edit text is set to null.
        mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of property 29, the same id setVariable accepts, before scheduling the
    // rebind.
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable, the mobile field; any other slot returns
        // false.
        return onChangeRegisterRequestModelRegisteInfoMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRegisterRequestModelRegisteInfoMobile(androidx.databinding.ObservableField<java.lang.String> RegisterRequestModelRegisteInfoMobile, int fieldId) {
    // Only field id 0 sets bit 0x1 and reports the change as handled; any other id leaves the
    // flags as they are.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are copied and cleared under the lock, so a change that arrives while bindings run
        // sets fresh bits rather than being erased by this pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // registerRequestModel.registeInfo.mobile.get()
    java.lang.String registerRequestModelRegisteInfoMobileGet = null;
    // registerRequestModel.registeInfo.mobile
    androidx.databinding.ObservableField<java.lang.String> registerRequestModelRegisteInfoMobile = null;
    // registerRequestModel.registeInfo
    com.cyrorio.im.app.im.model.RegisteInfo registerRequestModelRegisteInfo = null;
    // registerRequestModel
    com.cyrorio.im.app.im.vm.RegisterModel registerRequestModel = mRegisterRequestModel;

    // Any of the three bits triggers the walk. For example, after setRegisterRequestModel the
    // flags are 0x2, and 0x2 & 0x7 is nonzero, so the chain is read again.
    if ((dirtyFlags & 0x7L) != 0) {



        if (registerRequestModel != null) {
            // read registerRequestModel.registeInfo
            registerRequestModelRegisteInfo = registerRequestModel.getRegisteInfo();
        }


        if (registerRequestModelRegisteInfo != null) {
            // read registerRequestModel.registeInfo.mobile
            registerRequestModelRegisteInfoMobile = registerRequestModelRegisteInfo.getMobile();
        }
        // Runs even when a link in the chain is null, so slot 0 tracks whatever field the chain
        // now reaches, or nothing if it reaches none.
        updateRegistration(0, registerRequestModelRegisteInfoMobile);


        if (registerRequestModelRegisteInfoMobile != null) {
            // read registerRequestModel.registeInfo.mobile.get()
            registerRequestModelRegisteInfoMobileGet = registerRequestModelRegisteInfoMobile.get();
        }
    }
    // Uses the same mask as the read above, so the text is written on each pass that read the
    // chain, with null when a link is missing.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileRegisterEdit, registerRequestModelRegisteInfoMobileGet);
    }
    // Only a full invalidation installs the watcher; with flags 0x1 or 0x2 alone, bit 0x4 is clear
    // and the watcher from the first pass stays.
    if ((dirtyFlags & 0x4L) != 0) {

        // The three text callbacks are null and only the inverse listener is attached, so user
        // edits reach the model through mobileRegisterEditandroidTextAttrChanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileRegisterEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileRegisterEditandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): registerRequestModel.registeInfo.mobile
      flag 1 (0x2L): registerRequestModel
      flag 2 (0x4L): null
    flag mapping end*/
}
