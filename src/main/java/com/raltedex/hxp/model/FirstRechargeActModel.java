/*
 * Adds one int, first_recharge, defaulting to 0, with a plain getter and setter, to BaseActModel.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

/**
 * 首充是否过期
 */
public class FirstRechargeActModel extends BaseActModel {
    private static final long serialVersionUID = 1L;
    private int first_recharge;

    public int getFirst_recharge() {
        return first_recharge;
    }

    public void setFirst_recharge(int first_recharge) {
        this.first_recharge = first_recharge;
    }
}
