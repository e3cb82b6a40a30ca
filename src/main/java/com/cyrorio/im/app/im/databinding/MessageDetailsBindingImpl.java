/*
 * Concrete binding for message_details that pulls its three views out of the inflated tree by id
 * and tracks pending work in one dirty-flag word. invalidateAll at the end of construction marks
 * the binding dirty and requests a rebind. executeBindings then only clears the flag, because no
 * view value here is computed from the model. Setting the model stores it without scheduling
 * anything.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.MessageDetialsModel;

public class MessageDetailsBindingImpl extends MessageDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers feed mapBindings with slot 0 for the root, so R.id.setting_toolbar ends up in
    // bindings[2] and is passed on as the toolbar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.persional_center_bg, 1);
    sViewsWithIds.put(R.id.setting_toolbar, 2);
    sViewsWithIds.put(R.id.setting_center, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public MessageDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 4 covers the root at slot 0 plus slots 1 to 3 listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MessageDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the parent's arguments: slot 1 is the background layout, slot 3
    // the image view and slot 2 the toolbar.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[3]
        , (Toolbar) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then records this binding on the root so lookups on
    // that view return this instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This runs after the field initializer, so the all-ones starting flags are replaced by the
    // value that invalidateAll sets.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 23 is the generated id of the messageDetialsModel variable
    if (23 == variableId) {
      // Ids other than this one return false without changing state; a value of the wrong type
      // makes the cast throw.
      setMessageDetialsModel((MessageDetialsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessageDetialsModel(@Nullable MessageDetialsModel messageDetialsModel) {
    // Only stores the reference; no flag changes and no rebind is requested.
    this.mMessageDetialsModel = messageDetialsModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this callback never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // This is the entire binding pass, after which hasPendingBindings reports false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
