/*
 * Exposes nine views of activity_relation_the_car as final fields and holds one
 * RelationTheCarModel variable. The views are two vehicle text views, a RelativeLayout, four
 * change text views and two buttons. The concrete subclass finds these views by id and calls the
 * constructor once to fill the fields. Callers create the binding through inflate or bind, set the
 * model through the abstract setter or setVariable, and read the views directly off the fields.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.RelationTheCarModel;

/**
 * Binding for the my-vehicle screen: vehicle title and type, the change-review block and the two
 * action buttons.
 */
public abstract class ActivityRelationTheCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView myCarTv;

  @NonNull
  public final TextView myCarTypeTv;

  /**
   * reCommit and relationTheCarBtn are separate buttons, and the binding sets no listener on
   * either.
   */
  @NonNull
  public final Button reCommit;

  @NonNull
  public final TextView relationCarChangeBand;

  @NonNull
  public final TextView relationCarChangeNo;

  @NonNull
  public final TextView relationCarChangeStatus;

  @NonNull
  public final TextView relationCarChangeTime;

  @NonNull
  public final Button relationTheCarBtn;

  /**
   * The binding never changes this view's visibility; any show or hide goes through this field.
   */
  @NonNull
  public final RelativeLayout verifyCarInfo;

  /**
   * Null until a model is set.
   */
  @Bindable
  protected RelationTheCarModel mRelationTheCarModel;

  /**
   * The view arguments come in field order; the Impl passes them from its bindings array.
   */
  protected ActivityRelationTheCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myCarTv, TextView myCarTypeTv, Button reCommit, TextView relationCarChangeBand,
      TextView relationCarChangeNo, TextView relationCarChangeStatus,
      TextView relationCarChangeTime, Button relationTheCarBtn, RelativeLayout verifyCarInfo) {
    // Fields are assigned in parameter order, which matches the declaration order above.
    super(_bindingComponent, _root, _localFieldCount);
    this.myCarTv = myCarTv;
    this.myCarTypeTv = myCarTypeTv;
    this.reCommit = reCommit;
    this.relationCarChangeBand = relationCarChangeBand;
    this.relationCarChangeNo = relationCarChangeNo;
    this.relationCarChangeStatus = relationCarChangeStatus;
    this.relationCarChangeTime = relationCarChangeTime;
    this.relationTheCarBtn = relationTheCarBtn;
    this.verifyCarInfo = verifyCarInfo;
  }

  /**
   * Abstract: the subclass decides what storing the model does.
   */
  public abstract void setRelationTheCarModel(@Nullable RelationTheCarModel relationTheCarModel);

  @Nullable
  public RelationTheCarModel getRelationTheCarModel() {
    // Returns null before any model is set.
    return mRelationTheCarModel;
  }

  @NonNull
  public static ActivityRelationTheCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component DataBindingUtil currently holds as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationTheCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root, when given, only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRelationTheCarBinding>inflateInternal(inflater, R.layout.activity_relation_the_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationTheCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationTheCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must put getRoot() on screen itself.
    return ViewDataBinding.<ActivityRelationTheCarBinding>inflateInternal(inflater, R.layout.activity_relation_the_car, null, false, component);
  }

  /**
   * The view must be the root of activity_relation_the_car; its tag selects the binding class.
   */
  public static ActivityRelationTheCarBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout; no views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationTheCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the layout id to map to a subclass of this class.
    return (ActivityRelationTheCarBinding)bind(component, view, R.layout.activity_relation_the_car);
  }
}
