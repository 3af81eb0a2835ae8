/*
 * A custom message with no payload of its own, tagged with type code 60.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.custommsg.CustomMsg;

public class HCustomMsgStopPK extends CustomMsg {
    public HCustomMsgStopPK() {
        setType(60);
    }
}
