/*
 * Holds a list of TopicModel items on top of BaseActListModel; getList returns the stored list
 * itself, which is null until set.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActListModel;

import java.util.List;

public class TopicListModel extends BaseActListModel {
    private static final long serialVersionUID = 1L;

    private List<TopicModel> list;

    public List<TopicModel> getList() {
        return list;
    }

    public void setList(List<TopicModel> list) {
        this.list = list;
    }
}
