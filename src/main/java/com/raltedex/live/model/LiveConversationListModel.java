package com.raltedex.live.model;

public class LiveConversationListModel
{
    private String peer;

    public String getPeer()
    {
        return peer;
    }

    public void setPeer(String peer)
    {
        this.peer = peer;
    }
}
