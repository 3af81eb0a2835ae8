/*
 * Confirmation dialog the host sees when a viewer asks to link mic, with reject and accept
 * buttons. The text comes from the incoming message. Both button callbacks are forwarded to an
 * optional ClickListener set after construction.
 */
package com.raltedex.live.dialog;

import android.app.Activity;
import android.view.View;

import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.model.custommsg.CustomMsgApplyLinkMic;

/**
 * 主播收到观众的连麦申请：接受或拒绝
 */
public class LiveCreaterReceiveApplyLinkMicDialog extends SDDialogConfirm
{
    private ClickListener mClickListener;

    public LiveCreaterReceiveApplyLinkMicDialog(Activity activity, CustomMsgApplyLinkMic msg)
    {
        super(activity);
        UserModel sender = msg.getSender();
        // With no sender the name is empty; mystery_status 1 shows a fixed anonymous label instead
        // of the nickname.
        String name = sender == null ? "" : (sender.getMystery_status() == 1 ? "神秘人" : sender.getNick_name());
        // stream_type 2 adds a voice-only note to the text.
        setTextContent(name + "申请与您连麦" + (msg.getStream_type() == 2 ? "（语音）" : ""));
        setTextCancel("拒绝");
        setTextConfirm("接受");
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        setCallback(new SDDialogCustom.SDDialogCustomCallback()
        {
            @Override
            public void onClickConfirm(View v, SDDialogCustom dialog)
            {
                // A click before setClickListener is called reaches no listener.
                if (mClickListener != null)
                {
                    mClickListener.onClickAccept();
                }
            }

            @Override
            public void onClickCancel(View v, SDDialogCustom dialog)
            {
                if (mClickListener != null)
                {
                    mClickListener.onClickReject();
                }
            }
        });
    }

    public void setClickListener(ClickListener clickListener)
    {
        mClickListener = clickListener;
    }

    public interface ClickListener
    {
        void onClickAccept();

        void onClickReject();
    }
}
