/*
 * Exposes typed references to the views of the activity_wallet layout and holds one bindable
 * WalletModel variable. The static inflate and bind methods pass the layout id to ViewDataBinding
 * and cast the binding it returns. The concrete subclass supplies the views to the constructor and
 * implements setWalletModel. Each view field is final and set once, so a caller reads them but
 * never swaps them.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.cyrorio.im.app.common.customerView.ShadowViewCard;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.WalletModel;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  public final LinearLayout billLayout;

  public final ShadowViewCard shadowLayout;

  public final TextView totalBalance;

  public final AppBarLayout walletAppbarLayout;

  public final TextView walletBalanceTv;

  public final TextView walletFreezeTv;

  public final TextView walletMoneyTv;

  public final TabLayout walletTablayout;

  public final Toolbar walletToolbar;

  public final LinearLayout walletTotalLayout;

  public final ViewPager2 walletViewPager;

  /**
   * Null until setWalletModel stores a model; getWalletModel returns this field without any
   * further check.
   */
  @Bindable
  protected WalletModel mWalletModel;

  /**
   * The subclass in ActivityWalletBindingImpl passes 0 for _localFieldCount, so the base class
   * tracks no observable fields for this binding.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout billLayout, ShadowViewCard shadowLayout, TextView totalBalance,
      AppBarLayout walletAppbarLayout, TextView walletBalanceTv, TextView walletFreezeTv,
      TextView walletMoneyTv, TabLayout walletTablayout, Toolbar walletToolbar,
      LinearLayout walletTotalLayout, ViewPager2 walletViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billLayout = billLayout;
    this.shadowLayout = shadowLayout;
    this.totalBalance = totalBalance;
    this.walletAppbarLayout = walletAppbarLayout;
    this.walletBalanceTv = walletBalanceTv;
    this.walletFreezeTv = walletFreezeTv;
    this.walletMoneyTv = walletMoneyTv;
    this.walletTablayout = walletTablayout;
    this.walletToolbar = walletToolbar;
    this.walletTotalLayout = walletTotalLayout;
    this.walletViewPager = walletViewPager;
  }

  /**
   * ActivityWalletBindingImpl implements this by storing the model only, without marking anything
   * dirty or requesting a rebind.
   */
  public abstract void setWalletModel(@Nullable WalletModel walletModel);

  @Nullable
  public WalletModel getWalletModel() {
    return mWalletModel;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. When root is non-null and
    // attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_wallet and casts the binding that comes back, so that layout must
    // produce this binding type.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_wallet, because the layout id tells
    // bind which binding class to build.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
