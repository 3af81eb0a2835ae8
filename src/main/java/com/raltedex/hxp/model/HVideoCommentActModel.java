/*
 * Paged comment result holding one page of video comments together with totalnum, an overall count
 * kept separately from the size of the page's list.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActListModel;

import java.util.List;

public class HVideoCommentActModel extends BaseActListModel
{
	private static final long serialVersionUID = 1L;
	private long totalnum;
	private List<HVideoComment> list;
	public long getTotalnum()
	{
		return totalnum;
	}
	public void setTotalnum(long totalnum)
	{
		this.totalnum = totalnum;
	}
	public List<HVideoComment> getList()
	{
		return list;
	}
	public void setList(List<HVideoComment> list)
	{
		this.list = list;
	}
	
	
}
