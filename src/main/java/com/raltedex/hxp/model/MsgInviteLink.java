/*
 * Custom message of type 90003 answering a link invitation, with a state flag and a message
 * string. The constants hold fixed status texts for outcomes such as rejection, a pending
 * invitation, an account under correction or a link already in progress.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.custommsg.CustomMsg;

public class MsgInviteLink extends CustomMsg
{

	/**
	 * 被邀请用户状态
	 */
	public static final String REJECT = "拒绝连线";
	public static final String BUSY = "有未处理的连线邀请，请稍后再试";
	public static final String FOUL = "违规整改中，请稍后再试";
	public static final String LINK = "正在连线中，请稍后再试";//正在连接中
	public static final String LINMIC = "正在连麦，暂时无法连线";

	public static final String INVITING = "正在邀请连线，请稍后再试";

	/**
	 * The type is fixed in the constructor, so every instance reports 90003 without the caller
	 * setting it.
	 */
	public MsgInviteLink()
	{
		this.setType(90003);
	}

	private int	state;
	private String msg;

	/**
	 * 1=成功,0=失败
	 *
	 * @return
	 */
	public int getState()
	{
		return state;
	}

	/**
	 * 1=成功,0=失败
	 *
	 * @param state
	 */
	public void setState(int state)
	{
		this.state = state;
	}

	public String getMsg()
	{
		return msg;
	}

	public void setMsg(String msg)
	{
		this.msg = msg;
	}
}
