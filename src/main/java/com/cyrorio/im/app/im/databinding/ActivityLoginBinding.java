/*
 * Exposes the login button of activity_login as a final field and holds one LoginModel variable.
 * inflate and bind route through ViewDataBinding to the concrete subclass, which supplies the
 * button and implements the abstract setter. The getter returns the stored model.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.LoginModel;

/**
 * Binding for the login screen. The two text fields and the second button have no ids and are held
 * by the Impl only; the login button is exposed because LoginModel reads it.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  /**
   * Null until setLoginRequestModel stores a model.
   */
  @Bindable
  protected LoginModel mLoginRequestModel;

  /**
   * Takes a single view argument, so the button is the only view this constructor stores.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
  }

  /**
   * Abstract: the subclass decides whether storing a model triggers anything.
   */
  public abstract void setLoginRequestModel(@Nullable LoginModel loginRequestModel);

  @Nullable
  public LoginModel getLoginRequestModel() {
    // Returns null if no model has been set.
    return mLoginRequestModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; root may be null when attachToRoot is
    // false.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must set getRoot() as the content itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of activity_login; its tag selects the binding class.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_login tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the layout id must map to a subclass of it.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
