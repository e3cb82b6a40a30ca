/*
 * Concrete binding for activity_wallet. It maps eleven view ids to slots 1 to 11 of a 12-slot
 * array, keeps slot 0 for the CoordinatorLayout root, and passes the cast views to the superclass
 * constructor. A long of dirty flags tracks pending work. executeBindings only resets those flags
 * and pushes nothing to any view, and setting the model only stores it.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the array that mapBindings fills. For example,
        // bill_layout maps to 7, which the constructor casts to LinearLayout, so these indices
        // must stay in step with those casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallet_appbar_layout, 1);
        sViewsWithIds.put(R.id.wallet_toolbar, 2);
        sViewsWithIds.put(R.id.wallet_total_layout, 3);
        sViewsWithIds.put(R.id.total_balance, 4);
        sViewsWithIds.put(R.id.shadow_layout, 5);
        sViewsWithIds.put(R.id.wallet_money_tv, 6);
        sViewsWithIds.put(R.id.bill_layout, 7);
        sViewsWithIds.put(R.id.wallet_balance_tv, 8);
        sViewsWithIds.put(R.id.wallet_freeze_tv, 9);
        sViewsWithIds.put(R.id.wallet_tablayout, 10);
        sViewsWithIds.put(R.id.wallet_view_pager, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root in slot 0 plus the eleven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.cyrorio.im.app.common.customerView.ShadowViewCard) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so a later
        // bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; executeBindings sets it back to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the generated binding id of the walletModel variable
        if (45 == variableId) {
            setWalletModel((com.cyrorio.im.app.im.vm.WalletModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletModel(@Nullable com.cyrorio.im.app.im.vm.WalletModel WalletModel) {
        // Nothing is marked dirty here, so setting a new model after the first bind schedules no
        // rebind.
        this.mWalletModel = WalletModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the superclass there is nothing to observe, so every
        // change is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work done: it clears the flags and writes no value to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
