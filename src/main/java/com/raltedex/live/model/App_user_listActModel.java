/*
 * Holds one list of UserModel on BaseActListModel; the list reference is stored and returned as
 * is, and may be null.
 */
package com.raltedex.live.model;

import com.raltedex.hybrid.model.BaseActListModel;

import java.util.List;

/**
 * 用户列表：关注、粉丝、搜索结果、管理员
 */
public class App_user_listActModel extends BaseActListModel
{
    private static final long serialVersionUID = 1L;

    private List<UserModel> list;

    public List<UserModel> getList()
    {
        return list;
    }

    public void setList(List<UserModel> list)
    {
        this.list = list;
    }
}
