/*
 * Builds a live room message as one styled string. bindData clears the builder, sets the text size
 * from the h_switch preference, lets the subclass append its parts in bindCustomMsg, and only then
 * hands the builder to tv_content. The append helpers add a level icon as an ImageSpan and
 * coloured runs as ForegroundColorSpans, and each span covers just the characters it appended.
 * setUserInfoClickListener opens a profile dialog for the sender, a reduced one when the sender is
 * in mystery mode.
 */
package com.raltedex.live.adapter.viewholder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.raltedex.hxp.dialog.HLiveUserInfoMysteryDialog;
import com.raltedex.hxp.utils.PreferenceUtil;
import com.raltedex.library.span.builder.SDSpannableStringBuilder;
import com.raltedex.library.utils.SDResourcesUtil;
import com.raltedex.live.R;
import com.raltedex.live.dialog.LiveUserInfoDialog;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.model.custommsg.CustomMsg;

/**
 * 直播间文字消息：子类在bindCustomMsg里依次append，绑定结束后显示在tv_content
 */
public abstract class MsgTextViewHolder extends CustomMsgViewHolder
{
    public TextView tv_content;
    protected String ownUserId;

    /**
     * Reused for every bind of this holder, so it must be cleared first or the previous message's
     * text would remain.
     */
    private final SDSpannableStringBuilder mBuilder = new SDSpannableStringBuilder();

    public MsgTextViewHolder(View itemView)
    {
        super(itemView);
        tv_content = find(R.id.tv_content);
    }

    @Override
    public void bindData(int position, CustomMsg msg)
    {
        mBuilder.clear();
        // The size is set before the subclass runs because appendUserLevel sizes its icon from
        // tv_content.getTextSize(); the default is 15.
        tv_content.setTextSize(PreferenceUtil.getInstance("h_switch").getIntValue("msg_text_size", 15));
        super.bindData(position, msg);
        // Set only after the subclass has appended everything.
        tv_content.setText(mBuilder);
    }

    protected void appendUserLevel(UserModel user)
    {
        // A missing user or a level resource id of 0 adds nothing.
        if (user == null || user.getLevelImageResId() == 0)
        {
            return;
        }
        Drawable drawable = itemView.getResources().getDrawable(user.getLevelImageResId());
        int size = (int) tv_content.getTextSize();
        // The icon is twice as wide as it is high and is scaled to the text, e.g. a 45px text size
        // gives 90x45 bounds.
        drawable.setBounds(0, 0, size * 2, size);
        int start = mBuilder.length();
        // The ImageSpan draws over this placeholder text and covers exactly its five characters.
        mBuilder.append("level");
        mBuilder.setSpan(new ImageSpan(drawable), start, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The space keeps the icon apart from the name.
        mBuilder.append(" ");
    }

    /**
     * 等级和昵称
     */
    protected void appendUserInfo(UserModel user)
    {
        if (user == null)
        {
            return;
        }
        appendUserLevel(user);
        // mystery_status 1 shows 神秘人 instead of the real name. A null name becomes empty, so the
        // part still ends with the colon, e.g. Tom gives Tom：.
        String nickName = user.getMystery_status() == 1 ? "神秘人" : user.getNick_name();
        appendContent((nickName == null ? "" : nickName) + "：", SDResourcesUtil.getColor(R.color.live_msg_text_blue));
    }

    protected void appendContent(String content, int color)
    {
        // Null content is skipped, while an empty string adds a zero-length span.
        if (content == null)
        {
            return;
        }
        // The span covers only the new run: with 6 characters already present, appending hi
        // colours 6 to 8.
        int start = mBuilder.length();
        mBuilder.append(content);
        mBuilder.setSpan(new ForegroundColorSpan(color), start, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 点击view显示消息发送者的资料
     */
    protected void setUserInfoClickListener(View view)
    {
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The sender is read at click time from customMsg, so a reused holder opens the
                // profile for the message it currently shows.
                UserModel sender = customMsg == null ? null : customMsg.getSender();
                // Dialogs need an Activity, so a view whose context is not one does nothing.
                if (sender == null || !(v.getContext() instanceof Activity))
                {
                    return;
                }
                Activity activity = (Activity) v.getContext();
                // Mystery senders get a dialog built only from id, nick name and head image;
                // everyone else gets the full info dialog shown from the bottom.
                if (sender.getMystery_status() == 1)
                {
                    new HLiveUserInfoMysteryDialog(activity, sender.getUser_id(), sender.getNick_name(), sender.getHead_image()).showCenter();
                } else
                {
                    new LiveUserInfoDialog(activity, sender.getUser_id(), true).showBottom();
                }
            }
        });
    }
}
