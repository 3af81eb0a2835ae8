/*
 * Holds privacy settings returned with a base action result: a has_privacy flag, four short-typed
 * per-item privacy values and a title, plus the has_mystery flag with its title and detail text.
 * Every field is read and written through a plain accessor with no checks or derived values.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

public class HUser_privacy_ActModel extends BaseActModel
{
	/**
	 * The serial version is fixed at 1, so Java serialization uses this id rather than one
	 * computed from the class shape, even after fields change.
	 */
	private static final long serialVersionUID = 1L;
	private int has_privacy;
	/**
	 * The four per-item privacy values are shorts, so anything passed to their setters must fit in
	 * -32768 to 32767.
	 */
	private short diamond_privacy;
	private short contribution_privacy;
	private short foucs_privacy;
	private short fans_privacy;
	private String privacy_title;
	/**
	 * 是否有小秘密的业务 0/1
	 */
	private int has_mystery;

	/**
	 * 小秘密标题
	 */
	private String mystery_title;

	/**
	 * 小秘密详细
	 */
	private String mystery_info;

	public int getHas_privacy()
	{
		return has_privacy;
	}

	public void setHas_privacy(int has_privacy)
	{
		this.has_privacy = has_privacy;
	}

	public short getDiamond_privacy()
	{
		return diamond_privacy;
	}

	public void setDiamond_privacy(short diamond_privacy)
	{
		this.diamond_privacy = diamond_privacy;
	}

	public short getContribution_privacy()
	{
		return contribution_privacy;
	}

	public void setContribution_privacy(short contribution_privacy)
	{
		this.contribution_privacy = contribution_privacy;
	}

	public short getFoucs_privacy()
	{
		return foucs_privacy;
	}

	public void setFoucs_privacy(short foucs_privacy)
	{
		this.foucs_privacy = foucs_privacy;
	}

	public short getFans_privacy()
	{
		return fans_privacy;
	}

	public void setFans_privacy(short fans_privacy)
	{
		this.fans_privacy = fans_privacy;
	}

	public String getPrivacy_title()
	{
		return privacy_title;
	}

	public void setPrivacy_title(String privacy_title)
	{
		this.privacy_title = privacy_title;
	}

	public int getHas_mystery()
	{
		return has_mystery;
	}

	public void setHas_mystery(int has_mystery)
	{
		this.has_mystery = has_mystery;
	}

	public String getMystery_title()
	{
		return mystery_title;
	}

	public void setMystery_title(String mystery_title)
	{
		this.mystery_title = mystery_title;
	}

	public String getMystery_info()
	{
		return mystery_info;
	}

	public void setMystery_info(String mystery_info)
	{
		this.mystery_info = mystery_info;
	}
}
