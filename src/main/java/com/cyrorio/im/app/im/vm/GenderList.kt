/*
 * Plain list type for gender entries held as string maps.
 */
package com.cyrorio.im.app.im.vm

class GenderList : ArrayList<Map<String,String>>()
