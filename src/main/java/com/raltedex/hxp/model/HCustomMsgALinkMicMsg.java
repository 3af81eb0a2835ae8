/*
 * Custom message stamped with type 55 at construction, carrying a list of AudioLinkMicItem that is
 * stored by reference and null until set.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.custommsg.CustomMsg;

import java.util.List;

/**
 * 连麦和礼物气泡（在audioRoom中用）
 */
public class HCustomMsgALinkMicMsg extends CustomMsg {

    private List<AudioLinkMicItem> lianmai_data;

    public HCustomMsgALinkMicMsg() {
        setType(55);
    }

    public List<AudioLinkMicItem> getLianmai_data() {
        return lianmai_data;
    }

    public void setLianmai_data(List<AudioLinkMicItem> lianmai_data) {
        this.lianmai_data = lianmai_data;
    }

}
