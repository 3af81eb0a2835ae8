/*
 * Paged list result whose page holds watch-history entries, kept in its own list field next to
 * what the base list model carries.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActListModel;

import java.util.List;

public class HUsertrack_video_ActModel extends BaseActListModel
{
	private static final long serialVersionUID = 1L;
	private List<HWatchHistoryModel> list;
	public List<HWatchHistoryModel> getList()
	{
		return list;
	}
	public void setList(List<HWatchHistoryModel> list)
	{
		this.list = list;
	}
	
	
}
