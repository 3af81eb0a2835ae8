/*
 * A custom message tagged with type code 59 that carries one reason text. msg starts as
 * MSG_REJECT, and a caller may replace it through setMsg with one of the other constants or with
 * any string.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.custommsg.CustomMsg;

public class HCustomMsgRejectPK extends CustomMsg {
    /**
     * These constants are ready-made reason texts for setMsg. Only MSG_REJECT is applied
     * automatically, as the field default.
     */
    public static final String MSG_REJECT = "对方拒绝了你的PK邀请";
    public static final String MSG_BUSY = "对方有未处理的PK请求，请稍候再试";
    public static final String MSG_APPLY = "对方正在申请PK，请稍候再试";
    public static final String MSG_LINMIC = "对方连麦中，无法进行PK";
    public static final String MSG_PK = "对方正在PK中，请稍候再试";
    public static final String MSG_CANCEL = "对方取消了PK邀请";
    public static final String MSG_FOUL = "对方违规整改中，请稍候再试";
    private String msg = MSG_REJECT;

    public HCustomMsgRejectPK() {
        setType(59);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
