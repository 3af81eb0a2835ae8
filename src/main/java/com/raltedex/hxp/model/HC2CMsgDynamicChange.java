/*
 * Custom message of type 64 with an action code, a moment id, a description and an image string;
 * isIgnore compares two such messages and getConversationDesc returns desc.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.custommsg.CustomMsg;

public class HC2CMsgDynamicChange extends CustomMsg {
    /**
     * 动作   1点赞、2评论、4审核发布成功、8审核发布不通过
     */
    private int user_action;
    /**
     * 动态id
     */
    private String moment_id;
    private String desc;
    private String from_image;

    public HC2CMsgDynamicChange() {
        setType(64);
    }

    public int getUser_action() {
        return user_action;
    }

    public void setUser_action(int user_action) {
        this.user_action = user_action;
    }

    public String getMoment_id() {
        return moment_id;
    }

    public void setMoment_id(String moment_id) {
        this.moment_id = moment_id;
    }

    /**
     * True only if both senders share a user id, both actions are equal, the action is 1 and the
     * moment ids match. Example: same sender, action 1 and moment m1 on both gives true; action 2
     * on both gives false. Null senders or user ids, or a null moment id on msg once that check is
     * reached, throw NullPointerException.
     */
    public boolean isIgnore(HC2CMsgDynamicChange msg) {
        if (getSender().getUser_id().equals(msg.getSender().getUser_id())) {//id相同，才有必要对比
            if (msg.getUser_action() == user_action) {//动态的状态相同，才有必要对比

                if (user_action == 1) {//点赞的时候对比id，因为每次数刷新数量就行了
                    if (msg.getMoment_id().equals(moment_id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFrom_image() {
        return from_image;
    }

    public void setFrom_image(String from_image) {
        this.from_image = from_image;
    }

    @Override
    public String getConversationDesc() {
        return getDesc();
    }

}
