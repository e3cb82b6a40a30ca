package com.cyrorio.im.app.im.vm

/**
 * 驾驶证实体列
 */
internal class DriverTypesList(
) : ArrayList<Map<String,String>>()
