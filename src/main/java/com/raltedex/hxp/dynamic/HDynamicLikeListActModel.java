/*
 * Extends BaseActListModel with a list of HDynamicLikeUserModel entries, exposed through a getter
 * and setter. The list is null until set.
 */
package com.raltedex.hxp.dynamic;

import com.raltedex.hybrid.model.BaseActListModel;

import java.util.List;

public class HDynamicLikeListActModel extends BaseActListModel
{
    private static final long serialVersionUID = 1L;
    private List<HDynamicLikeUserModel> list;

    public List<HDynamicLikeUserModel> getList()
    {
        return list;
    }

    public void setList(List<HDynamicLikeUserModel> list)
    {
        this.list = list;
    }
}
