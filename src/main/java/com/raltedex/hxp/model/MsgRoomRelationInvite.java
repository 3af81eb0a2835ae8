/*
 * Custom message for a link-mic invitation. The constructor fixes its type code to 90008, and the
 * nested Data holds the relation id and the invited user's id.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.custommsg.CustomMsg;

/**
 * 连麦邀请类
 */
public class MsgRoomRelationInvite extends CustomMsg
{

    public MsgRoomRelationInvite()
    {
        setType(90008);
    }


    private Data data;

    public Data getData()
    {
        return data;
    }

    public void setData(Data data)
    {
        this.data = data;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing MsgRoomRelationInvite. Its fields
     * are public as well as exposed through the getters.
     */
    public class Data
    {

        /**
         * 连麦int id
         */
        public int relation_id;

        /**
         * 被邀请人id
         */
        public String to_user_id;

        public String getTo_user_id() {
            return to_user_id;
        }

        public void setTo_user_id(String to_user_id) {
            this.to_user_id = to_user_id;
        }

        public int getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(int relation_id) {
            this.relation_id = relation_id;
        }
    }
}
