/*
 * Declares an empty class with no fields or methods.
 */
package com.cyrorio.im.app.im;

public class DataBindingInfo {

}
