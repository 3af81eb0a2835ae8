/*
 * Base for private chat holders that adds a ClickListener slot, through which a subclass can
 * report actions such as accepting a relation invite.
 */
package com.raltedex.live.adapter.viewholder.privatechat;

import android.view.View;

import com.raltedex.live.adapter.viewholder.CustomMsgViewHolder;

/**
 * 私聊消息的ViewHolder
 */
public abstract class PrivateChatViewHolder extends CustomMsgViewHolder
{
    /**
     * Stays null until setClickListener is called, so users of it have to check it first.
     */
    protected ClickListener clickListener;

    public PrivateChatViewHolder(View itemView)
    {
        super(itemView);
    }

    public void setClickListener(ClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    public interface ClickListener
    {
        /**
         * 接受亲密关系邀请
         */
        void onClickRelation(int relationId);
    }
}
