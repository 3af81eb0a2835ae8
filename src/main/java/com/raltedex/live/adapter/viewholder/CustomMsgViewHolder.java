/*
 * Base for RecyclerView holders that show one CustomMsg. bindData stores the message in customMsg
 * and then calls the subclass's bindCustomMsg, so click handlers set up there can read the current
 * message later. find wraps findViewById in an unchecked cast, so a wrong target type fails only
 * at the assignment.
 */
package com.raltedex.live.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.model.custommsg.CustomMsg;

/**
 * 显示一条CustomMsg的ViewHolder
 */
public abstract class CustomMsgViewHolder extends RecyclerView.ViewHolder
{
    protected CustomMsg customMsg;

    public CustomMsgViewHolder(View itemView)
    {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V find(int id)
    {
        return (V) itemView.findViewById(id);
    }

    public void bindData(int position, CustomMsg msg)
    {
        customMsg = msg;
        bindCustomMsg(position, msg);
    }

    protected abstract void bindCustomMsg(int position, CustomMsg item);
}
