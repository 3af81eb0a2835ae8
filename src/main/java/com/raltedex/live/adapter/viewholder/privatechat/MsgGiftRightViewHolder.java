/*
 * Binds a private-chat gift message. It reuses the icon, message and title views inherited from
 * MsgGiftLeftViewHolder and adds a score view. It overrides the parent's binding completely and
 * fills in the from-side message and score fields.
 */
package com.raltedex.live.adapter.viewholder.privatechat;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsg;
import com.raltedex.live.model.custommsg.CustomMsgPrivateGift;
import com.raltedex.live.utils.GlideUtil;

public class MsgGiftRightViewHolder extends MsgGiftLeftViewHolder
{

    public TextView tv_score;

    public MsgGiftRightViewHolder(View view)
    {
        super(view);
        // The layout inflated for this holder must contain R.id.tv_score, or later text binding
        // has no view to write to.
        tv_score = find(R.id.tv_score);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg item)
    {
        CustomMsgPrivateGift msg = (CustomMsgPrivateGift) item;
        GlideUtil.load(msg.getProp_icon()).into(iv_gift);
        SDViewBinder.setTextView(tv_msg, msg.getFrom_msg());
        SDViewBinder.setTextView(tv_score, msg.getFrom_score());

        // A null or empty top title falls back to a fixed gift label, so the header is never left
        // blank.
        if (!TextUtils.isEmpty(msg.getTop_title()))
        {
            SDViewBinder.setTextView(top_title, msg.getTop_title());
        } else
        {
            SDViewBinder.setTextView(top_title, "赠送礼物");
        }
    }

}
