package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

/**
 * Binding for the face-identifying screen. The layout has no views with ids and no variables.
 */
public abstract class ActivityFaceIdentifyingBinding extends ViewDataBinding {
  /**
   * The view arguments come in field order; the Impl passes them from its bindings array.
   */
  protected ActivityFaceIdentifyingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFaceIdentifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceIdentifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceIdentifyingBinding>inflateInternal(inflater, R.layout.activity_face_identifying, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceIdentifyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceIdentifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceIdentifyingBinding>inflateInternal(inflater, R.layout.activity_face_identifying, null, false, component);
  }

  /**
   * The view must be the root of activity_face_identifying; its tag selects the binding class.
   */
  public static ActivityFaceIdentifyingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceIdentifyingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceIdentifyingBinding)bind(component, view, R.layout.activity_face_identifying);
  }
}
