// Stand-in for com.amap.api.maps.UiSettings from the AMap (Gaode) 3D map SDK. The project only
// declares a field of this type and calls none of its setters.
package com.amap.api.maps;

public class UiSettings {
}
