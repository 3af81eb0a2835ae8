/*
 * Draws a gift message as the sender's level and name followed by the gift description in yellow,
 * and a tap opens the sender's profile as chat lines do.
 */
package com.raltedex.live.adapter.viewholder;

import android.view.View;

import com.raltedex.library.utils.SDResourcesUtil;
import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsg;
import com.raltedex.live.model.custommsg.CustomMsgGift;

/**
 * 直播间送礼：等级、昵称，送出几个什么礼物
 */
public class MsgGiftViewHolder extends MsgTextViewHolder
{
    public MsgGiftViewHolder(View view)
    {
        super(view);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg item)
    {
        appendUserInfo(item.getSender());
        // The cast holds because LiveMsgRecyclerAdapter creates this holder only for
        // CustomMsgGift.
        appendContent(((CustomMsgGift) item).getConversationDesc(), SDResourcesUtil.getColor(R.color.live_msg_text_yellow));
        setUserInfoClickListener(tv_content);
    }
}
