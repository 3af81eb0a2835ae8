/*
 * Screen where a recorded or picked video gets a title, an optional topic, an optional declaration
 * and an optional city before publishing. Pressing the title bar's right item fetches upload
 * credentials, puts the video from the intent's data Uri into OSS, then calls publishVideo with
 * the stored object path. The progress dialog stays open across all three steps and is closed by
 * whichever step ends the chain. Topic, declaration and location choices only update fields and
 * labels, which publish reads at that moment.
 */
package com.tencent.qcloud.xiaoshipin.videoeditor;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lxj.xpopup.XPopup;
import com.raltedex.hxp.callback.HPermissionCallBack;
import com.raltedex.hxp.control.HPermission;
import com.raltedex.hxp.dialog.DeclareListPopup;
import com.raltedex.hxp.dynamic.ChooseTopicActivity;
import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.map.tencent.SDTencentMapManager;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.title.SDTitleItem;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.AliyunOssManage;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.databinding.ActivityVideoEditerBinding;
import com.raltedex.live.model.App_aliyun_stsActModel;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;

/**
 * 发布短视频：intent 的 data 是录制或选择的视频，加标题、话题、宣言和位置；视频先传 OSS 再提交，审核通过后别人可见
 */
public class VideoEditerActivity extends BaseTitleActivity implements TencentLocationListener
{
    /**
     * Request code for the topic picker; onActivityResult uses only results with this code.
     */
    private static final int REQUEST_CODE = 1;

    private ActivityVideoEditerBinding binding;
    /**
     * 0 means no topic. setTopic uses it to choose between showing the topic row and the prompt.
     */
    private int topicId;
    private String topicName;
    /**
     * Set from the declaration popup. It stays 0 if nothing is picked and is sent as it is.
     */
    private int declareId;
    /**
     * 1 while location is on and 0 while off. getCity and onLocationChanged act only while it is
     * 1.
     */
    private int isLocate = 0;

    @Override
    protected int onCreateContentView()
    {
        return R.layout.activity_video_editer;
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        // bind expects the layout's root view, which is reached here as the parent of
        // video_edit_layout.
        binding = ActivityVideoEditerBinding.bind((View) findViewById(R.id.video_edit_layout).getParent());
        mTitle.setMiddleTextTop("发布短视频");
        // One right item, index 0, acts as the publish button and leads to
        // onCLickRight_SDTitleSimple.
        mTitle.initRightItem(1);
        mTitle.getItemRight(0).setTextBot("发布");
        // upload reads the same data Uri again later, so the preview and the uploaded file are the
        // same video.
        binding.videoEdit.setVideoUri(getIntent().getData());
        binding.rlAddTopic.setOnClickListener(this);
        binding.ivDel.setOnClickListener(this);
        binding.rlAddDeclare.setOnClickListener(this);
        binding.llPositionSwitch.setOnClickListener(this);
        setTopic();
        // At start isLocate is 0, so this asks for location permission and turns location on if
        // granted. Passing false picks the request code used for calls not made by a tap.
        setLocationSwitch(false);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == binding.rlAddTopic)
        {
            Intent intent = new Intent(this, ChooseTopicActivity.class);
            intent.putExtra("extra_topic_id", topicId);
            intent.putExtra("extra_topic_name", topicName);
            startActivityForResult(intent, REQUEST_CODE);
        } else if (v == binding.ivDel)
        {
            // Clearing sets the id back to 0, which setTopic treats as no topic.
            topicId = 0;
            topicName = null;
            setTopic();
        } else if (v == binding.rlAddDeclare)
        {
            // Each pick replaces the previous declaration id and its description text.
            new XPopup.Builder(this).asCustom(new DeclareListPopup(this, item -> {
                declareId = item.getDeclare_id();
                SDViewBinder.setTextView(binding.tvDeclareDesc, item.getDeclare_content());
            })).show();
        } else if (v == binding.llPositionSwitch)
        {
            // A tap toggles: if location is on, it turns off; if off, permission is requested
            // again.
            setLocationSwitch(true);
        }
    }

    @Override
    public void onCLickRight_SDTitleSimple(SDTitleItem v, int index)
    {
        // Credentials are requested anew on each press, with the "video" type. The progress dialog
        // opens in onStart and stays up until the credential request fails, the upload fails or
        // the publish request ends.
        CommonInterface.requestAliyunSts("video", new AppRequestCallback<App_aliyun_stsActModel>()
        {
            @Override
            protected void onStart()
            {
                super.onStart();
                showProgressDialog("正在上传视频");
            }

            @Override
            protected void onSuccess(SDResponse resp)
            {
                // Only status 1 goes on: an OSS client is set up from the returned credentials and
                // passed straight to upload. Any other status just closes the dialog, with no
                // message here.
                if (actModel.getStatus() == 1)
                {
                    upload(actModel, AliyunOssManage.getInstance().init(actModel));
                } else
                {
                    dismissProgressDialog();
                }
            }

            @Override
            protected void onError(SDResponse resp)
            {
                super.onError(resp);
                // After the base error handling, closes the dialog, since no upload will start.
                dismissProgressDialog();
            }
        });
    }

    /**
     * Puts the content Uri directly into the bucket the credentials name. The dialog is closed
     * later by publish or by the failure branch.
     */
    private void upload(App_aliyun_stsActModel model, OSS oss)
    {
        // The key is the returned directory plus the current time in milliseconds; for example,
        // directory "v/" and time 123 give "v/123.mp4".
        String objectKey = model.getDir() + System.currentTimeMillis() + ".mp4";
        // Reads the same intent data Uri that the preview shows.
        PutObjectRequest put = new PutObjectRequest(model.getBucket(), objectKey, getIntent().getData());
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>()
        {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result)
            {
                // The OSS callback may run off the main thread, so publish, which reads views and
                // shows toasts, is posted back to it. The path sent is the key with a leading
                // "./".
                runOnUiThread(() -> publish("./" + objectKey));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException)
            {
                // Failure also moves to the main thread to close the dialog and report the error;
                // no publish request is made.
                runOnUiThread(() -> {
                    dismissProgressDialog();
                    SDToast.showToast("上传Oss失败");
                });
            }
        });
    }

    /**
     * Last step of the chain. Title, topic and declaration are read at this moment, and the city
     * only if location is still on.
     */
    private void publish(String video)
    {
        CommonInterface.publishVideo(binding.etVideoTitle.getText().toString(), topicId, declareId, video, getCity(),
                new AppRequestCallback<BaseActModel>()
                {
                    @Override
                    protected void onSuccess(SDResponse resp)
                    {
                        // Only a successful result closes the screen. A failed one keeps all
                        // inputs, so pressing publish again uploads the video anew under a new
                        // key.
                        if (actModel.isOk())
                        {
                            SDToast.showToast("发布成功！");
                            finish();
                        } else
                        {
                            SDToast.showToast("发布失败！");
                        }
                    }

                    @Override
                    protected void onFinish(SDResponse resp)
                    {
                        // The dialog opened before the upload is closed here, at the end of the
                        // publish request.
                        super.onFinish(resp);
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the topic picker's OK result is used. data is read without a null check, so the
        // picker has to return an intent.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK)
        {
            // A missing id extra reads as 0, which clears the topic.
            topicId = data.getIntExtra("extra_topic_id", 0);
            topicName = data.getStringExtra("extra_topic_name");
            setTopic();
        }
    }

    private void setTopic()
    {
        // Id 0 shows empty text, hides the topic row and shows the prompt; any other id shows the
        // stored name instead.
        SDViewBinder.setTextView(binding.tvTopic, topicId == 0 ? "" : topicName);
        if (topicId == 0)
        {
            SDViewUtil.setGone(binding.llTopic);
            SDViewUtil.setVisible(binding.tvChooseTopic);
        } else
        {
            SDViewUtil.setVisible(binding.llTopic);
            SDViewUtil.setGone(binding.tvChooseTopic);
        }
    }

    /**
     * As the post publisher: a toggle; turning it on asks for the location permissions.
     */
    private void setLocationSwitch(boolean isUserClick)
    {
        // When on, any call turns location off without asking for permission.
        if (isLocate == 1)
        {
            closeLocation();
            return;
        }
        // When off, location turns on only in allow; refuse forces the off state and stops
        // locating.
        HPermission.requestPermissions(new HPermissionCallBack()
        {
            @Override
            public void allow()
            {
                openLocation();
            }

            @Override
            public void refuse()
            {
                closeLocation();
            }
        }, this, isUserClick ? HPermission.REQUEST_CODE_SETTING2 : HPermission.REQUEST_CODE_IGNORE, 4,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void openLocation()
    {
        // Set before getCity, which returns a city only while this is 1.
        isLocate = 1;
        binding.ivPositionIcon.setImageResource(R.mipmap.h_ic_location);
        String city = getCity();
        // With no known city yet, a placeholder is shown and locating starts; onLocationChanged
        // replaces the text later.
        if (TextUtils.isEmpty(city))
        {
            binding.tvPositionText.setText("正在定位...");
            SDTencentMapManager.getInstance().startLocation(this);
        } else
        {
            binding.tvPositionText.setText(city);
        }
    }

    private void closeLocation()
    {
        // With the flag at 0, onLocationChanged no longer changes the label and getCity returns an
        // empty string.
        isLocate = 0;
        binding.ivPositionIcon.setImageResource(R.drawable.create_room_location_close);
        binding.tvPositionText.setText("你在哪里？");
        SDTencentMapManager.getInstance().stopLocation();
    }

    private String getCity()
    {
        // Returns "" instead of null when off or unknown, so publish always gets a string for the
        // city.
        String city = isLocate == 1 ? SDTencentMapManager.getInstance().getCity() : null;
        return TextUtils.isEmpty(city) ? "" : city;
    }

    @Override
    public void onLocationChanged(TencentLocation location, int level, String reason)
    {
        // Updates that arrive after location was turned off are ignored.
        if (isLocate == 1)
        {
            // Shows the callback's city when the manager holds a location, and a failure text
            // otherwise.
            binding.tvPositionText.setText(SDTencentMapManager.getInstance().getLocation() != null ? location.getCity() : "定位失败");
        }
    }

    /**
     * Status changes are not used.
     */
    @Override
    public void onStatusUpdate(String name, int status, String desc)
    {
    }
}
