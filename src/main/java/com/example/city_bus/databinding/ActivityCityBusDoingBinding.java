/*
 * Abstract binding for activity_city_bus_doing, holding final references to its nine views plus a
 * bindable CityBusDoingModel slot. The views include the cityBusDoingFrom, cityBusDoingTo and
 * cityBusDoingNum TextViews, a RecyclerView and a SlideRightViewDragHelper. The static inflate and
 * bind factories all reach ViewDataBinding with R.layout.activity_city_bus_doing and return the
 * concrete subclass, which fills these fields in its constructor.
 */
package com.example.city_bus.databinding;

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

import com.example.city_bus.R;
import com.example.city_bus.model.CityBusDoingModel;
import com.cyrorio.im.app.common.customerView.SlideRightViewDragHelper;

public abstract class ActivityCityBusDoingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityBusDoingFrom;

  @NonNull
  public final TextView cityBusDoingNum;

  @NonNull
  public final RecyclerView cityBusDoingRcy;

  @NonNull
  public final TextView cityBusDoingTo;

  @NonNull
  public final SlideRightViewDragHelper cityBusSlide;

  @NonNull
  public final RelativeLayout layoutDoingSlide;

  @NonNull
  public final LinearLayout layoutDoingToolbar;

  @NonNull
  public final LinearLayout layoutLine;

  @NonNull
  public final RelativeLayout rlSlideBackground;

  @Bindable
  protected CityBusDoingModel mCityBusDoingModel;

  /**
   * Parameters come in alphabetical order of the field names, not layout order, and the subclass
   * matches them by array index. Adding or removing a view therefore means changing this signature
   * and that call together.
   */
  protected ActivityCityBusDoingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityBusDoingFrom, TextView cityBusDoingNum, RecyclerView cityBusDoingRcy,
      TextView cityBusDoingTo, SlideRightViewDragHelper cityBusSlide,
      RelativeLayout layoutDoingSlide, LinearLayout layoutDoingToolbar, LinearLayout layoutLine,
      RelativeLayout rlSlideBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityBusDoingFrom = cityBusDoingFrom;
    this.cityBusDoingNum = cityBusDoingNum;
    this.cityBusDoingRcy = cityBusDoingRcy;
    this.cityBusDoingTo = cityBusDoingTo;
    this.cityBusSlide = cityBusSlide;
    this.layoutDoingSlide = layoutDoingSlide;
    this.layoutDoingToolbar = layoutDoingToolbar;
    this.layoutLine = layoutLine;
    this.rlSlideBackground = rlSlideBackground;
  }

  /**
   * The subclass implements this and writes mCityBusDoingModel; the getter below only reads it.
   */
  public abstract void setCityBusDoingModel(@Nullable CityBusDoingModel cityBusDoingModel);

  @Nullable
  public CityBusDoingModel getCityBusDoingModel() {
    return mCityBusDoingModel;
  }

  @NonNull
  public static ActivityCityBusDoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set through
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBusDoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityBusDoingBinding>inflateInternal(inflater, R.layout.activity_city_bus_doing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityBusDoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBusDoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root's layout_ attributes are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityCityBusDoingBinding>inflateInternal(inflater, R.layout.activity_city_bus_doing, null, false, component);
  }

  @NonNull
  public static ActivityCityBusDoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBusDoingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder mapper picks the binding class from the layout id, so this cast holds for a root
    // inflated from activity_city_bus_doing.
    return (ActivityCityBusDoingBinding)bind(component, view, R.layout.activity_city_bus_doing);
  }
}
