/*
 * Declares the face-collection layout's check box and its bindable VerifyFaceModel, and leaves the
 * setter to the subclass. The static inflate methods create the views from
 * R.layout.activity_face_collect, and the bind methods wrap a root already inflated from it.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.VerifyFaceModel;

/**
 * Binding for the face-collection screen: the consent check box and the bound VerifyFaceModel.
 */
public abstract class ActivityFaceCollectBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it can be read directly, as
   * binding.faceCheckbox.isChecked(), without a lookup.
   */
  @NonNull
  public final CheckBox faceCheckbox;

  /**
   * Written only by the subclass setter; null until then.
   */
  @Bindable
  protected VerifyFaceModel mVerifyFaceModel;

  /**
   * The view arguments come in field order; the Impl passes them from its bindings array.
   */
  protected ActivityFaceCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox faceCheckbox) {
    // The base class gets the root and the field count before the check box is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.faceCheckbox = faceCheckbox;
  }

  public abstract void setVerifyFaceModel(@Nullable VerifyFaceModel verifyFaceModel);

  @Nullable
  public VerifyFaceModel getVerifyFaceModel() {
    return mVerifyFaceModel;
  }

  @NonNull
  public static ActivityFaceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityFaceCollectBinding>inflateInternal(inflater, R.layout.activity_face_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root itself.
    return ViewDataBinding.<ActivityFaceCollectBinding>inflateInternal(inflater, R.layout.activity_face_collect, null, false, component);
  }

  /**
   * The view must be the root of activity_face_collect; its tag selects the binding class.
   */
  public static ActivityFaceCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the view's layout for the cast to hold.
    return (ActivityFaceCollectBinding)bind(component, view, R.layout.activity_face_collect);
  }
}
