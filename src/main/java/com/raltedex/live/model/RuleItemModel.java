/*
 * Pairs an int id with a double money amount and a long diamonds count.
 */
package com.raltedex.live.model;

import java.io.Serializable;

public class RuleItemModel implements Serializable
{
    private static final long serialVersionUID = 1L;

    private int id;
    /**
     * A double, so decimal amounts are approximate: 0.1 + 0.2 gives 0.30000000000000004, so exact
     * equality tests and display need rounding.
     */
    private double money;
    private long diamonds;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public double getMoney()
    {
        return money;
    }

    public void setMoney(double money)
    {
        this.money = money;
    }

    public long getDiamonds()
    {
        return diamonds;
    }

    public void setDiamonds(long diamonds)
    {
        this.diamonds = diamonds;
    }
}
