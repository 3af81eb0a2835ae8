/*
 * Groups gifts under a category: a label, its LiveGiftModel list and an integer cate_type. The
 * field comment names the values 0 and 1, but the setter accepts any int, and the field stays 0
 * until set.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.LiveGiftModel;

import java.util.List;

public class HGiftCate {
    private String cate;
    private List<LiveGiftModel> prop;
    private int cate_type;//0:公聊1:私聊
    public String getCate() {
        return cate;
    }
    public void setCate(String cate) {
        this.cate = cate;
    }
    public List<LiveGiftModel> getProp() {
        return prop;
    }
    public void setProp(List<LiveGiftModel> prop) {
        this.prop = prop;
    }

    public int getCate_type() {
        return cate_type;
    }

    public void setCate_type(int cate_type) {
        this.cate_type = cate_type;
    }
}
