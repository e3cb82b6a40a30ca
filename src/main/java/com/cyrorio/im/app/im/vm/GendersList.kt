package com.cyrorio.im.app.im.vm

/**
 * 性别列
 */
internal class GendersList(
) : ArrayList<Map<String,String>>()
