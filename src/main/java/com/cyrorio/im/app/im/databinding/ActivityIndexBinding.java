/*
 * Exposes the five views of activity_index, among them a TabLayout and a ViewPager2, as final
 * fields, and holds one IndexModel variable. Instances come from inflate or bind; ViewDataBinding
 * constructs the concrete subclass, whose constructor fills the fields. The setter is abstract and
 * the getter returns the stored model. Code that reads the model back therefore depends on it
 * having been set first.
 */
package com.cyrorio.im.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.vm.IndexModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the index screen: the head, scan-code and message entries, the tab strip and the
 * page pager. IndexModel stores itself here and wires the views.
 */
public abstract class ActivityIndexBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indexHeadLayout;

  @NonNull
  public final RelativeLayout indexMessageLayout;

  @NonNull
  public final RelativeLayout indexScodeLayout;

  /**
   * The binding only holds the tab strip and the pager; linking tabs to pages is left to other
   * code.
   */
  @NonNull
  public final TabLayout tabMode;

  @NonNull
  public final ViewPager2 viewPagerIndex;

  /**
   * Null until setIndexRequestModel or setVariable stores a model.
   */
  @Bindable
  protected IndexModel mIndexRequestModel;

  /**
   * The view arguments come in field order; the Impl passes them from its bindings array.
   */
  protected ActivityIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indexHeadLayout, RelativeLayout indexMessageLayout,
      RelativeLayout indexScodeLayout, TabLayout tabMode, ViewPager2 viewPagerIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexHeadLayout = indexHeadLayout;
    this.indexMessageLayout = indexMessageLayout;
    this.indexScodeLayout = indexScodeLayout;
    this.tabMode = tabMode;
    this.viewPagerIndex = viewPagerIndex;
  }

  /**
   * setVariable reaches this through BR.IndexRequestModel.
   */
  public abstract void setIndexRequestModel(@Nullable IndexModel indexRequestModel);

  @Nullable
  public IndexModel getIndexRequestModel() {
    // Has no fallback: returns null if no model was stored.
    return mIndexRequestModel;
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root at once; false uses root, when given, only for
    // layout parameters.
    return ViewDataBinding.<ActivityIndexBinding>inflateInternal(inflater, R.layout.activity_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIndexBinding>inflateInternal(inflater, R.layout.activity_index, null, false, component);
  }

  /**
   * The view must be the root of activity_index; its tag selects the binding class.
   */
  public static ActivityIndexBinding bind(@NonNull View view) {
    // The view must already be inflated from activity_index; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIndexBinding)bind(component, view, R.layout.activity_index);
  }
}
