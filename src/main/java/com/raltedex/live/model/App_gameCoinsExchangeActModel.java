/*
 * Response carrying two long balances, account_diamonds and coin, with getters and setters; long
 * gives room beyond the int range.
 */
package com.raltedex.live.model;

import com.raltedex.hybrid.model.BaseActModel;

public class App_gameCoinsExchangeActModel extends BaseActModel
{
    private static final long serialVersionUID = 1L;

    private long account_diamonds;
    private long coin;

    public long getAccount_diamonds()
    {
        return account_diamonds;
    }

    public void setAccount_diamonds(long account_diamonds)
    {
        this.account_diamonds = account_diamonds;
    }

    public long getCoin()
    {
        return coin;
    }

    public void setCoin(long coin)
    {
        this.coin = coin;
    }
}
