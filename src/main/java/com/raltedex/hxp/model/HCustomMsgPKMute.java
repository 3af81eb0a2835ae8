/*
 * Custom message stamped with type 68, carrying one int mute flag with plain accessors.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.custommsg.CustomMsg;

public class HCustomMsgPKMute extends CustomMsg {

    private int is_muted;//0，非禁音，1，禁音

    public HCustomMsgPKMute() {
        setType(68);
    }


    public int getIs_muted() {
        return is_muted;
    }

    public void setIs_muted(int is_muted) {
        this.is_muted = is_muted;
    }
}
