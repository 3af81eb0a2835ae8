/*
 * Declares the contract for a live-stream pusher that binds a preview view, configures mic-linking
 * as host, sets the push address, stops and tears down, reports quality data, and adjusts beauty
 * and mirror settings, with nested callbacks for push and mix-stream results.
 */
package com.raltedex.live.control;

import android.view.View;

import com.raltedex.live.model.LiveQualityData;

/**
 * 推流
 */
public interface IPushSDK
{
    /**
     * 绑定预览view，开启摄像头预览（语音时只采集声音）
     */
    void init(View view, boolean isAudio);

    /**
     * 连麦时主播端的推流配置
     */
    void setConfigLinkMicMain();

    void setUrl(String url);

    void stopPush();

    LiveQualityData getLiveQualityData();

    void onDestroy();

    void setBeautyProgress(int progress);

    void setWhitenProgress(int progress);

    void setRuddyProgress(int progress);

    void setBigEyeProgress(int progress);

    void setFaceSlimProgress(int progress);

    void setFaceVProgress(int progress);

    void setChinSlimProgress(int progress);

    void setFaceShortProgress(int progress);

    void setNoseScaleProgress(int progress);

    void setBeautyFilter(int filter);

    void setMirror(boolean mirror);

    /**
     * Mix-stream outcome callback; only failure carries a message.
     */
    interface MixStreamCallback
    {
        void onSuccess();

        void onFail(String msg);
    }

    /**
     * Push outcome callback; neither method carries details.
     */
    interface PushCallback
    {
        void onPushSuccess();

        void onPushFail();
    }
}
