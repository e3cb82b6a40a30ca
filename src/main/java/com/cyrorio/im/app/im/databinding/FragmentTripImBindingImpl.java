/*
 * Concrete binding for fragment_trip_im that finds the layout's views by resource id, hands them
 * to the parent constructor, and tracks pending work in one dirty-flag word. Construction ends
 * with invalidateAll, which marks the binding dirty and requests a rebind. executeBindings later
 * only clears that flag, since no view value here is computed from the model. Setting the model
 * stores it and schedules nothing.
 */
package com.cyrorio.im.app.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.TripImmediateModel;

public class FragmentTripImBindingImpl extends FragmentTripImBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills, with slot 0 for the root;
    // for example R.id.trip_date lands in bindings[4] and is later passed as tripDate.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_filter_linearlayout, 1);
    sViewsWithIds.put(R.id.order_type, 2);
    sViewsWithIds.put(R.id.date_filter_linearlayout, 3);
    sViewsWithIds.put(R.id.trip_date, 4);
    sViewsWithIds.put(R.id.swipeRefreshLayout_trip, 5);
    sViewsWithIds.put(R.id.trip_im_rcy, 6);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public FragmentTripImBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 7 holds the root plus the six ids above and must exceed the highest slot used, 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentTripImBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero observed fields and reorders the slots to match the parent's argument order, so
    // slot 3 goes first as the date filter layout and slot 1 second.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (SwipeRefreshLayout) bindings[5]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[6]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that the layout put on the root; setRootTag then records this binding on the
    // root view, so later lookups on that view find this instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This runs after the field initializer at the bottom, so the all-ones starting value of
    // mDirtyFlags is replaced by the value that invalidateAll sets.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags against a concurrent hasPendingBindings or executeBindings, and
    // requestRebind is called only after the lock is released.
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
    // 38 is the generated id of the tripImmediateModel variable
    if (38 == variableId) {
      // A value of another type under this id makes the cast throw ClassCastException; any other
      // id returns false and leaves the binding untouched.
      setTripImmediateModel((TripImmediateModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTripImmediateModel(@Nullable TripImmediateModel tripImmediateModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested, so the views do
    // not refresh because of this call.
    this.mTripImmediateModel = tripImmediateModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero observed fields, so no change callback ever leads to a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding pass; afterwards hasPendingBindings reports false
      // until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
