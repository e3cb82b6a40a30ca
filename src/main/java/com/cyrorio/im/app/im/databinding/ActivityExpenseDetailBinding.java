/*
 * Declares the views and the one bindable variable of the fee-detail layout, and leaves the setter
 * to the subclass. The static inflate methods inflate R.layout.activity_expense_detail, and the
 * bind methods attach to a view already inflated from it. Each overload without a component
 * argument passes the default component to its deprecated twin. The constructor stores every view
 * once into public final fields, so callers reach rows and amounts directly, for example
 * binding.waitPriceTv, with no lookups. Only the subclass writes mExpenseDetailModel, which the
 * getter reads back.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.ExpenseDetailModel;

/**
 * Binding for the fee-detail screen, shared by ExpenseDetailActivity and TripFeeActivity. Each fee
 * row is a layout that the models show or hide, with the amount text inside.
 */
public abstract class ActivityExpenseDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor from the subclass's slot array;
   * most come as a row container paired with the text view that shows its amount.
   */
  @NonNull
  public final RelativeLayout cancelLayout;

  @NonNull
  public final TextView cancelPriceTv;

  @NonNull
  public final RelativeLayout compensationLayout;

  @NonNull
  public final TextView compensationPriceTv;

  @NonNull
  public final TextView detailType;

  @NonNull
  public final TextView finishPriceTv;

  @NonNull
  public final RelativeLayout fixedLayout;

  @NonNull
  public final TextView fixedPriceTv;

  @NonNull
  public final RelativeLayout longLayout;

  @NonNull
  public final TextView longPriceTv;

  @NonNull
  public final LinearLayout mileageLayout;

  /**
   * No adapter or layout manager is set on mileageRcy or timeRcy here, so the code that owns the
   * binding must supply both before any row appears.
   */
  @NonNull
  public final RecyclerView mileageRcy;

  @NonNull
  public final TextView mileageSubAmout;

  @NonNull
  public final TextView mileageSubVal;

  @NonNull
  public final RelativeLayout otherLayout;

  @NonNull
  public final TextView otherPriceTv;

  @NonNull
  public final RelativeLayout parkLayout;

  @NonNull
  public final TextView parkPriceTv;

  @NonNull
  public final RelativeLayout periodTimeFeeLayout;

  @NonNull
  public final TextView periodTimeFeePriceTv;

  @NonNull
  public final RelativeLayout refundLayout;

  @NonNull
  public final TextView refundPriceTv;

  @NonNull
  public final RelativeLayout roadLayout;

  @NonNull
  public final TextView roadPriceTv;

  @NonNull
  public final RelativeLayout startLayout;

  @NonNull
  public final TextView startPriceSubAmountTv;

  @NonNull
  public final TextView startPriceTv;

  @NonNull
  public final TextView startPriceValTv;

  /**
   * timeLayout and mileageLayout are LinearLayouts holding a list, unlike the RelativeLayout rows,
   * so changing a container's type in the layout must also change these field types and the casts
   * in the subclass.
   */
  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timePriceAmout;

  @NonNull
  public final TextView timePriceVal;

  @NonNull
  public final RecyclerView timeRcy;

  @NonNull
  public final RelativeLayout tripFeeLayout;

  @NonNull
  public final TextView tripPriceTv;

  @NonNull
  public final RelativeLayout waitLayout;

  @NonNull
  public final TextView waitPriceTv;

  @Bindable
  protected ExpenseDetailModel mExpenseDetailModel;

  /**
   * The view arguments come in field order; the Impl passes them from its bindings array.
   */
  protected ActivityExpenseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cancelLayout, TextView cancelPriceTv, RelativeLayout compensationLayout,
      TextView compensationPriceTv, TextView detailType, TextView finishPriceTv,
      RelativeLayout fixedLayout, TextView fixedPriceTv, RelativeLayout longLayout,
      TextView longPriceTv, LinearLayout mileageLayout, RecyclerView mileageRcy,
      TextView mileageSubAmout, TextView mileageSubVal, RelativeLayout otherLayout,
      TextView otherPriceTv, RelativeLayout parkLayout, TextView parkPriceTv,
      RelativeLayout periodTimeFeeLayout, TextView periodTimeFeePriceTv,
      RelativeLayout refundLayout, TextView refundPriceTv, RelativeLayout roadLayout,
      TextView roadPriceTv, RelativeLayout startLayout, TextView startPriceSubAmountTv,
      TextView startPriceTv, TextView startPriceValTv, LinearLayout timeLayout,
      TextView timePriceAmout, TextView timePriceVal, RecyclerView timeRcy,
      RelativeLayout tripFeeLayout, TextView tripPriceTv, RelativeLayout waitLayout,
      TextView waitPriceTv) {
    // The base class receives the root and the local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelLayout = cancelLayout;
    this.cancelPriceTv = cancelPriceTv;
    this.compensationLayout = compensationLayout;
    this.compensationPriceTv = compensationPriceTv;
    this.detailType = detailType;
    this.finishPriceTv = finishPriceTv;
    this.fixedLayout = fixedLayout;
    this.fixedPriceTv = fixedPriceTv;
    this.longLayout = longLayout;
    this.longPriceTv = longPriceTv;
    this.mileageLayout = mileageLayout;
    this.mileageRcy = mileageRcy;
    this.mileageSubAmout = mileageSubAmout;
    this.mileageSubVal = mileageSubVal;
    this.otherLayout = otherLayout;
    this.otherPriceTv = otherPriceTv;
    this.parkLayout = parkLayout;
    this.parkPriceTv = parkPriceTv;
    this.periodTimeFeeLayout = periodTimeFeeLayout;
    this.periodTimeFeePriceTv = periodTimeFeePriceTv;
    this.refundLayout = refundLayout;
    this.refundPriceTv = refundPriceTv;
    this.roadLayout = roadLayout;
    this.roadPriceTv = roadPriceTv;
    this.startLayout = startLayout;
    this.startPriceSubAmountTv = startPriceSubAmountTv;
    this.startPriceTv = startPriceTv;
    this.startPriceValTv = startPriceValTv;
    this.timeLayout = timeLayout;
    this.timePriceAmout = timePriceAmout;
    this.timePriceVal = timePriceVal;
    this.timeRcy = timeRcy;
    this.tripFeeLayout = tripFeeLayout;
    this.tripPriceTv = tripPriceTv;
    this.waitLayout = waitLayout;
    this.waitPriceTv = waitPriceTv;
  }

  /**
   * Implemented by the subclass, which decides what a new model does to the views.
   */
  public abstract void setExpenseDetailModel(@Nullable ExpenseDetailModel expenseDetailModel);

  @Nullable
  public ExpenseDetailModel getExpenseDetailModel() {
    // Returns the last model set, or null before any has been set.
    return mExpenseDetailModel;
  }

  @NonNull
  public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and picks the binding class from it; attachToRoot true
    // adds the view to root, while false only uses root for layout parameters.
    return ViewDataBinding.<ActivityExpenseDetailBinding>inflateInternal(inflater, R.layout.activity_expense_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityExpenseDetailBinding>inflateInternal(inflater, R.layout.activity_expense_detail, null, false, component);
  }

  /**
   * The view must be the root of activity_expense_detail; its tag selects the binding class.
   */
  public static ActivityExpenseDetailBinding bind(@NonNull View view) {
    // Passes the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpenseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the view's layout for the returned binding to be of
    // this type.
    return (ActivityExpenseDetailBinding)bind(component, view, R.layout.activity_expense_detail);
  }
}
