/*
 * Custom message of type 90004 for a PK invitation, carrying a state, a message and an optional
 * PKInfo. The top-level getters for the time tip and the three user lists read through to pkinfo
 * and return null when no PKInfo is set, so callers need not check pkinfo first. FOUL and REJECT
 * are fixed status texts.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.custommsg.CustomMsg;
import com.raltedex.live.model.custommsg.data.LinkMicItem;

import java.util.List;

public class MsgInvitePK extends CustomMsg {

    public static final String FOUL = "违规整改中，请稍后再试";
    public static final String REJECT = "拒绝PK";
    private int state;
    private String msg;

    private PKInfo pkinfo;

    /**
     * Sets type 90004 at construction, so instances never need it set by hand.
     */
    public MsgInvitePK() {
        this.setType(90004);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PKInfo getPkinfo() {
        return pkinfo;
    }

    public void setPkinfo(PKInfo pkinfo) {
        this.pkinfo = pkinfo;
    }

    /**
     * Null-safe pass-through: the result is null both when pkinfo is absent and when the PKInfo
     * holds no time tip; the three list getters below follow the same pattern.
     */
    public String getTime_tip() {
        if (pkinfo != null) {
            return pkinfo.getTime_tip();
        } else {
            return null;
        }
    }

    public List<LinkMicItem> getUser_list() {
        if (pkinfo != null) {
            return pkinfo.getUser_list();
        } else {
            return null;
        }
    }

    public List<LinkMicItem> getBlueuser_list() {
        if (pkinfo != null) {
            return pkinfo.getBlueuser_list();
        } else {
            return null;
        }
    }

    public List<LinkMicItem> getReduser_list() {
        if (pkinfo != null) {
            return pkinfo.getReduser_list();
        } else {
            return null;
        }
    }

    /**
     * PKInfo keeps its fields public and also offers accessors, so it can be filled either way;
     * its type field is separate from the message type set by the outer constructor.
     */
    public static class PKInfo {
        public int type;
        public String time_tip;
        /**
         * The full, blue and red user lists are stored independently; none is derived from the
         * others here.
         */
        public List<LinkMicItem> user_list;
        public List<LinkMicItem> blueuser_list;
        public List<LinkMicItem> reduser_list;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTime_tip() {
            return time_tip;
        }

        public void setTime_tip(String time_tip) {
            this.time_tip = time_tip;
        }

        public List<LinkMicItem> getUser_list() {
            return user_list;
        }

        public void setUser_list(List<LinkMicItem> user_list) {
            this.user_list = user_list;
        }

        public List<LinkMicItem> getBlueuser_list() {
            return blueuser_list;
        }

        public void setBlueuser_list(List<LinkMicItem> blueuser_list) {
            this.blueuser_list = blueuser_list;
        }

        public List<LinkMicItem> getReduser_list() {
            return reduser_list;
        }

        public void setReduser_list(List<LinkMicItem> reduser_list) {
            this.reduser_list = reduser_list;
        }
    }

}
