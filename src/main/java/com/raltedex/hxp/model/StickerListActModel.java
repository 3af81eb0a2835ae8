/*
 * Response model for the sticker page that adds a list of StickerBean items to the base list
 * model. The list stays null until it is set.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActListModel;

import java.util.List;

/*
 * (Describe:贴纸页面的 贴纸列表)
 * 
 */
public class StickerListActModel extends BaseActListModel
{

    private static final long serialVersionUID = 1L;

    private List<StickerBean> list;

    public List<StickerBean> getList()
    {
	return list;
    }

    public void setList(List<StickerBean> list)
    {
	this.list = list;
    }

}
