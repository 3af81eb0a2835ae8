/*
 * Action result that carries a list of live game entries through a single list field and its
 * accessors.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

import java.util.List;

public class HVideoGame_Slist_ActModel extends BaseActModel
{
	private static final long serialVersionUID = 1L;
	private List<HLiveGameModel> list;
	public List<HLiveGameModel> getList()
	{
		return list;
	}
	public void setList(List<HLiveGameModel> list)
	{
		this.list = list;
	}
	
}
