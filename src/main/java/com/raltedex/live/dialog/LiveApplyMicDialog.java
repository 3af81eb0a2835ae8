/*
 * Offers a choice between audio and video linked-mic requests: tapping either icon reports a type
 * code to the listener set by setClickListener and closes the dialog. The dialog itself handles
 * both icon clicks.
 */
package com.raltedex.live.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.raltedex.library.dialog.SDDialogBase;
import com.raltedex.live.R;

/**
 * 申请连麦
 */
public class LiveApplyMicDialog extends SDDialogBase
{
    public interface OnClickListener
    {
        /**
         * 1.视频连麦
         * 2.语音连麦
         */
        void onClick(int type);
    }

    private OnClickListener clickListener;

    private ImageView iv_audio;
    private ImageView iv_video;

    public LiveApplyMicDialog(Activity activity)
    {
        super(activity);
        init();
    }

    public void setClickListener(OnClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    private void init()
    {
        setContentView(R.layout.dialog_live_apply_mic);

        paddings(0);

        setCanceledOnTouchOutside(true);

        iv_audio = (ImageView) findViewById(R.id.iv_audio);
        iv_video = (ImageView) findViewById(R.id.iv_video);

        iv_audio.setOnClickListener(this);
        iv_video.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Audio reports 2 and video reports 1, as the interface documents; clickListener is used
        // without a null check, so it must be set before the user taps.
        if (v == iv_audio)
        {
            clickListener.onClick(2);
            dismiss();
        } else if (v == iv_video)
        {
            clickListener.onClick(1);
            dismiss();
        }
    }
}
