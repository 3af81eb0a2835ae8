/*
 * Response model that adds one long time value to BaseActModel; it reads 0 until setTime is
 * called.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

public class ChildrenModeTimeActModel extends BaseActModel {
    private static final long serialVersionUID = 1L;

    private long time; // 秒

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
