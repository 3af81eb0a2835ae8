/*
 * Fills a bubble for a received private gift with the gift icon, the sender's message and a title.
 * When the message has no title, 收到礼物 is shown. The message must be a CustomMsgPrivateGift.
 */
package com.raltedex.live.adapter.viewholder.privatechat;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsg;
import com.raltedex.live.model.custommsg.CustomMsgPrivateGift;
import com.raltedex.live.utils.GlideUtil;

/**
 * 收到的私信礼物（item_private_chat_gift_left）
 */
public class MsgGiftLeftViewHolder extends PrivateChatViewHolder
{
    public ImageView iv_gift;
    public TextView tv_msg;
    public TextView top_title;

    public MsgGiftLeftViewHolder(View itemView)
    {
        super(itemView);
        iv_gift = find(R.id.iv_gift);
        tv_msg = find(R.id.tv_msg);
        top_title = find(R.id.top_title);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg item)
    {
        // Any other message type here throws ClassCastException.
        CustomMsgPrivateGift msg = (CustomMsgPrivateGift) item;
        GlideUtil.load(msg.getProp_icon()).into(iv_gift);
        SDViewBinder.setTextView(tv_msg, msg.getFrom_msg());
        // TextUtils.isEmpty treats null and empty alike, so both get the default title.
        SDViewBinder.setTextView(top_title, TextUtils.isEmpty(msg.getTop_title()) ? "收到礼物" : msg.getTop_title());
    }
}
