/*
 * Maps this module's six data-binding layouts to their binding classes. A layout resource id is
 * first turned into a private index through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag
 * must equal that layout's "layout/<name>_0" string before the binding is built.
 * InnerLayoutIdLookup goes the other way, from tag to resource id, InnerBrLookup turns BR ids into
 * names, and collectDependencies lists two further mappers.
 */
package com.example.city_bus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.city_bus.databinding.ActivityCityBusBookBindingImpl;
import com.example.city_bus.databinding.ActivityCityBusDoingBindingImpl;
import com.example.city_bus.databinding.ActivityCityBusPassengersBindingImpl;
import com.example.city_bus.databinding.ActivityCityOrderBindingImpl;
import com.example.city_bus.databinding.FragmentCityBusBindingImpl;
import com.example.city_bus.databinding.FragmentTripBusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
   * checks below treat 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYCITYBUSBOOK = 1;

  private static final int LAYOUT_ACTIVITYCITYBUSDOING = 2;

  private static final int LAYOUT_ACTIVITYCITYBUSPASSENGERS = 3;

  private static final int LAYOUT_ACTIVITYCITYORDER = 4;

  private static final int LAYOUT_FRAGMENTCITYBUS = 5;

  private static final int LAYOUT_FRAGMENTTRIPBUS = 6;

  /**
   * Keyed by R.layout resource ids with the private indexes as values; sized for the six entries
   * put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_bus_book, LAYOUT_ACTIVITYCITYBUSBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_bus_doing, LAYOUT_ACTIVITYCITYBUSDOING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_bus_passengers, LAYOUT_ACTIVITYCITYBUSPASSENGERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_order, LAYOUT_ACTIVITYCITYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_bus, LAYOUT_FRAGMENTCITYBUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_bus, LAYOUT_FRAGMENTTRIPBUS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, so the method skips the tag check and returns null at the end
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; an untagged root view raises RuntimeException
      // before any binding is made.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, for example layoutId
      // R.layout.activity_city_order gives index 4, and the view's tag must then be
      // "layout/activity_city_order_0" or an IllegalArgumentException reports the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCITYBUSBOOK: {
          if("layout/activity_city_bus_book_0".equals(tag)) {
            return new ActivityCityBusBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_bus_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYBUSDOING: {
          if("layout/activity_city_bus_doing_0".equals(tag)) {
            return new ActivityCityBusDoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_bus_doing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYBUSPASSENGERS: {
          if("layout/activity_city_bus_passengers_0".equals(tag)) {
            return new ActivityCityBusPassengersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_bus_passengers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYORDER: {
          if("layout/activity_city_order_0".equals(tag)) {
            return new ActivityCityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYBUS: {
          if("layout/fragment_city_bus_0".equals(tag)) {
            return new FragmentCityBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_bus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPBUS: {
          if("layout/fragment_trip_bus_0".equals(tag)) {
            return new FragmentTripBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_bus is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root form returns null for a null or empty array before looking at the layout id,
    // so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // The switch below has no cases, so for any of the six known layouts this returns null once
    // the first view has a tag, and still throws when that view has none.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so every BR id outside the seven
    // listed in InnerBrLookup comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with two new mapper instances is built on every call; the list is sized for
    // exactly those two.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cyrorio.im.app.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The ids are those of BR, which the bindings pass to setVariable; 0 is "_all".
   */
  private static class InnerBrLookup {
    /**
     * Holds seven entries, and each hard-coded number must match the value of the same name in BR,
     * for instance 37 and TripBusModel.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(13, "CityBusBookModel");
        sKeys.put(14, "CityBusDoingModel");
        sKeys.put(15, "CityBusModel");
        sKeys.put(16, "CityBusOrderModel");
        sKeys.put(17, "CityBusPassengersModel");
        sKeys.put(37, "TripBusModel");
        sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same six tag strings that getDataBinder compares against, and values are the
     * resource ids that INTERNAL_LAYOUT_ID_LOOKUP accepts, so a tag found here leads back to the
     * index 1 to 6 for that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_city_bus_book_0", R.layout.activity_city_bus_book);
        sKeys.put("layout/activity_city_bus_doing_0", R.layout.activity_city_bus_doing);
        sKeys.put("layout/activity_city_bus_passengers_0", R.layout.activity_city_bus_passengers);
        sKeys.put("layout/activity_city_order_0", R.layout.activity_city_order);
        sKeys.put("layout/fragment_city_bus_0", R.layout.fragment_city_bus);
        sKeys.put("layout/fragment_trip_bus_0", R.layout.fragment_trip_bus);
    }
  }
}
