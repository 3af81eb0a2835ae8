/*
 * Carries a single web_url string on top of BaseActModel; it is null until setWeb_url is called
 * and is never checked here.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

public class UserBackActModel extends BaseActModel {
    private static final long serialVersionUID = 1L;

    private String web_url;

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
