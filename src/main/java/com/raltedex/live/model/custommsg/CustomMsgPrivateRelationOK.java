/*
 * Type-67 message confirming a relationship. It holds only the relation name, which the preview
 * appends after a fixed tag.
 */
package com.raltedex.live.model.custommsg;

/**
 * 私信亲密关系已建立
 */
public class CustomMsgPrivateRelationOK extends CustomMsg
{
    private String relation_name;

    public CustomMsgPrivateRelationOK()
    {
        setType(67);
    }

    public String getRelation_name()
    {
        return relation_name;
    }

    public void setRelation_name(String relation_name)
    {
        this.relation_name = relation_name;
    }

    @Override
    public String getConversationDesc()
    {
        // For "friend" this reads "[关系]friend".
        return "[关系]" + relation_name;
    }
}
