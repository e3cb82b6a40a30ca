/*
 * A plain enum without fields, so callers compare the constants directly or switch on them.
 */
package utils;

/**
 * Kind of network the device is connected to, as passed to NetStateChangeObserver.onNetConnected.
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
