/*
 * Serializable holder for a room-join display, holding an image with its width and height, the
 * join text and a nickname, all set and read through accessors.
 */
package com.raltedex.hxp.model;

import java.io.Serializable;

public class HStarJoinRoomModel implements Serializable
{
	/**
	 * 星球 动画
	 */
	private String	img;
	private int		imgWitdth;
	private int		imgHeight;

	private String	join_txt;
	private String	nickName;

	public String getImg()
	{
		return img;
	}

	public void setImg(String img)
	{
		this.img = img;
	}

	public String getJoin_txt()
	{
		return join_txt;
	}

	public void setJoin_txt(String join_txt)
	{
		this.join_txt = join_txt;
	}

	public int getImgWitdth()
	{
		return imgWitdth;
	}

	public void setImgWitdth(int imgWitdth)
	{
		this.imgWitdth = imgWitdth;
	}

	public int getImgHeight()
	{
		return imgHeight;
	}

	public void setImgHeight(int imgHeight)
	{
		this.imgHeight = imgHeight;
	}
	
	

	public String getNickName()
	{
		return nickName;
	}

	public void setNickName(String nickName)
	{
		this.nickName = nickName;
	}

	/**
	 * The text reports only img and join_txt, under the label HJoinRoomModel, and leaves out the
	 * image size fields and nickName.
	 */
	@Override
	public String toString()
	{
		return "HJoinRoomModel{" +
				"img='" + img + '\'' +
				", join_txt='" + join_txt + '\'' +
				'}';
	}
}
