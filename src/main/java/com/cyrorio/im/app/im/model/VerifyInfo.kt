/*
 * Holds mobile and code as ObservableFields whose values stay null until set.
 */
package com.cyrorio.im.app.im.model

import androidx.databinding.ObservableField

class VerifyInfo {

    /**
     * 账号
     */
    var mobile = ObservableField<String>()

    /**
     * 验证码
     */
    var code = ObservableField<String>()
}
