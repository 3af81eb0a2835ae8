/*
 * Binds a private-chat relation message with its icon and name. It uses the same message type as
 * MsgRelationLeftViewHolder but has no accept button or click listener.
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

public class MsgRelationRightViewHolder extends PrivateChatViewHolder
{

    public TextView tv_relation;
    public ImageView iv_relation_icon;

    public MsgRelationRightViewHolder(View view)
    {
        super(view);
        tv_relation = find(R.id.tv_relation);
        iv_relation_icon = find(R.id.iv_relation_icon);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg item)
    {
        CustomMsgPrivateRelation msg = (CustomMsgPrivateRelation) item;
        // The icon is loaded again on every bind, so a recycled image view shows the current
        // message's icon.
        GlideUtil.load(msg.getRelation_icon()).into(iv_relation_icon);
        SDViewBinder.setTextView(tv_relation, msg.getRelation_name());
    }

}
