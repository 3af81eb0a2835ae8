/*
 * Binds a private-chat relation invitation. It loads the relation icon, shows the relation name,
 * and wires the accept button so that a tap reports the relation id to the holder's inherited
 * click listener.
 */
package com.raltedex.live.adapter.viewholder.privatechat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsg;
import com.raltedex.live.model.custommsg.CustomMsgPrivateRelation;
import com.raltedex.live.utils.GlideUtil;

public class MsgRelationLeftViewHolder extends PrivateChatViewHolder
{

    public TextView tv_relation;
    public ImageView iv_relation_icon;
    public TextView tv_accept;

    public MsgRelationLeftViewHolder(View view)
    {
        super(view);
        tv_relation = find(R.id.tv_relation);
        iv_relation_icon = find(R.id.iv_relation_icon);
        tv_accept = find(R.id.tv_accept);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg item)
    {
        // Declared final so the click handler below can capture it.
        final CustomMsgPrivateRelation msg = (CustomMsgPrivateRelation) item;
        GlideUtil.load(msg.getRelation_icon()).into(iv_relation_icon);
        SDViewBinder.setTextView(tv_relation, msg.getRelation_name());
        // The listener is replaced on every bind, so a recycled holder always reports the id of
        // the message it currently shows.
        tv_accept.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // clickListener comes from the parent holder and must be assigned before the
                // button is tapped.
                clickListener.onClickRelation(msg.getRelation_id());
            }
        });
    }

}
