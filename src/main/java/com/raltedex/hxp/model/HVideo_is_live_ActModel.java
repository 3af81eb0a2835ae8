/*
 * Action result telling whether a video exists through the has_video number, and carrying the
 * matching live room model in video.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.live.model.LiveRoomModel;

public class HVideo_is_live_ActModel extends BaseActModel
{
	private static final long serialVersionUID = 1L;
	private int has_video;
	private LiveRoomModel video;
	public int getHas_video()
	{
		return has_video;
	}
	public void setHas_video(int has_video)
	{
		this.has_video = has_video;
	}
	public LiveRoomModel getVideo()
	{
		return video;
	}
	public void setVideo(LiveRoomModel video)
	{
		this.video = video;
	}
	
}
