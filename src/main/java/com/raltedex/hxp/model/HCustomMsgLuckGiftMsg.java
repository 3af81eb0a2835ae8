/*
 * Custom message with a desc text and a fonts_color string. Its constructor fixes the type code,
 * so each instance identifies itself as this kind.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.custommsg.CustomMsg;

/**
 * 幸运礼物中奖消息
 */
public class HCustomMsgLuckGiftMsg extends CustomMsg {
    private String desc;
    private String fonts_color;

    public HCustomMsgLuckGiftMsg() {
        setType(56);
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFonts_color() {
        return fonts_color;
    }

    public void setFonts_color(String fonts_color) {
        this.fonts_color = fonts_color;
    }
}
