/*
 * Custom message with no fields beyond CustomMsg, tagged with type 57.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.custommsg.CustomMsg;

public class HCustomMsgApplyPK extends CustomMsg {

    public HCustomMsgApplyPK() {
        setType(57);
    }
}
