/*
 * Display settings for a live game panel: a heightType mode, a width and height, a web address, a
 * description and a list of HLiveEgg entries. All members are plain accessors, so the mode values
 * named in the field comment are not enforced.
 */
package com.raltedex.hxp.model;

import java.util.List;

public class HLiveGameOption {

    private static final long serialVersionUID = 1L;
    private int heightType;// 返回0为比例 1 numask 2 webmask 3 全屏
    /**
     * Per the field comments, height and width are meaningful only when heightType is 0. Nothing
     * here computes or validates the ratio, so a zero width is passed through unchanged.
     */
    private int height;// 比例时的配置
    private int width;// 比例时的配置
    private String web_url;// 弹出的网址
    private String desc;//描述
    private List<HLiveEgg> egg;


    public List<HLiveEgg> getEgg() {
        return egg;
    }

    public void setEgg(List<HLiveEgg> egg) {
        this.egg = egg;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public int getHeightType() {
        return heightType;
    }

    public void setHeightType(int heightType) {
        this.heightType = heightType;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

}
