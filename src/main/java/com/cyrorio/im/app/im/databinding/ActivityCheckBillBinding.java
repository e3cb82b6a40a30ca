/*
 * Gives typed access to the views of the activity_check_bill layout and to the CheckBillModel that
 * layout displays. The inflate methods create the layout and bind to it, and the bind methods
 * attach to a view tree that already exists. Every path ends in ViewDataBinding, which returns the
 * binding registered for the layout id. That subclass fills the final view fields and implements
 * setCheckBillModel. Callers set the model after creating the binding; until then
 * getCheckBillModel returns null.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.common.customerView.MyEdittext;
import com.cyrorio.im.app.common.customerView.SlideRightViewDragHelper;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.CheckBillModel;

public abstract class ActivityCheckBillBinding extends ViewDataBinding {
  @NonNull
  public final MyEdittext brideEdittext;

  @NonNull
  public final Toolbar checkBillToolbar;

  @NonNull
  public final SlideRightViewDragHelper initiatePriceSlide;

  @NonNull
  public final MyEdittext otherEdittext;

  @NonNull
  public final MyEdittext parkEdittext;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout rlSlideBackground;

  @Bindable
  protected CheckBillModel mCheckBillModel;

  /**
   * Receives views the subclass has already located and only stores them; _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve for change listeners.
   */
  protected ActivityCheckBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEdittext brideEdittext, Toolbar checkBillToolbar,
      SlideRightViewDragHelper initiatePriceSlide, MyEdittext otherEdittext,
      MyEdittext parkEdittext, TextView priceTv, RelativeLayout rlSlideBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brideEdittext = brideEdittext;
    this.checkBillToolbar = checkBillToolbar;
    this.initiatePriceSlide = initiatePriceSlide;
    this.otherEdittext = otherEdittext;
    this.parkEdittext = parkEdittext;
    this.priceTv = priceTv;
    this.rlSlideBackground = rlSlideBackground;
  }

  public abstract void setCheckBillModel(@Nullable CheckBillModel checkBillModel);

  @Nullable
  public CheckBillModel getCheckBillModel() {
    return mCheckBillModel;
  }

  @NonNull
  public static ActivityCheckBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, LayoutInflater still uses root to build layout
    // params but does not add the view to it.
    return ViewDataBinding.<ActivityCheckBillBinding>inflateInternal(inflater, R.layout.activity_check_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityCheckBillBinding>inflateInternal(inflater, R.layout.activity_check_bill, null, false, component);
  }

  public static ActivityCheckBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from activity_check_bill, because the lookup goes by
    // that layout id.
    return (ActivityCheckBillBinding)bind(component, view, R.layout.activity_check_bill);
  }
}
