/*
 * Holds the server's short-video setting, the longest clip length in seconds, on top of
 * BaseActModel's fields.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

public class HVideo_config_ActModel extends BaseActModel {
    private static final long serialVersionUID = 1L;

    private int second; // 短视频最长秒数

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
