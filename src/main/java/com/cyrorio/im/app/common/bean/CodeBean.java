package com.cyrorio.im.app.common.bean;

import com.cyrorio.im.app.common.Root;

/**
 * des:只看 code 的结果
 */
public class CodeBean extends Root {
}
