/*
 * Holds two sets of totals, Today and All, each with orderNums, revenue and workingTimes as
 * doubles. The inner classes share no code, so a field added to one must be added to the other by
 * hand. Both sets start null and print through their own toString.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * des:司机主页数据
 */
public class HomeDataBean extends Root {
	private Today today;
	private All all;

	public void setToday(Today today) {
		this.today = today;
	}

	public Today getToday() {
		return today;
	}

	public void setAll(All all) {
		this.all = all;
	}

	public All getAll() {
		return all;
	}

	/**
	 * The today key is written "Today" with a capital T, while all stays lowercase. A null part
	 * prints as null, for example {"Today":null, "all":null}.
	 */
	@Override
	public String toString() {
		return "{" +
				"\"Today\":" + today +
				", \"all\":" + all +
				'}';
	}

	public class All {
		/**
		 * orderNums is a double, not an int, so a count of 3 prints as 3.0 in toString.
		 */
		private double orderNums;
		private double revenue;
		private double workingTimes;

		public void setWorkingTimes(double workingTimes) {
			this.workingTimes = workingTimes;
		}

		public double getWorkingTimes() {
			return workingTimes;
		}

		public void setOrderNums(double orderNums) {
			this.orderNums = orderNums;
		}

		public double getOrderNums() {
			return orderNums;
		}

		public void setRevenue(double revenue) {
			this.revenue = revenue;
		}

		public double getRevenue() {
			return revenue;
		}

		@Override
		public String toString() {
			return "{" +
					"\"workingTimes\":" + workingTimes +
					", \"orderNums\":" + orderNums +
					", \"revenue\":" + revenue +
					'}';
		}
	}

	public class Today {
		private double orderNums;
		private double revenue;
		private double workingTimes;

		public void setWorkingTimes(double workingTimes) {
			this.workingTimes = workingTimes;
		}

		public double getWorkingTimes() {
			return workingTimes;
		}

		public void setOrderNums(double orderNums) {
			this.orderNums = orderNums;
		}

		public double getOrderNums() {
			return orderNums;
		}

		public void setRevenue(double revenue) {
			this.revenue = revenue;
		}

		public double getRevenue() {
			return revenue;
		}

		@Override
		public String toString() {
			return "{" +
					"\"workingTimes\":" + workingTimes +
					", \"orderNums\":" + orderNums +
					", \"revenue\":" + revenue +
					'}';
		}
	}
}
