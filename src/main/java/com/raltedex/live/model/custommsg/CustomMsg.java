/*
 * Base type for instant-messaging custom messages. It holds a numeric type code, the sender model
 * and a user id string. Subclasses fix the type code in their constructors and may override the
 * conversation preview text.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.model.UserModel;

import java.io.Serializable;

/**
 * IM 自定义消息的基类，JSON 中的 type 决定具体的子类
 */
public class CustomMsg implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Each subclass constructor writes its own code here, for example 0 for room text and 11 for
     * gifts. Changing it afterwards makes the message claim a different kind.
     */
    private int type;
    private UserModel sender;
    private String user_id;

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public UserModel getSender()
    {
        return sender;
    }

    public void setSender(UserModel sender)
    {
        this.sender = sender;
    }

    public String getUser_id()
    {
        return user_id;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    /**
     * Default preview is empty. Subclasses that have something to show in a conversation list
     * override this.
     */
    public String getConversationDesc()
    {
        return "";
    }
}
