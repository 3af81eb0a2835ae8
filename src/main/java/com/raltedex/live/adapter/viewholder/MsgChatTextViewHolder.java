/*
 * Draws a chat message as the sender's level and name followed by the text in white, and a tap on
 * the text opens the sender's profile.
 */
package com.raltedex.live.adapter.viewholder;

import android.view.View;

import com.raltedex.library.utils.SDResourcesUtil;
import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsg;
import com.raltedex.live.model.custommsg.CustomMsgText;

/**
 * 直播间聊天：等级、昵称和说的话
 */
public class MsgChatTextViewHolder extends MsgTextViewHolder
{
    public MsgChatTextViewHolder(View view)
    {
        super(view);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg item)
    {
        appendUserInfo(item.getSender());
        // The cast holds because LiveMsgRecyclerAdapter creates this holder only for
        // CustomMsgText.
        appendContent(((CustomMsgText) item).getText(), SDResourcesUtil.getColor(R.color.white));
        setUserInfoClickListener(tv_content);
    }
}
