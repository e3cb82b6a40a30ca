/*
 * Gives typed access to two views of the upload_success layout, an ImageView and a LinearLayout,
 * with no model variable attached. The inflate overloads build a fresh tree from that layout, and
 * the bind overloads wrap one that already exists. Either way, a subclass hands both views to the
 * protected constructor, which stores them in final fields.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

public abstract class UploadSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final LinearLayout uploadAgainLayout;

  /**
   * The image view must come before the layout, matching the order of the fields it fills.
   */
  protected UploadSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImg, LinearLayout uploadAgainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImg = cardImg;
    this.uploadAgainLayout = uploadAgainLayout;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static UploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UploadSuccessBinding>inflateInternal(inflater, R.layout.upload_success, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attach, so the returned view stands alone until it is placed.
   */
  @NonNull
  public static UploadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UploadSuccessBinding>inflateInternal(inflater, R.layout.upload_success, null, false, component);
  }

  /**
   * Casts the framework's binding for an existing upload_success view to this type.
   */
  public static UploadSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (UploadSuccessBinding)bind(component, view, R.layout.upload_success);
  }
}
