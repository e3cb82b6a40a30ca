/*
 * Holds name and password as data-binding observable fields, so views bound to them get notified
 * whenever either value is set.
 */
package com.cyrorio.im.app.im.model;

import androidx.databinding.ObservableField;

public class UserInfo {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
}
