package com.raltedex.live.control;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.faceunity.nama.data.FaceUnityDataFactory;
import com.raltedex.library.utils.LogUtil;
import com.raltedex.live.model.LiveQualityData;
import com.raltedex.live.model.custommsg.data.LinkMicItem;
import com.raltedex.hxp.model.VideoLayout;

import java.util.List;

/**
 * 推流。主播推主画面用单例getInstance()，连麦者的小窗各自new一个。
 * 这里没有推流引擎：有推流地址即报告推流成功，没有则报告失败；混流同样只做校验后回调。
 */
public class LivePushSDK implements IPushSDK
{
    /** 视频质量：默认（高清） */
    private static final int VIDEO_QUALITY_DEFAULT = 2;
    /** 视频质量：连麦主画面 */
    private static final int VIDEO_QUALITY_LINK_MAIN = 4;
    /** 视频质量：连麦小画面 */
    private static final int VIDEO_QUALITY_LINK_SUB = 5;

    private static LivePushSDK sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private View mPreviewView;
    private boolean mIsAudio;
    private boolean mIsPreviewing;
    private String mUrl;
    private boolean mIsPushing;
    private boolean mIsPaused;
    private boolean mMicEnabled = true;
    private int mPushType;
    private int mVideoQuality = VIDEO_QUALITY_DEFAULT;
    private boolean mIsMixing;
    private PushCallback mPushCallback;
    private FaceUnityDataFactory mFaceUnityDataFactory;

    private int mBeautyProgress;
    private int mWhitenProgress;
    private int mRuddyProgress;
    private int mBigEyeProgress;
    private int mFaceSlimProgress;
    private int mFaceVProgress;
    private int mChinSlimProgress;
    private int mFaceShortProgress;
    private int mNoseScaleProgress;
    private int mBeautyFilter;
    private boolean mMirror;

    public static synchronized LivePushSDK getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new LivePushSDK();
        }
        return sInstance;
    }

    @Override
    public void init(View view, boolean isAudio)
    {
        mPreviewView = view;
        mIsAudio = isAudio;
        mIsPreviewing = !isAudio && view != null;
    }

    /**
     * 美颜、美发、美妆、道具的当前设置
     */
    public FaceUnityDataFactory getFaceUnityDataFactory()
    {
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
     * @param type 0 主播推主画面，1 语音连麦，2 视频连麦
     */
    public void startPush(int type)
    {
        mPushType = type;
        final boolean success = !TextUtils.isEmpty(mUrl);
        mIsPushing = success;
        mIsPaused = false;
        LogUtil.i("LivePushSDK startPush type:" + type + " url:" + mUrl);
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (mPushCallback == null)
                {
                    return;
                }
                if (success)
                {
                    mPushCallback.onPushSuccess();
                } else
                {
                    mPushCallback.onPushFail();
                }
            }
        });
    }

    /**
     * @param isAudio 语音推流时只停声音采集，不停画面预览
     */
    public void pausePush(boolean isAudio)
    {
        if (mIsPushing)
        {
            mIsPaused = true;
        }
    }

    public void resumePush(boolean isAudio)
    {
        mIsPaused = false;
    }

    @Override
    public void stopPush()
    {
        mIsPushing = false;
        mIsPaused = false;
        mIsMixing = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    public void stopCameraPreview()
    {
        mIsPreviewing = false;
    }

    public void enableMic(boolean enable)
    {
        mMicEnabled = enable;
    }

    @Override
    public void setConfigLinkMicMain()
    {
        mVideoQuality = VIDEO_QUALITY_LINK_MAIN;
    }

    public void setConfigLinkMicSub()
    {
        mVideoQuality = VIDEO_QUALITY_LINK_SUB;
    }

    public void setDefaultVideoQuality()
    {
        mVideoQuality = VIDEO_QUALITY_DEFAULT;
    }

    /**
     * 把主播和连麦/连线者的流按videoLayout混成一路
     */
    public void startMixStream(VideoLayout videoLayout, String createrId, LinkMicItem podcast, List<LinkMicItem> list, final MixStreamCallback callback)
    {
        final String error;
        if (!mIsPushing)
        {
            error = "混流失败：主播未推流";
        } else if (videoLayout == null || TextUtils.isEmpty(createrId) || list == null || list.isEmpty())
        {
            error = "混流失败：参数错误";
        } else
        {
            error = null;
        }
        mIsMixing = error == null;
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
        mIsMixing = false;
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
        mPreviewView = null;
        mPushCallback = null;
        synchronized (LivePushSDK.class)
        {
            if (sInstance == this)
            {
                sInstance = null;
            }
        }
    }

    @Override
    public void setBeautyProgress(int progress)
    {
        mBeautyProgress = progress;
    }

    @Override
    public void setWhitenProgress(int progress)
    {
        mWhitenProgress = progress;
    }

    @Override
    public void setRuddyProgress(int progress)
    {
        mRuddyProgress = progress;
    }

    @Override
    public void setBigEyeProgress(int progress)
    {
        mBigEyeProgress = progress;
    }

    @Override
    public void setFaceSlimProgress(int progress)
    {
        mFaceSlimProgress = progress;
    }

    @Override
    public void setFaceVProgress(int progress)
    {
        mFaceVProgress = progress;
    }

    @Override
    public void setChinSlimProgress(int progress)
    {
        mChinSlimProgress = progress;
    }

    @Override
    public void setFaceShortProgress(int progress)
    {
        mFaceShortProgress = progress;
    }

    @Override
    public void setNoseScaleProgress(int progress)
    {
        mNoseScaleProgress = progress;
    }

    @Override
    public void setBeautyFilter(int filter)
    {
        mBeautyFilter = filter;
    }

    @Override
    public void setMirror(boolean mirror)
    {
        mMirror = mirror;
    }
}
