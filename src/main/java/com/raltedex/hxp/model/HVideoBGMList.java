/*
 * Wraps a list of background-music entries from the video editing kit, read and written as one
 * list.
 */
package com.raltedex.hxp.model;

import com.tencent.qcloud.ugckit.module.effect.bgm.TCMusicInfo;

import java.util.List;

public class HVideoBGMList
{
	private List<TCMusicInfo> list;

	public List<TCMusicInfo> getList()
	{
		return list;
	}

	public void setList(List<TCMusicInfo> list)
	{
		this.list = list;
	}
	
	
}
