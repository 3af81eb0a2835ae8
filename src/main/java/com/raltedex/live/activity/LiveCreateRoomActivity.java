package com.raltedex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raltedex.hybrid.activity.BaseActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.map.tencent.SDTencentMapManager;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.R;
import com.raltedex.live.activity.room.LiveActivity;
import com.raltedex.live.activity.room.LiveLayoutCreaterActivity;
import com.raltedex.live.activity.room.LivePushCreatorActivity;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.Video_add_videoActModel;

/**
 * 创建视频直播间：标题、私密、位置，创建成功后进入主播直播页
 */
public class LiveCreateRoomActivity extends BaseActivity
{
    protected EditText et_content_topic;
    protected TextView tv_private_state;
    protected TextView tv_position_text;
    protected boolean isPrivate;
    protected boolean showPosition = true;

    /**
     * Opens the anchor's room; isClosedBack resumes a live that was cut off.
     */
    public static void startPushCreator(Activity activity, int roomId, int isAudio, boolean isClosedBack)
    {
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
        // 分享、美颜、镜头和清晰度在这里没有可用的推流预览
        SDViewUtil.setGone(findViewById(R.id.ll_share_layout));
        SDViewUtil.setGone(findViewById(R.id.ll_beauty));
        SDViewUtil.setGone(findViewById(R.id.ll_camera_switch));
        SDViewUtil.setGone(findViewById(R.id.ll_blue));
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
        SDViewUtil.setGone(findViewById(R.id.ll_more));
        SDViewUtil.setGone(findViewById(R.id.ll_add_topic));
        updatePrivate();
        updatePosition();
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
        }
    }

    private void updatePrivate()
    {
        SDViewBinder.setTextView(tv_private_state, isPrivate ? "私密" : "公开");
    }

    private String getCity()
    {
        return showPosition ? SDTencentMapManager.getInstance().getCity() : null;
    }

    private void updatePosition()
    {
        String city = getCity();
        SDViewBinder.setTextView(tv_position_text, showPosition ? (TextUtils.isEmpty(city) ? "定位中" : city) : "不显示位置");
    }

    protected int getIsAudio()
    {
        return 0;
    }

    protected String getAudioImage()
    {
        return null;
    }

    private void requestCreate()
    {
        showProgressDialog("正在创建直播间");
        CommonInterface.requestCreateVideo(et_content_topic.getText().toString().trim(), isPrivate ? 1 : 0, getIsAudio(), getAudioImage(), getCity(),
                new AppRequestCallback<Video_add_videoActModel>()
                {
                    @Override
                    protected void onSuccess(SDResponse resp)
                    {
                        if (actModel.isOk())
                        {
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
                        dismissProgressDialog();
                    }
                });
    }
}
