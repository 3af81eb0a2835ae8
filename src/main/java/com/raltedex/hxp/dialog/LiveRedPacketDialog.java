/*
 * Sets up a red packet dialog for one CustomMsgRedEnvelope message and starts pulsing the tap
 * image with a two-stage scale animation as soon as it is built. A tap stops the auto-close timer
 * and the animation, then asks the server for that packet by its user prop id. The reply decides
 * the text stored back on the message and which result layout showResult reveals. The bottom
 * button then closes the dialog.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.animator.SDAnimSet;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.appview.LiveRedEnvelopeOpenView;
import com.raltedex.live.appview.LiveRedEnvelopeView;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dialog.LiveBaseDialog;
import com.raltedex.live.model.App_red_envelopeActModel;
import com.raltedex.live.model.custommsg.CustomMsgRedEnvelope;

/**
 * Red packet dialog in the live room. It closes itself 6 s after show unless the packet is tapped.
 * The tap asks the server for the packet and shows either the diamonds it gave or a "too slow"
 * result.
 */
public class LiveRedPacketDialog extends LiveBaseDialog
{
    private ConstraintLayout root;
    private ImageView iv_bg;
    private ImageView iv_red_packet_get;
    private TextView tv_random;
    private TextView tv_diamonds;
    private TextView tv_get_diamond;
    private ImageView iv_cry;
    private TextView tv_cry;
    private RelativeLayout rl_diamond;
    private TextView tv_over;
    private SDAnimSet animSet;

    private FrameLayout fl_content;
    private LiveRedEnvelopeView liveRedEnvelopeView;
    private LiveRedEnvelopeOpenView liveRedEnvelopeOpenView;
    /**
     * Message that opened the dialog; the request reads its prop id, and the reply writes the
     * result text and the clicked flag back onto this same object, so any code holding it sees
     * them.
     */
    private CustomMsgRedEnvelope customMsgRedEnvelope;


    public LiveRedPacketDialog(Activity activity, CustomMsgRedEnvelope customMsgRedEnvelope)
    {
        super(activity);
        this.customMsgRedEnvelope = customMsgRedEnvelope;
        init();
    }


    private void init()
    {
        setContentView(R.layout.dialog_live_red_packet);
        setCanceledOnTouchOutside(true);
        // 80 on each side narrows the dialog horizontally; the unit is whatever LiveBaseDialog
        // applies.
        paddingLeft(80);
        paddingRight(80);
        root = findViewById(R.id.root);
        iv_bg = findViewById(R.id.iv_bg);
        iv_red_packet_get = findViewById(R.id.iv_red_packet_get);
        tv_random = findViewById(R.id.tv_random);
        rl_diamond = findViewById(R.id.rl_diamond);
        tv_diamonds = findViewById(R.id.tv_diamonds);
        tv_get_diamond = findViewById(R.id.tv_get_diamond);
        iv_cry = findViewById(R.id.iv_cry);
        tv_cry = findViewById(R.id.tv_cry);
        tv_over = findViewById(R.id.tv_over);

        // Two stages: both axes scale 1 to 1.5 and back together over 300 ms, then 1 to 1.2 and
        // back over 100 ms.
        animSet = SDAnimSet.from(iv_red_packet_get)
                .scaleX(new float[]{1f, 1.5f, 1f})
                .setDuration(300)
                .with().scaleY(new float[]{1f, 1.5f, 1f})
                .setDuration(300)
                .next()
                .scaleX(new float[]{1f, 1.2f, 1f})
                .setDuration(100)
                .with()
                .scaleY(new float[]{1f, 1.2f, 1f})
                .setDuration(100);
        animSet.start();


        iv_red_packet_get.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Stopping the timer first keeps the dialog from closing by itself while the
                // request is in flight.
                stopDismissRunnable();
                animSet.cancel();
                // The outcome comes from the server's reply (request_red_envelope).
                request_red_envelope();
            }
        });

        tv_over.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Closes the dialog in either result state.
                dismiss();
            }
        });

    }

    /**
     * true shows the diamond background, amount rows and the accept label; false shows the cry
     * icon and text with the keep-watching label. Both branches hide the tap image and hint, so
     * the packet cannot be tapped again, then reveal the close button.
     */
    private void showResult(boolean isDiamonds)
    {
        if (isDiamonds)
        {
            iv_bg.setImageResource(R.mipmap.h_bg_red_packet_1);
            SDViewUtil.setVisible(rl_diamond);
            SDViewUtil.setVisible(tv_get_diamond);
            SDViewBinder.setTextView(tv_over, "开心收下");
        }
        else
        {
            iv_bg.setImageResource(R.mipmap.h_bg_red_packet_2);
            SDViewUtil.setVisible(iv_cry);
            SDViewUtil.setVisible(tv_cry);
            SDViewBinder.setTextView(tv_over, "继续观看直播");
        }
        SDViewUtil.setGone(iv_red_packet_get);
        SDViewUtil.setGone(tv_random);

        SDViewUtil.setVisible(tv_over);
    }

    /**
     * 创建红包拆开详情view
     */
    private void createLiveRedEnvelopeOpenView()
    {
        liveRedEnvelopeOpenView = new LiveRedEnvelopeOpenView(getContext());
        liveRedEnvelopeOpenView.setIvEnvelopeOpenHead(customMsgRedEnvelope.getSender());
        liveRedEnvelopeOpenView.setTvEnvelopeOpenName(customMsgRedEnvelope.getSender());
        if (!TextUtils.isEmpty(customMsgRedEnvelope.getRed_info()))
        {
            liveRedEnvelopeOpenView.setTvInfo(customMsgRedEnvelope.getRed_info());
        }
        liveRedEnvelopeOpenView.setCloseClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
        fl_content.addView(liveRedEnvelopeOpenView);
    }


    private void request_red_envelope()
    {
        CommonInterface.requestRed_envelope(customMsgRedEnvelope.getUser_prop_id(), new AppRequestCallback<App_red_envelopeActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                String red_envelope_info;
                // A win needs status 1 and a positive amount; status 1 with 0 diamonds still takes
                // the sold-out path. Only a win refreshes the user's own info.
                if (actModel.getStatus() == 1 && actModel.getDiamonds() > 0)
                {
                    CommonInterface.requestMyUserInfo(null);
                    red_envelope_info = "恭喜您抢到" + actModel.getDiamonds() + "个钻石";

                }
                else
                {
                    red_envelope_info = "手太慢，已抢光";
                }
                customMsgRedEnvelope.setRed_info(red_envelope_info);
                customMsgRedEnvelope.setOnclicked(true);

                SDViewBinder.setTextView(tv_diamonds, String.valueOf(actModel.getDiamonds()));
                showResult(actModel.getStatus() == 1 && actModel.getDiamonds() > 0);
            }
        });
    }

    @Override
    public void show()
    {
        // 6秒后自动关闭
        startDismissRunnable(6000);
        super.show();
    }
}
