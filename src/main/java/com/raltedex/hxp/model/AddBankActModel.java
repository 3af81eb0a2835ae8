/*
 * Extends BaseActModel with a single String, channel_bind, read and written through plain
 * accessors; it stays null until set.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

/**
 * 添加银行卡
 */
public class AddBankActModel extends BaseActModel {
    private static final long serialVersionUID = 1L;
    private String channel_bind;

    public String getChannel_bind() {
        return channel_bind;
    }

    public void setChannel_bind(String channel_bind) {
        this.channel_bind = channel_bind;
    }

}
