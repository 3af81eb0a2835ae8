/*
 * Holds a room list plus two HLiveActiveModel lists, banner and fixed_banner, on BaseActListModel;
 * Index_recommend_videoActModel declares identical fields separately, so a change to one class is
 * not shared by the other.
 */
package com.raltedex.live.model;

import com.raltedex.hxp.model.HLiveActiveModel;
import com.raltedex.hybrid.model.BaseActListModel;

import java.util.List;

public class Index_audio_videoActModel extends BaseActListModel
{
    private static final long serialVersionUID = 1L;

    private List<LiveRoomModel> list;
    /**
     * banner and fixed_banner have the same element type but are independent lists; setting one
     * leaves the other untouched.
     */
    private List<HLiveActiveModel> banner;
    private List<HLiveActiveModel> fixed_banner;

    public List<LiveRoomModel> getList()
    {
        return list;
    }

    public void setList(List<LiveRoomModel> list)
    {
        this.list = list;
    }

    public List<HLiveActiveModel> getBanner()
    {
        return banner;
    }

    public void setBanner(List<HLiveActiveModel> banner)
    {
        this.banner = banner;
    }

    public List<HLiveActiveModel> getFixed_banner()
    {
        return fixed_banner;
    }

    public void setFixed_banner(List<HLiveActiveModel> fixed_banner)
    {
        this.fixed_banner = fixed_banner;
    }
}
