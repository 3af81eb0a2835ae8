/*
 * Private-chat relationship invitation, type 66. It carries the relation id, name and icon. The
 * preview prefixes the name with a fixed invitation tag.
 */
package com.raltedex.live.model.custommsg;

/**
 * 私信亲密关系邀请
 */
public class CustomMsgPrivateRelation extends CustomMsg
{
    private int relation_id;
    private String relation_name;
    private String relation_icon;

    public CustomMsgPrivateRelation()
    {
        setType(66);
    }

    public int getRelation_id()
    {
        return relation_id;
    }

    public void setRelation_id(int relation_id)
    {
        this.relation_id = relation_id;
    }

    public String getRelation_name()
    {
        return relation_name;
    }

    public void setRelation_name(String relation_name)
    {
        this.relation_name = relation_name;
    }

    public String getRelation_icon()
    {
        return relation_icon;
    }

    public void setRelation_icon(String relation_icon)
    {
        this.relation_icon = relation_icon;
    }

    @Override
    public String getConversationDesc()
    {
        // For relation_name "friend" the preview is "[关系邀请]friend". A null name appends "null".
        return "[关系邀请]" + relation_name;
    }
}
