/*
 * Paged result that nests its background-music entries one level down, inside an HVideoBGMList
 * held in the bgm field.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActListModel;

public class HVideoMusicActModel extends BaseActListModel
{
	private static final long serialVersionUID = 1L;
	private HVideoBGMList bgm;

	public HVideoBGMList getBgm()
	{
		return bgm;
	}

	public void setBgm(HVideoBGMList bgm)
	{
		this.bgm = bgm;
	}
	
	
}
