/*
 * Exchange settings for both directions: the current coin and diamond balances, then for each
 * direction a float rate, an int minimum and a tip string. Values are only stored here; no method
 * converts amounts or checks minimums.
 */
package com.raltedex.live.model;

import com.raltedex.hybrid.model.BaseActModel;

public class App_gameExchangeRateActModel extends BaseActModel
{
    private static final long serialVersionUID = 1L;

    /**
     * Balances are long while both rates are float, so callers converting between them mix integer
     * and floating-point arithmetic.
     */
    private long user_coin;
    private long user_diamond;
    private float coin_rate; // 钻石兑换金币比例
    private int coin_min;
    private String coin_tip;
    /**
     * A rate left unset is 0.0f, so any product with it gives 0 until a value arrives.
     */
    private float diamond_rate; // 金币提取钻石比例
    private int diamond_min;
    private String diamond_tip;

    public long getUser_coin()
    {
        return user_coin;
    }

    public void setUser_coin(long user_coin)
    {
        this.user_coin = user_coin;
    }

    public long getUser_diamond()
    {
        return user_diamond;
    }

    public void setUser_diamond(long user_diamond)
    {
        this.user_diamond = user_diamond;
    }

    public float getCoin_rate()
    {
        return coin_rate;
    }

    public void setCoin_rate(float coin_rate)
    {
        this.coin_rate = coin_rate;
    }

    public int getCoin_min()
    {
        return coin_min;
    }

    public void setCoin_min(int coin_min)
    {
        this.coin_min = coin_min;
    }

    public String getCoin_tip()
    {
        return coin_tip;
    }

    public void setCoin_tip(String coin_tip)
    {
        this.coin_tip = coin_tip;
    }

    public float getDiamond_rate()
    {
        return diamond_rate;
    }

    public void setDiamond_rate(float diamond_rate)
    {
        this.diamond_rate = diamond_rate;
    }

    public int getDiamond_min()
    {
        return diamond_min;
    }

    public void setDiamond_min(int diamond_min)
    {
        this.diamond_min = diamond_min;
    }

    public String getDiamond_tip()
    {
        return diamond_tip;
    }

    public void setDiamond_tip(String diamond_tip)
    {
        this.diamond_tip = diamond_tip;
    }
}
