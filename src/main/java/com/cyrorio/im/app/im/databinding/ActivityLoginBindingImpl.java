/*
 * Keeps the login screen's views in step with a LoginModel: setting the model or changing one of
 * its observable fields sets bits in mDirtyFlags and asks for a rebind, and executeBindings later
 * reads the model and writes the values into the views. Text typed into the two MyEdittext fields
 * goes the other way, through two inverse listeners that write into the model's name and password
 * ObservableFields. The id, password and name fields are watched as local fields 0, 1 and 2
 * through updateRegistration, so a change in any of them reaches onFieldChange and sets bit 0x1,
 * 0x2 or 0x4. The constructor ends with invalidateAll, so the first pass refreshes every view and
 * installs the text watchers.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrorio.im.app.common.customerView.MyEdittext;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.LoginModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * No included layouts and no id map, so mapBindings finds all five views by tag: index 0 is
     * the root, 1 and 2 are the text fields, 3 is btnLogin and 4 is the second button.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These views have no id, so they are kept privately here: index 1 shows and edits the name,
     * index 2 the password, and index 4 displays the name text.
     */
    private final MyEdittext mboundView1;
    private final MyEdittext mboundView2;
    private final android.widget.Button mboundView4;
    /**
     * Runs when the text of mboundView1 changes, once executeBindings has installed the watcher.
     * It copies the current text into loginInfo.name by walking model, loginInfo and name, and
     * does nothing if any link is null, so text typed before a model is set is dropped.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginRequestModel.loginInfo.name
            //         is loginRequestModel.loginInfo.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // loginRequestModel
            LoginModel loginRequestModel = mLoginRequestModel;
            // loginRequestModel != null
            boolean loginRequestModelJavaLangObjectNull = false;
            // loginRequestModel.loginInfo.name != null
            boolean loginRequestModelLoginInfoNameJavaLangObjectNull = false;
            // loginRequestModel.loginInfo.name
            androidx.databinding.ObservableField<java.lang.String> loginRequestModelLoginInfoName = null;
            // loginRequestModel.loginInfo
            com.cyrorio.im.app.im.model.LoginInfo loginRequestModelLoginInfo = null;
            // loginRequestModel.loginInfo != null
            boolean loginRequestModelLoginInfoJavaLangObjectNull = false;



            loginRequestModelJavaLangObjectNull = (loginRequestModel) != (null);
            if (loginRequestModelJavaLangObjectNull) {


                loginRequestModelLoginInfo = loginRequestModel.getLoginInfo();

                loginRequestModelLoginInfoJavaLangObjectNull = (loginRequestModelLoginInfo) != (null);
                if (loginRequestModelLoginInfoJavaLangObjectNull) {


                    loginRequestModelLoginInfoName = loginRequestModelLoginInfo.getName();

                    loginRequestModelLoginInfoNameJavaLangObjectNull = (loginRequestModelLoginInfoName) != (null);
                    if (loginRequestModelLoginInfoNameJavaLangObjectNull) {




                        // Setting the ObservableField notifies this binding through local field 2,
                        // which sets bit 0x4, so the next pass writes the name back into
                        // mboundView1 and mboundView4.
                        loginRequestModelLoginInfoName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk as the name listener, but it reads mboundView2 and writes
     * loginInfo.password; the change comes back as bit 0x2 and refreshes mboundView2.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginRequestModel.loginInfo.password
            //         is loginRequestModel.loginInfo.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // loginRequestModel
            LoginModel loginRequestModel = mLoginRequestModel;
            // loginRequestModel.loginInfo.password != null
            boolean loginRequestModelLoginInfoPasswordJavaLangObjectNull = false;
            // loginRequestModel != null
            boolean loginRequestModelJavaLangObjectNull = false;
            // loginRequestModel.loginInfo.password
            androidx.databinding.ObservableField<java.lang.String> loginRequestModelLoginInfoPassword = null;
            // loginRequestModel.loginInfo
            com.cyrorio.im.app.im.model.LoginInfo loginRequestModelLoginInfo = null;
            // loginRequestModel.loginInfo != null
            boolean loginRequestModelLoginInfoJavaLangObjectNull = false;



            loginRequestModelJavaLangObjectNull = (loginRequestModel) != (null);
            if (loginRequestModelJavaLangObjectNull) {


                loginRequestModelLoginInfo = loginRequestModel.getLoginInfo();

                loginRequestModelLoginInfoJavaLangObjectNull = (loginRequestModelLoginInfo) != (null);
                if (loginRequestModelLoginInfoJavaLangObjectNull) {


                    loginRequestModelLoginInfoPassword = loginRequestModelLoginInfo.getPassword();

                    loginRequestModelLoginInfoPasswordJavaLangObjectNull = (loginRequestModelLoginInfoPassword) != (null);
                    if (loginRequestModelLoginInfoPasswordJavaLangObjectNull) {




                        loginRequestModelLoginInfoPassword.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings collects the 5 tagged views under root into an array, and the private
     * constructor casts them by index.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the local field ids 0, 1 and 2 that updateRegistration and onFieldChange
        // use for id, password and name.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            );
        // Each tag is cleared once its view has been found, and the root then gets its own tag
        // from setRootTag.
        this.btnLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.cyrorio.im.app.common.customerView.MyEdittext) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed, because 0x10 on its own is the full-refresh bit.
                // Every mask tested in executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1c and 0x10)
                // contains it, so every branch runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed; executeBindings resets the field to 0
            // under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 73, the login model, is accepted. Any other id changes nothing and
        // returns false, so the caller can tell that this layout has no such variable.
        if (73 == variableId) {
            setLoginRequestModel((LoginModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginRequestModel(@Nullable LoginModel LoginRequestModel) {
        this.mLoginRequestModel = LoginRequestModel;
        synchronized(this) {
            // Bit 0x8 marks a new model. It is part of the 0x19, 0x18, 0x1a and 0x1c masks, so a
            // new model refreshes the button colour, the click listener, the password and the
            // name, but it does not reinstall the text watchers, which only 0x10 does.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells this binding's own observers that the variable changed, and
        // requestRebind asks for executeBindings to run instead of binding here.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is id, 1 is password, 2 is
        // name. Each handler reacts only to fieldId 0 and returns false for anything else, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginRequestModelLoginInfoId((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginRequestModelLoginInfoPassword((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginRequestModelLoginInfoName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginRequestModelLoginInfoId(ObservableField<java.lang.String> LoginRequestModelLoginInfoId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginRequestModelLoginInfoPassword(ObservableField<java.lang.String> LoginRequestModelLoginInfoPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginRequestModelLoginInfoName(ObservableField<java.lang.String> LoginRequestModelLoginInfoName, int fieldId) {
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
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loginRequestModelLoginInfoIdJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> loginRequestModelLoginInfoId = null;
        int loginRequestModelLoginInfoIdJavaLangObjectNullBtnLoginAndroidColorPrimaryBtnLoginAndroidColorAccent = 0;
        androidx.databinding.ObservableField<java.lang.String> loginRequestModelLoginInfoPassword = null;
        java.lang.String loginRequestModelLoginInfoPasswordGet = null;
        com.cyrorio.im.app.im.model.LoginInfo loginRequestModelLoginInfo = null;
        java.lang.String loginRequestModelLoginInfoNameGet = null;
        android.view.View.OnClickListener loginRequestModelLoginSourceLoginAndroidViewViewOnClickListenerNull = null;
        com.cyrorio.im.app.im.vm.LoginModel loginRequestModel = mLoginRequestModel;
        androidx.databinding.ObservableField<java.lang.String> loginRequestModelLoginInfoName = null;
        java.lang.String loginRequestModelLoginInfoIdGet = null;

        // 0x1f covers bits 0 to 4. If any of them is set, loginInfo is read once here and reused
        // by the id, password and name sections below.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (loginRequestModel != null) {
                    // read loginRequestModel.loginInfo
                    loginRequestModelLoginInfo = loginRequestModel.getLoginInfo();
                }
            // 0x19 is 0x10, 0x8 and 0x1 together: a full refresh, a new model or a changed id. For
            // example, an edit to the password alone gives dirtyFlags 0x2, so this section and the
            // background update are both skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (loginRequestModelLoginInfo != null) {
                        // read loginRequestModel.loginInfo.id
                        loginRequestModelLoginInfoId = loginRequestModelLoginInfo.getId();
                    }
                    // This also runs when the value is null, which detaches the listener from an
                    // id field that belonged to an earlier loginInfo.
                    updateRegistration(0, loginRequestModelLoginInfoId);


                    if (loginRequestModelLoginInfoId != null) {
                        // read loginRequestModel.loginInfo.id.get()
                        loginRequestModelLoginInfoIdGet = loginRequestModelLoginInfoId.get();
                    }


                    // read (loginRequestModel.loginInfo.id.get()) != (null)
                    loginRequestModelLoginInfoIdJavaLangObjectNull = (loginRequestModelLoginInfoIdGet) != (null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(loginRequestModelLoginInfoIdJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (loginRequestModel.loginInfo.id.get()) != (null) ? @color/colorPrimary : @color/colorAccent
                    loginRequestModelLoginInfoIdJavaLangObjectNullBtnLoginAndroidColorPrimaryBtnLoginAndroidColorAccent = ((loginRequestModelLoginInfoIdJavaLangObjectNull) ? (getColorFromResource(btnLogin, R.color.colorPrimary)) : (getColorFromResource(btnLogin, R.color.colorAccent)));
            }
            // The click listener depends only on the model, so 0x18 (a full refresh or a new
            // model) is enough; with a null model the listener stays null and the button's click
            // handler is cleared.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (loginRequestModel != null) {
                        // read loginRequestModel.login
                        loginRequestModelLoginSourceLoginAndroidViewViewOnClickListenerNull = loginRequestModel.getLogin();
                    }
            }
            // 0x1a is 0x10, 0x8 and 0x2 together: a full refresh, a new model or a changed
            // password field.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (loginRequestModelLoginInfo != null) {
                        // read loginRequestModel.loginInfo.password
                        loginRequestModelLoginInfoPassword = loginRequestModelLoginInfo.getPassword();
                    }
                    updateRegistration(1, loginRequestModelLoginInfoPassword);


                    if (loginRequestModelLoginInfoPassword != null) {
                        // read loginRequestModel.loginInfo.password.get()
                        loginRequestModelLoginInfoPasswordGet = loginRequestModelLoginInfoPassword.get();
                    }
            }
            // 0x1c is 0x10, 0x8 and 0x4 together: a full refresh, a new model or a changed name
            // field.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (loginRequestModelLoginInfo != null) {
                        // read loginRequestModel.loginInfo.name
                        loginRequestModelLoginInfoName = loginRequestModelLoginInfo.getName();
                    }
                    updateRegistration(2, loginRequestModelLoginInfoName);


                    if (loginRequestModelLoginInfoName != null) {
                        // read loginRequestModel.loginInfo.name.get()
                        loginRequestModelLoginInfoNameGet = loginRequestModelLoginInfoName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnLogin.setOnClickListener(loginRequestModelLoginSourceLoginAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The background is a colour drawable: colorPrimary when loginInfo.id holds a value,
            // and colorAccent when the id value, its field, loginInfo or the model is null,
            // because the value read from the id then stays null and the check gives false.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnLogin, androidx.databinding.adapters.Converters.convertColorToDrawable(loginRequestModelLoginInfoIdJavaLangObjectNullBtnLoginAndroidColorPrimaryBtnLoginAndroidColorAccent));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The same name value goes to the editable field and to the second button.
            TextViewBindingAdapter.setText(this.mboundView1, loginRequestModelLoginInfoNameGet);
            TextViewBindingAdapter.setText(this.mboundView4, loginRequestModelLoginInfoNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watchers are attached only when 0x10 is set, that is on the first pass and after
            // invalidateAll, so ordinary changes do not add them again; they feed typed text to
            // the two inverse listeners.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The password text is written only when the mask touches bit 0x2, the model or a full
            // refresh.
            TextViewBindingAdapter.setText(this.mboundView2, loginRequestModelLoginInfoPasswordGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loginRequestModel.loginInfo.id
        flag 1 (0x2L): loginRequestModel.loginInfo.password
        flag 2 (0x4L): loginRequestModel.loginInfo.name
        flag 3 (0x8L): loginRequestModel
        flag 4 (0x10L): null
        flag 5 (0x20L): (loginRequestModel.loginInfo.id.get()) == (null)
        flag 6 (0x40L): (loginRequestModel.loginInfo.id.get()) != (null)
    flag mapping end*/
}
