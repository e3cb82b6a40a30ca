/*
 * Carries two groups of int settings, AuthTimes and Settings, as non-static inner classes under
 * one Root subclass. Each group has plain accessors and a hand-built toString.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * des:人脸识别配置
 */

public class FaceSettingBean extends Root {
	private AuthTimes authTimes;
	private Settings settings;

	public AuthTimes getAuthTimes() {
		return authTimes;
	}

	public void setAuthTimes(AuthTimes authTimes) {
		this.authTimes = authTimes;
	}

	public Settings getSettings() {
		return settings;
	}

	public void setSettings(Settings settings) {
		this.settings = settings;
	}

	/**
	 * Prints settings only, never authTimes. With settings of loginFlag 1 and the other flags 0,
	 * the output is {"settings":{"loginFlag":1, "firstFlag":0, "randFlag":0}}, and a null settings
	 * prints as {"settings":null}.
	 */
	@Override
	public String toString() {
		return "{" +
				"\"settings\":" + settings +
				'}';
	}

	/**
	 * All three flags are ints that read 0 until set; this class gives no meaning to any value.
	 */
	public class Settings {
		private int firstFlag;
		private int loginFlag;
		private int randFlag;

		public int getLoginFlag() {
			return loginFlag;
		}

		public void setLoginFlag(int loginFlag) {
			this.loginFlag = loginFlag;
		}

		public int getFirstFlag() {
			return firstFlag;
		}

		public void setFirstFlag(int firstFlag) {
			this.firstFlag = firstFlag;
		}

		public int getRandFlag() {
			return randFlag;
		}

		public void setRandFlag(int randFlag) {
			this.randFlag = randFlag;
		}

		@Override
		public String toString() {
			return "{" +
					"\"loginFlag\":" + loginFlag +
					", \"firstFlag\":" + firstFlag +
					", \"randFlag\":" + randFlag +
					'}';
		}
	}

	/**
	 * Only stores failNums and waitMin, unchecked; no counting or waiting happens here.
	 */
	public class AuthTimes {
		private int failNums;
		private int waitMin;

		public int getFailNums() {
			return failNums;
		}

		public void setFailNums(int failNums) {
			this.failNums = failNums;
		}

		public int getWaitMin() {
			return waitMin;
		}

		public void setWaitMin(int waitMin) {
			this.waitMin = waitMin;
		}

		@Override
		public String toString() {
			return "{" +
					"\"failNums\":" + failNums +
					", \"waitMin\":" + waitMin +
					'}';
		}
	}
}
