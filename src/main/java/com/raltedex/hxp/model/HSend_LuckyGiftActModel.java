/*
 * Carries the diamond and coin balances returned with a base action result, as two long values
 * read and written through plain accessors.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

public class HSend_LuckyGiftActModel extends BaseActModel
{
	private long diamonds;
	private long coin;
	public long getDiamonds()
	{
		return diamonds;
	}
	public void setDiamonds(long diamonds)
	{
		this.diamonds = diamonds;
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
