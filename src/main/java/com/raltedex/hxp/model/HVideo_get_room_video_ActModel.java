/*
 * Action result carrying three playback addresses for a room video: a general play URL, an FLV URL
 * and an RTMP URL, each held as a string with its own accessors.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

public class HVideo_get_room_video_ActModel extends BaseActModel
{
	private static final long serialVersionUID = 1L;
	private String play_url;
	private String play_flv;
	private String play_rtmp;
	public String getPlay_url()
	{
		return play_url;
	}
	public void setPlay_url(String play_url)
	{
		this.play_url = play_url;
	}
	public String getPlay_flv()
	{
		return play_flv;
	}
	public void setPlay_flv(String play_flv)
	{
		this.play_flv = play_flv;
	}
	public String getPlay_rtmp()
	{
		return play_rtmp;
	}
	public void setPlay_rtmp(String play_rtmp)
	{
		this.play_rtmp = play_rtmp;
	}
	
	
}
