/*
 * Carries a single account balance as a double, which reads 0.0 when never set.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * 账户余额 (getBanlance).
 */
public class BalanceBean extends Root {
    private double balance;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
