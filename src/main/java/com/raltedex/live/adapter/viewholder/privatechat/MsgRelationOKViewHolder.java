/*
 * Binds a private-chat message confirming a relation by showing only its name in a single text
 * view. No icon or click handling is involved.
 */
package com.raltedex.live.adapter.viewholder.privatechat;

import android.view.View;
import android.widget.TextView;

import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsg;
import com.raltedex.live.model.custommsg.CustomMsgPrivateRelationOK;

public class MsgRelationOKViewHolder extends PrivateChatViewHolder
{

    public TextView tv_relation;

    public MsgRelationOKViewHolder(View view)
    {
        super(view);
        tv_relation = find(R.id.tv_relation);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg item)
    {
        // The cast assumes that only CustomMsgPrivateRelationOK items are routed to this holder.
        CustomMsgPrivateRelationOK msg = (CustomMsgPrivateRelationOK) item;
        SDViewBinder.setTextView(tv_relation, msg.getRelation_name());
    }

}
