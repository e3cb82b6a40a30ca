/*
 * Wraps one boolean, isIn, which stays false until setIn(true).
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

public class ElectricBean extends Root {
	private boolean isIn;

	public boolean isIn() {
		return isIn;
	}

	public void setIn(boolean in) {
		isIn = in;
	}
}
