/*
 * Holds the three views of activity_face_identifying in final fields and offers static factories.
 * inflate builds a new view tree from the layout, and bind wraps a tree that is already inflated.
 * Both routes go through ViewDataBinding, which picks the concrete subclass for the layout id and
 * runs its constructor; that constructor fills the fields. The layout declares no variables, so
 * the class has no setter or getter.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

/**
 * Binding for the face-identifying screen: the user's name, the camera area and the dimming view over
 * it. No variables.
 */
public abstract class ActivityFaceIdentifyingBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so it refers to the same view for the whole
   * life of the binding.
   */
  @NonNull
  public final FrameLayout livenessSurfaceLayout;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View viewLiveBg;

  /**
   * The view arguments come in field order; the Impl passes them from its bindings array.
   */
  protected ActivityFaceIdentifyingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout livenessSurfaceLayout, TextView tvUser, View viewLiveBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livenessSurfaceLayout = livenessSurfaceLayout;
    this.tvUser = tvUser;
    this.viewLiveBg = viewLiveBg;
  }

  @NonNull
  public static ActivityFaceIdentifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component DataBindingUtil currently holds as its default, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceIdentifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With root null, the layout's root
    // layout parameters have no parent to be resolved against.
    return ViewDataBinding.<ActivityFaceIdentifyingBinding>inflateInternal(inflater, R.layout.activity_face_identifying, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceIdentifyingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must put getRoot() on screen itself, for example
    // through setContentView.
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
    // Delegates with the default component; the layout id passed in the overload below names the
    // layout the view must come from.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceIdentifyingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceIdentifyingBinding)bind(component, view, R.layout.activity_face_identifying);
  }
}
