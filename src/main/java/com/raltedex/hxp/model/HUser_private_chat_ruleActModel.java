/*
 * Groups the private-chat rules for gifts, messages and pictures with a status code, where isOk
 * treats only status 1 as success.
 */
package com.raltedex.hxp.model;

public class HUser_private_chat_ruleActModel
{
	private static final long serialVersionUID = 1L;

	protected int status;

	/**
	 * Any status other than 1, including the default 0, reads as not OK.
	 */
	public boolean isOk()
	{
		return status == 1;
	}


	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	private HPrivateGift gift;
	private HPrivateMsg msg;
	private HPrivatePic pic;

	public HPrivateGift getGift()
	{
		return gift;
	}

	public void setGift(HPrivateGift gift)
	{
		this.gift = gift;
	}

	public HPrivateMsg getMsg()
	{
		return msg;
	}

	public void setMsg(HPrivateMsg msg)
	{
		this.msg = msg;
	}

	public HPrivatePic getPic()
	{
		return pic;
	}

	public void setPic(HPrivatePic pic)
	{
		this.pic = pic;
	}

	
	
}
