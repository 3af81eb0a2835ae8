/*
 * Renders a live-room line announcing that a viewer joined, built by appending colored text
 * segments to the inherited content view. It shows the sender's level, then a nickname colored by
 * sex, then either a phrase naming where the viewer came from or a plain entered-the-room phrase.
 * Senders with mystery status 1 get a fixed alias, and their entry source is never shown.
 */
package com.raltedex.live.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.raltedex.library.utils.SDResourcesUtil;
import com.raltedex.live.R;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.custommsg.CustomMsg;
import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;

public class MsgViewerJoinViewHolder extends MsgTextViewHolder
{

    public MsgViewerJoinViewHolder(View view)
    {
        super(view);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg item)
    {
        // 用户等级
        this.appendUserLevel(item.getSender());
        // 昵称
        int nickNameColor;
        // A sex value of 2 selects pink. Every other value, including an unset one, falls back to
        // blue.
        if (item.getSender().getSex() == 2)
        {
            nickNameColor = SDResourcesUtil.getColor(R.color.live_msg_text_pink);
        } else
        {
            nickNameColor = SDResourcesUtil.getColor(R.color.live_msg_text_blue);
        }
        String nicNameStr;
        if (item.getSender().getMystery_status() == 1)
        {
            // 神秘人
            if (ownUserId == null)
            {
                // The local user id is fetched once and cached in the inherited ownUserId field,
                // so later binds skip the lookup.
                ownUserId = UserModelDao.getUserId();
            }
            // Matching the cached id lets a hidden sender see that the alias refers to themselves.
            if (item.getSender().getUser_id().equals(ownUserId))
            {
                // 自己
                nicNameStr = "神秘人（你自己）";
            } else
            {
                nicNameStr = "神秘人";
            }
        } else
        {
            // A null nickname shows a placeholder label instead.
            nicNameStr = item.getSender().getNick_name() == null ? "*空昵称*" : item.getSender().getNick_name();
        }
        appendContent(nicNameStr, nickNameColor);
        // 内容
        int contentColor = SDResourcesUtil.getColor(R.color.white);
        // The source phrase needs a non-mystery sender and a non-empty source. A null or empty
        // source falls through to the generic phrase.
        if (item.getSender().getMystery_status() != 1 && !TextUtils.isEmpty(getFromWhere()))
        {
            appendContent("，通过「", contentColor);
            appendContent(getFromWhere(), SDResourcesUtil.getColor(R.color.live_msg_text_yellow));
            contentColor = SDResourcesUtil.getColor(R.color.white);
            appendContent("」来了", contentColor);
        } else
        {
            appendContent("，进入直播间", contentColor);
        }

        setUserInfoClickListener(tv_content);
    }

    private String getFromWhere()
    {
        // This reads the holder's bound customMsg, not the item argument. Any message type other
        // than CustomMsgViewerJoin throws ClassCastException here.
        CustomMsgViewerJoin msg = (CustomMsgViewerJoin) customMsg;
        return msg.getFromWhere();
    }
}
