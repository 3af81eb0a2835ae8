/*
 * Drives a TXLivePusher for camera preview, publishing to a URL, video quality, stream mixing and
 * beauty settings, and reports push start or failure to one PushCallback. The shared instance from
 * getInstance serves the main stream, while other instances created directly each own their own
 * pusher. onDestroy clears the shared reference only when it runs on that instance. Publishing
 * needs setUrl before startPush, and the resolution comes from setDefaultVideoQuality or
 * setConfigLinkMic calls made before it. Mix results reach the caller on the main thread through a
 * Handler, which onDestroy empties.
 */
package com.raltedex.live.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.faceunity.nama.data.FaceUnityDataFactory;
import com.raltedex.hybrid.app.App;
import com.raltedex.library.hxp.HConstant;
import com.raltedex.library.utils.LogUtil;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.model.LiveQualityData;
import com.raltedex.live.model.custommsg.data.LinkMicItem;
import com.raltedex.hxp.model.VideoLayout;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 推流，交给LiteAV的TXLivePusher。主播推主画面用单例getInstance()，连麦者的小窗各自new一个。
 */
public class LivePushSDK implements IPushSDK, ITXLivePushListener
{
    /**
     * Created lazily by getInstance and reset to null by onDestroy on the same object, so the next
     * getInstance builds a fresh pusher.
     */
    private static LivePushSDK sInstance;

    /**
     * Posts mix-stream results to the main thread; onDestroy empties it so pending results are
     * dropped.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TXLivePusher mPusher = new TXLivePusher(App.getApplication());

    private String mUrl;
    private boolean mMicEnabled = true;
    private boolean mFlashLightOn;
    private PushCallback mPushCallback;
    private FaceUnityDataFactory mFaceUnityDataFactory;

    public static synchronized LivePushSDK getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new LivePushSDK();
        }
        return sInstance;
    }

    public LivePushSDK()
    {
        // Registers for push events once for the life of this pusher; they are ignored until a
        // PushCallback is set.
        mPusher.setPushListener(this);
    }

    public TXLivePusher getPusher()
    {
        return mPusher;
    }

    @Override
    public void init(View view, boolean isAudio)
    {
        // Audio-only use and views that are not a TXCloudVideoView get no camera preview; any
        // running preview is stopped instead.
        if (isAudio || !(view instanceof TXCloudVideoView))
        {
            mPusher.stopCameraPreview(true);
            return;
        }
        mPusher.startCameraPreview((TXCloudVideoView) view);
        // Runs only after the preview has started; the factory is created on first use and reused
        // afterwards.
        getFaceUnityDataFactory().applyBeautyConfig();
    }

    /**
     * 美颜、美发、美妆、道具的当前设置
     */
    public FaceUnityDataFactory getFaceUnityDataFactory()
    {
        // Created on first use with this object passed in, then kept for the life of the instance.
        if (mFaceUnityDataFactory == null)
        {
            mFaceUnityDataFactory = new FaceUnityDataFactory(this);
        }
        return mFaceUnityDataFactory;
    }

    public void setPushCallback(PushCallback pushCallback)
    {
        mPushCallback = pushCallback;
    }

    @Override
    public void setUrl(String url)
    {
        mUrl = url;
    }

    /**
     * @param type 0 主播推主画面（用开播前选的清晰度），1 语音连麦，2 视频连麦
     */
    public void startPush(int type)
    {
        LogUtil.i("LivePushSDK startPush type:" + type + " url:" + mUrl);
        // Only type 0 applies the saved quality. Other types keep whatever quality was set last,
        // for example by setConfigLinkMicSub.
        if (type == 0)
        {
            setDefaultVideoQuality();
        }
        // Publishes to the URL last given to setUrl, which is passed through as is, even when
        // null.
        mPusher.startPusher(mUrl);
    }

    @Override
    public void onPushEvent(int event, Bundle param)
    {
        if (mPushCallback == null)
        {
            return;
        }
        // Push-begin reports success and any negative event code counts as failure; other positive
        // events are ignored.
        if (event == TXLiveConstants.PUSH_EVT_PUSH_BEGIN)
        {
            mPushCallback.onPushSuccess();
        } else if (event < 0)
        {
            mPushCallback.onPushFail();
        }
    }

    @Override
    public void onNetStatus(Bundle status)
    {
    }

    public void pausePush(boolean isAudio)
    {
        mPusher.pausePusher();
    }

    public void resumePush(boolean isAudio)
    {
        mPusher.resumePusher();
    }

    @Override
    public void stopPush()
    {
        mPusher.stopPusher();
    }

    public void stopCameraPreview()
    {
        mPusher.stopCameraPreview(true);
    }

    public boolean isMicEnabled()
    {
        return mMicEnabled;
    }

    public void enableMic(boolean enable)
    {
        mMicEnabled = enable;
        // The flag is kept here because the pusher is only told to mute or unmute; isMicEnabled
        // reads this flag.
        mPusher.setMute(!enable);
    }

    public void switchCamera()
    {
        mPusher.switchCamera();
    }

    public boolean isFlashLightOn()
    {
        return mFlashLightOn;
    }

    public void enableFlashLight(boolean enable)
    {
        // The flag changes only when the pusher reports that the switch worked, so a failed switch
        // leaves isFlashLightOn unchanged.
        if (mPusher.turnOnFlashLight(enable))
        {
            mFlashLightOn = enable;
        }
    }

    @Override
    public void setConfigLinkMicMain()
    {
        mPusher.setVideoQuality(TXLiveConstants.VIDEO_QUALITY_LINKMIC_MAIN_PUBLISHER, false, false);
    }

    public void setConfigLinkMicSub()
    {
        mPusher.setVideoQuality(TXLiveConstants.VIDEO_QUALITY_LINKMIC_SUB_PUBLISHER, false, false);
    }

    /**
     * 开播前选的清晰度（HConstant.VIDEO_QUALITY）：0 高清，1 超清，2 蓝光（AppRuntimeWorker.getBlueState()为1时才有）
     */
    public static int getVideoQualityPosition()
    {
        // Reads the saved position from private preferences, defaulting to 0 when nothing was
        // stored.
        int position = App.getApplication().getSharedPreferences(HConstant.SWITCH_SP, Context.MODE_PRIVATE).getInt(HConstant.VIDEO_QUALITY, 0);
        // Caps the value at 2 when the blue state is 1 and at 1 otherwise. For example, a saved 2
        // with blue state 0 becomes 1. Negative values are not raised.
        return Math.min(position, AppRuntimeWorker.getBlueState() == 1 ? 2 : 1);
    }

    public void setDefaultVideoQuality()
    {
        int position = getVideoQualityPosition();
        // Position 2 maps to ultra, 1 to super, and anything else, negatives included, to high
        // definition. The two false flags turn off adaptive bitrate and adaptive resolution.
        mPusher.setVideoQuality(position == 2 ? TXLiveConstants.VIDEO_QUALITY_ULTRA_DEFINITION
                : position == 1 ? TXLiveConstants.VIDEO_QUALITY_SUPER_DEFINITION : TXLiveConstants.VIDEO_QUALITY_HIGH_DEFINITION, false, false);
    }

    /**
     * 把主播和连麦/连线者的流按videoLayout混成一路
     */
    public void startMixStream(VideoLayout videoLayout, String createrId, LinkMicItem podcast, List<LinkMicItem> list, final MixStreamCallback callback)
    {
        List<String> streams = new ArrayList<>();
        // Stream ids are collected only when a layout, a non-empty creator id and a list are all
        // present; otherwise an empty list goes to the pusher.
        if (videoLayout != null && !TextUtils.isEmpty(createrId) && list != null)
        {
            for (LinkMicItem item : list)
            {
                // Each link-mic user id is used directly as a stream id to mix.
                streams.add(item.getUser_id());
            }
        }
        int result = mPusher.startMixStream(streams);
        // 0 means success, -1 gives the message that the anchor is not pushing, and any other code
        // gives the parameter-error message.
        final String error = result == 0 ? null : result == -1 ? "混流失败：主播未推流" : "混流失败：参数错误";
        // The result is always delivered later on the main thread, even when this is called from
        // it, unless onDestroy empties the queue first.
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (callback == null)
                {
                    return;
                }
                if (error == null)
                {
                    callback.onSuccess();
                } else
                {
                    callback.onFail(error);
                }
            }
        });
    }

    public void stopMixStream()
    {
        mPusher.stopMixStream();
    }

    @Override
    public LiveQualityData getLiveQualityData()
    {
        return new LiveQualityData();
    }

    @Override
    public void onDestroy()
    {
        stopPush();
        stopCameraPreview();
        // Drops any pending mix-stream callbacks so they cannot run after teardown.
        mHandler.removeCallbacksAndMessages(null);
        mPushCallback = null;
        synchronized (LivePushSDK.class)
        {
            // Only the shared instance clears the static reference; destroying another instance
            // leaves getInstance returning the current one.
            if (sInstance == this)
            {
                sInstance = null;
            }
        }
    }

    @Override
    public void setBeautyProgress(int progress)
    {
        mPusher.setBeautyLevel(progress);
    }

    @Override
    public void setWhitenProgress(int progress)
    {
        mPusher.setWhitenessLevel(progress);
    }

    @Override
    public void setRuddyProgress(int progress)
    {
        mPusher.setRuddyLevel(progress);
    }

    @Override
    public void setBigEyeProgress(int progress)
    {
        mPusher.setEyeScaleLevel(progress);
    }

    @Override
    public void setFaceSlimProgress(int progress)
    {
        mPusher.setFaceSlimLevel(progress);
    }

    @Override
    public void setFaceVProgress(int progress)
    {
        mPusher.setFaceVLevel(progress);
    }

    @Override
    public void setChinSlimProgress(int progress)
    {
        mPusher.setChinLevel(progress);
    }

    @Override
    public void setFaceShortProgress(int progress)
    {
        mPusher.setFaceShortLevel(progress);
    }

    @Override
    public void setNoseScaleProgress(int progress)
    {
        mPusher.setNoseSlimLevel(progress);
    }

    /**
     * @param filter 滤镜图的资源id，0 不用滤镜
     */
    @Override
    public void setBeautyFilter(int filter)
    {
        Bitmap bitmap = null;
        if (filter != 0)
        {
            Drawable drawable = App.getApplication().getDrawable(filter);
            // Drawables without an intrinsic size report -1, so each side is clamped to at least 1
            // pixel, because createBitmap rejects sizes that are not positive.
            bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // Draws the drawable into the ARGB bitmap that becomes the filter image.
            drawable.draw(new Canvas(bitmap));
        }
        // A filter of 0 sends a null bitmap, matching the documented no-filter case.
        mPusher.setFilter(bitmap);
    }

    @Override
    public void setMirror(boolean mirror)
    {
        mPusher.setMirror(mirror);
    }
}
