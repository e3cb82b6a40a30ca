package com.cyrorio.im.app.im.vm

/**
 * 民族列
 */
internal class NationsList(
) : ArrayList<Map<String,String>>()
