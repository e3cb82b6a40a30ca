/*
 * Holds five independent double amounts with plain accessors, each reading 0.0 until set. No code
 * checks that totalRevenue equals any sum of revenue, fare, reward and other, and none of them is
 * rounded or validated.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * des:司机个人中心收入数据
 */
public class IncomeDataBean extends Root {
	private double totalRevenue;
	private double revenue;
	private double fare;
	private double reward;
	private double other;

	public void setTotalRevenue(double totalRevenue) {
		this.totalRevenue = totalRevenue;
	}

	public double getTotalRevenue() {
		return totalRevenue;
	}

	public void setRevenue(double revenue) {
		this.revenue = revenue;
	}

	public double getRevenue() {
		return revenue;
	}

	public void setFare(double fare) {
		this.fare = fare;
	}

	public double getFare() {
		return fare;
	}

	public void setReward(double reward) {
		this.reward = reward;
	}

	public double getReward() {
		return reward;
	}

	public void setOther(double other) {
		this.other = other;
	}

	public double getOther() {
		return other;
	}
}
