/*
 * Shows a yellow welcome line after the sender's info. The line names the sender unless mystery
 * status is 1, in which case the greeting stays anonymous.
 */
package com.raltedex.live.adapter.viewholder;

import android.view.View;

import com.raltedex.library.utils.SDResourcesUtil;
import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsg;
import com.raltedex.live.model.custommsg.CustomMsgWelcome;

public class MsgWelcomeViewHolder extends MsgTextViewHolder
{

    public MsgWelcomeViewHolder(View view)
    {
        super(view);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg item)
    {
        // The item must be a CustomMsgWelcome, or this cast throws.
        CustomMsgWelcome msgWelcome = (CustomMsgWelcome) item;
        appendUserInfo(msgWelcome.getSender());
        String str;
        if (msgWelcome.getMystery_status() == 1)
        {
            str = "欢迎来到直播间";
        } else
        {
            // The name and mystery flag come from the welcome message itself, not from the sender
            // object.
            str = "欢迎" + msgWelcome.getNick_name() + "来到直播间";
        }
        appendContent(str, SDResourcesUtil.getColor(R.color.live_msg_text_yellow));
        setUserInfoClickListener(tv_content);
    }
}
