/*
 * A custom message tagged with type code 61 that wraps a single HPKDataModel. Its toString embeds
 * the wrapped model's toString, or prints data=null when no model is set.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.custommsg.CustomMsg;

public class HCustomMsgPKStateChange extends CustomMsg {
    private HPKDataModel data;

    public HCustomMsgPKStateChange() {
        setType(61);
    }

    public HPKDataModel getData() {
        return data;
    }

    public void setData(HPKDataModel data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HCustomMsgPKStateChange{" +
               "data=" + data +
               '}';
    }
}
