/*
 * Lets an anchor set up a video room over the push-stream camera preview and then go live. init
 * starts the preview in fl_media and wires the controls. Privacy, location, quality, gift and
 * share choices only change fields or a stored preference until requestCreate sends them to the
 * server. A successful create sets isGoingLive, shares to the chosen platform, opens the anchor
 * room through startPushCreator and finishes; because isGoingLive is set, onDestroy does not
 * release the push SDK. getIsAudio and getAudioImage return 0 and null here and are protected, so
 * a subclass can change what is sent.
 */
package com.raltedex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raltedex.hxp.model.HShareModel;
import com.raltedex.hxp.share.HShareManager;
import com.raltedex.hxp.view.HLiveMoreDialog;
import com.raltedex.hxp.view.HLiveSetBeautyDialog2;
import com.raltedex.hybrid.activity.BaseActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.map.tencent.SDTencentMapManager;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.hxp.HConstant;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.R;
import com.raltedex.live.activity.room.LiveActivity;
import com.raltedex.live.activity.room.LiveLayoutCreaterActivity;
import com.raltedex.live.activity.room.LivePushCreatorActivity;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.control.LivePushSDK;
import com.raltedex.live.model.Video_add_videoActModel;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 创建视频直播间：标题、私密、位置、清晰度、收礼、美颜、镜头（在推流预览上），创建成功后分享并进入主播直播页
 */
public class LiveCreateRoomActivity extends BaseActivity
{
    protected EditText et_content_topic;
    protected TextView tv_private_state;
    protected TextView tv_position_text;
    protected boolean isPrivate;
    /**
     * Starts true, so by default the city is shown and sent with the create request.
     */
    protected boolean showPosition = true;
    /**
     * 房间收礼功能：0 开启，1 关闭（HLiveMoreDialog的选项）
     */
    private int giftPosition;
    /**
     * 选中的分享平台图标，创建成功后分享
     */
    private View shareView;
    /**
     * Set only after a successful create; onDestroy releases the push SDK only while this is
     * false.
     */
    private boolean isGoingLive;

    /**
     * The share icons that the last branch of onClick treats as a single-choice group; share()
     * maps the chosen view to a platform by its id.
     */
    private static final int[] SHARE_IDS = {R.id.iv_share_wechat, R.id.iv_share_timeline, R.id.iv_share_qq, R.id.iv_share_qqzone, R.id.iv_share_weibo};
    /**
     * The index in this array is the stored quality position: 0 is tv_high, 1 is tv_super and 2 is
     * tv_blue. updateQuality selects the view whose index matches.
     */
    private static final int[] QUALITY_IDS = {R.id.tv_high, R.id.tv_super, R.id.tv_blue};

    /**
     * Opens the anchor's room; isClosedBack resumes a live that was cut off.
     */
    public static void startPushCreator(Activity activity, int roomId, int isAudio, boolean isClosedBack)
    {
        // The audio flag and the non-playback state are written to the shared LiveInformation
        // before the anchor room starts.
        LiveInformation.getInstance().setIsAudio(isAudio);
        LiveInformation.getInstance().setPlayback(false);
        Intent intent = new Intent(activity, LivePushCreatorActivity.class);
        intent.putExtra(LiveActivity.EXTRA_ROOM_ID, roomId);
        intent.putExtra(LiveLayoutCreaterActivity.EXTRA_IS_CLOSED_BACK, isClosedBack);
        activity.startActivity(intent);
    }

    @Override
    protected int onCreateContentView()
    {
        return R.layout.act_live_create_room;
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        // The preview is started before the controls are wired.
        LivePushSDK.getInstance().init(findViewById(R.id.fl_media), false);
        initCommon();
    }

    protected void initCommon()
    {
        et_content_topic = findViewById(R.id.et_content_topic);
        tv_private_state = findViewById(R.id.tv_private_state);
        tv_position_text = findViewById(R.id.tv_position_text);
        findViewById(R.id.view_close).setOnClickListener(this);
        findViewById(R.id.ll_private_show).setOnClickListener(this);
        findViewById(R.id.ll_position_switch).setOnClickListener(this);
        findViewById(R.id.tv_start_show).setOnClickListener(this);
        // Each of these views is null-checked, so a layout without one of these ids still works.
        // The four views wired above are not checked.
        for (int id : new int[]{R.id.ll_more, R.id.ll_beauty, R.id.ll_camera_switch, R.id.tv_high, R.id.tv_super, R.id.tv_blue, R.id.iv_share_wechat,
                R.id.iv_share_timeline, R.id.iv_share_qq, R.id.iv_share_qqzone, R.id.iv_share_weibo})
        {
            View view = findViewById(id);
            if (view != null)
            {
                view.setOnClickListener(this);
            }
        }
        // The third quality option is hidden unless AppRuntimeWorker reports state 1.
        if (AppRuntimeWorker.getBlueState() != 1)
        {
            SDViewUtil.setGone(findViewById(R.id.tv_blue));
        }
        SDViewUtil.setGone(findViewById(R.id.ll_add_topic));
        // Brings the labels in line with the defaults: public, position shown, and the stored
        // quality selected.
        updatePrivate();
        updatePosition();
        updateQuality();
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.view_close)
        {
            finish();
        } else if (id == R.id.ll_private_show)
        {
            isPrivate = !isPrivate;
            updatePrivate();
        } else if (id == R.id.ll_position_switch)
        {
            showPosition = !showPosition;
            updatePosition();
        } else if (id == R.id.tv_start_show)
        {
            requestCreate();
        } else if (id == R.id.ll_more)
        {
            showMoreDialog();
        } else if (id == R.id.ll_beauty)
        {
            new HLiveSetBeautyDialog2(this).showBottom();
        } else if (id == R.id.ll_camera_switch)
        {
            LivePushSDK.getInstance().switchCamera();
        } else if (id == R.id.tv_high || id == R.id.tv_super || id == R.id.tv_blue)
        {
            // Maps the tapped view to position 0, 1 or 2, in the same order as QUALITY_IDS.
            setQuality(id == R.id.tv_high ? 0 : id == R.id.tv_super ? 1 : 2);
        } else
        {
            // Any other click is treated as a share icon. Tapping the selected icon again clears
            // the choice and tapping another picks it. The loop then refreshes every icon, so at
            // most one is selected; for example, with wechat selected, tapping qq selects qq and
            // clears wechat.
            for (int shareId : SHARE_IDS)
            {
                if (id == shareId)
                {
                    shareView = shareView == v ? null : v;
                }
                View view = findViewById(shareId);
                view.setSelected(view == shareView);
            }
        }
    }

    /**
     * 更多：清晰度（语音直播没有）、房间收礼功能
     */
    private void showMoreDialog()
    {
        // The dialog opens with the stored quality, the current gift choice and whether this is an
        // audio room.
        HLiveMoreDialog dialog = new HLiveMoreDialog(this, LivePushSDK.getVideoQualityPosition(), giftPosition, getIsAudio() == 1);
        dialog.setClickListener(new HLiveMoreDialog.OnClickListener()
        {
            @Override
            public void onCheckResolutionType(int pos)
            {
                setQuality(pos);
            }

            @Override
            public void onCheckGiftSwitch(int pos)
            {
                // Only remembered here; it reaches the server in requestCreate.
                giftPosition = pos;
            }
        });
        dialog.showBottom();
    }

    private void setQuality(int position)
    {
        // The quality is kept in the shared preference, not in a field. updateQuality reads the
        // position back through LivePushSDK.getVideoQualityPosition instead of using the argument.
        getSharedPreferences(HConstant.SWITCH_SP, MODE_PRIVATE).edit().putInt(HConstant.VIDEO_QUALITY, position).apply();
        updateQuality();
    }

    private void updateQuality()
    {
        int position = LivePushSDK.getVideoQualityPosition();
        for (int i = 0; i < QUALITY_IDS.length; i++)
        {
            View view = findViewById(QUALITY_IDS[i]);
            if (view != null)
            {
                view.setSelected(i == position);
            }
        }
    }

    private void updatePrivate()
    {
        SDViewBinder.setTextView(tv_private_state, isPrivate ? "私密" : "公开");
    }

    private String getCity()
    {
        // Null when the position is hidden, so no city is sent with the create request.
        return showPosition ? SDTencentMapManager.getInstance().getCity() : null;
    }

    private void updatePosition()
    {
        String city = getCity();
        // There are three labels: "不显示位置" when hidden, "定位中" while the city is empty, otherwise
        // the city name. This runs only at init and on toggle, so the label does not change by
        // itself when a city becomes available later.
        SDViewBinder.setTextView(tv_position_text, showPosition ? (TextUtils.isEmpty(city) ? "定位中" : city) : "不显示位置");
    }

    protected int getIsAudio()
    {
        // 0 means a video room; the more dialog treats 1 as audio.
        return 0;
    }

    protected String getAudioImage()
    {
        return null;
    }

    private void requestCreate()
    {
        showProgressDialog("正在创建直播间");
        // The flags are translated for the server: private sends 1 and public sends 0.
        // giftPosition 0 (gifts on) sends 1 and giftPosition 1 sends 0. The topic is trimmed
        // first.
        CommonInterface.requestCreateVideo(et_content_topic.getText().toString().trim(), isPrivate ? 1 : 0, getIsAudio(), getAudioImage(), getCity(), giftPosition == 0 ? 1 : 0,
                new AppRequestCallback<Video_add_videoActModel>()
                {
                    @Override
                    protected void onSuccess(SDResponse resp)
                    {
                        if (actModel.isOk())
                        {
                            // Set before finish(), so that onDestroy leaves the push SDK running
                            // for the anchor room.
                            isGoingLive = true;
                            // The share starts before the room opens. It does nothing when no icon
                            // was picked or the response has no share model.
                            share(actModel.getShare());
                            startPushCreator(LiveCreateRoomActivity.this, actModel.getRoom_id(), getIsAudio(), false);
                            finish();
                        } else
                        {
                            SDToast.showToast(actModel.getTipsMsg());
                        }
                    }

                    @Override
                    protected void onFinish(SDResponse resp)
                    {
                        // Runs after both success and failure, so the progress dialog is always
                        // closed.
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 开播前选了分享平台：把创建好的直播间分享出去
     */
    private void share(HShareModel model)
    {
        if (shareView == null || model == null)
        {
            return;
        }
        UMShareListener listener = new UMShareListener()
        {
            @Override
            public void onStart(SHARE_MEDIA share_media)
            {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media)
            {
                SDToast.showToast("分享成功啦");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable)
            {
                SDToast.showToast("分享失败啦");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media)
            {
            }
        };
        // The wechat, timeline, qq and qzone ids are matched; any other id falls to the weibo
        // share.
        int id = shareView.getId();
        if (id == R.id.iv_share_wechat)
        {
            HShareManager.shareWeixin(model, this, listener);
        } else if (id == R.id.iv_share_timeline)
        {
            HShareManager.shareWeixinCircle(model, this, listener);
        } else if (id == R.id.iv_share_qq)
        {
            HShareManager.shareQQ(model, this, listener);
        } else if (id == R.id.iv_share_qqzone)
        {
            HShareManager.shareQzone(model, this, listener);
        } else
        {
            HShareManager.shareSina(model, this, listener);
        }
    }

    @Override
    protected void onDestroy()
    {
        // 没有开播就离开：停止预览，释放推流
        if (!isGoingLive)
        {
            // Runs only when the user leaves without going live. In that case the preview is
            // stopped here.
            LivePushSDK.getInstance().onDestroy();
        }
        super.onDestroy();
    }
}
