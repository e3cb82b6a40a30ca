/*
 * Plain list type for nation entries held as string maps.
 */
package com.cyrorio.im.app.im.vm

class NationList : ArrayList<Map<String,String>>()
