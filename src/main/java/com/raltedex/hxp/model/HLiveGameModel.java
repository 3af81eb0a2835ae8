/*
 * Serializable record of a name and image string plus a nested HLiveGameOption. The option is
 * stored by reference, stays null until set, and must itself be Serializable for this object to
 * serialize.
 */
package com.raltedex.hxp.model;

import java.io.Serializable;

public class HLiveGameModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String image;
    private HLiveGameOption option;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public HLiveGameOption getOption() {
        return option;
    }

    public void setOption(HLiveGameOption option) {
        this.option = option;
    }
}
