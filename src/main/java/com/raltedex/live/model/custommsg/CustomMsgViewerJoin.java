/*
 * Type-1 message announcing a viewer's arrival. It records a fromWhere string describing the entry
 * source.
 */
package com.raltedex.live.model.custommsg;

/**
 * 观众进入直播间
 */
public class CustomMsgViewerJoin extends CustomMsg
{
    private String fromWhere;

    public CustomMsgViewerJoin()
    {
        setType(1);
    }

    public String getFromWhere()
    {
        return fromWhere;
    }

    public void setFromWhere(String fromWhere)
    {
        this.fromWhere = fromWhere;
    }
}
