/*
 * Two compile-time String constants; javac copies their values into the classes that use them, so
 * changing one needs those callers rebuilt.
 */
package com.cyrorio.im.app.common;

/**
 * Server base URLs; RetrofitServiceManager picks one by build type. Both must end with "/".
 */
public class ApiConfig {
    /** The stub server on this machine. */
    public static final String DEBUG_BASE_URL = "http://localhost:8090/";
    public static final String RELEASE_BASE_URL = "https://api.example/";
}
