/*
 * Paged list response holding UserModel entries on top of BaseActListModel; the list is null until
 * setList is called.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActListModel;
import com.raltedex.live.model.UserModel;

import java.util.List;

public class HUser_mystery_ActModel extends BaseActListModel {
    private static final long serialVersionUID = 1L;

    private List<UserModel> list;

    public List<UserModel> getList() {
        return list;
    }

    public void setList(List<UserModel> list) {
        this.list = list;
    }
}
