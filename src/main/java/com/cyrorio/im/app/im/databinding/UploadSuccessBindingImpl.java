/*
 * Concrete binding for upload_success that finds its two views by id and keeps one dirty-flag word
 * to report pending work. The root here is a RelativeLayout. Construction ends with invalidateAll,
 * which marks the binding dirty and requests a rebind. executeBindings then only clears the flag,
 * since no view value is computed here.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;

public class UploadSuccessBindingImpl extends UploadSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, so card_img lands in bindings[1] and upload_again_layout in bindings[2].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_img, 1);
    sViewsWithIds.put(R.id.upload_again_layout, 2);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  public UploadSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 3 holds the root plus the two slots above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private UploadSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        );
    // The cast needs the layout's root to be a RelativeLayout; any other root type throws
    // ClassCastException here.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags, which the field initializer set just after super
    // returned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag completes the binding pass; hasPendingBindings then reports false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
