// Stand-in for Tencent LiteAV's com.tencent.rtmp.TXLivePusher (only the members the app calls, and
// getters for the state it keeps); not the SDK's code. The served LiteAV SDK
// (LiteAVSDK_Professional 9.1) captures and encodes through native libraries built only for ARM
// Android, which cannot load under Robolectric.
// It captures and sends nothing: it keeps the preview view, camera, flash, mirror, mic, beauty,
// quality and mixed streams it is given. startPusher reports, on the main looper, push begin (1002)
// for a non-empty URL and then pushes until stopPusher; an empty URL gets PUSH_ERR_NET_DISCONNECT.
// A mix needs a push and at least one stream to mix in.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

public class TXLivePusher {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePushListener listener;
    private TXCloudVideoView previewView;
    private String url;
    private boolean paused;
    private boolean frontCamera = true;
    private boolean flashLightOn;
    private boolean mirror;
    private boolean mute;
    private int videoQuality = TXLiveConstants.VIDEO_QUALITY_HIGH_DEFINITION;
    private int beautyLevel;
    private int whitenessLevel;
    private int ruddyLevel;
    private int eyeScaleLevel;
    private int faceSlimLevel;
    private int faceVLevel;
    private int chinLevel;
    private int faceShortLevel;
    private int noseSlimLevel;
    private Bitmap filter;
    private final List<String> mixStreams = new ArrayList<>();
    private int session;

    public TXLivePusher(Context context) {
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        previewView = null;
    }

    public int startPusher(String pushUrl) {
        stopPusher();
        if (TextUtils.isEmpty(pushUrl)) {
            notifyEvent(TXLiveConstants.PUSH_ERR_NET_DISCONNECT);
            return -1;
        }
        url = pushUrl;
        notifyEvent(TXLiveConstants.PUSH_EVT_PUSH_BEGIN);
        return 0;
    }

    public void stopPusher() {
        session++;
        url = null;
        paused = false;
        mixStreams.clear();
    }

    public void pausePusher() {
        paused = url != null;
    }

    public void resumePusher() {
        paused = false;
    }

    public boolean isPushing() {
        return url != null;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public boolean turnOnFlashLight(boolean enable) {
        flashLightOn = enable;
        return true;
    }

    public boolean isFlashLightOn() {
        return flashLightOn;
    }

    public void setMirror(boolean enable) {
        mirror = enable;
    }

    public boolean isMirror() {
        return mirror;
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        videoQuality = quality;
    }

    public int getVideoQuality() {
        return videoQuality;
    }

    public void setBeautyLevel(int level) {
        beautyLevel = level;
    }

    public void setWhitenessLevel(int level) {
        whitenessLevel = level;
    }

    public int getWhitenessLevel() {
        return whitenessLevel;
    }

    public void setRuddyLevel(int level) {
        ruddyLevel = level;
    }

    public void setEyeScaleLevel(int level) {
        eyeScaleLevel = level;
    }

    public void setFaceSlimLevel(int level) {
        faceSlimLevel = level;
    }

    public void setFaceVLevel(int level) {
        faceVLevel = level;
    }

    public void setChinLevel(int level) {
        chinLevel = level;
    }

    public void setFaceShortLevel(int level) {
        faceShortLevel = level;
    }

    public void setNoseSlimLevel(int level) {
        noseSlimLevel = level;
    }

    public void setFilter(Bitmap bitmap) {
        filter = bitmap;
    }

    /**
     * @return 0, or -1 while not pushing, -2 with no stream to mix in
     */
    public int startMixStream(List<String> streamIds) {
        mixStreams.clear();
        if (url == null) {
            return -1;
        }
        if (streamIds == null || streamIds.isEmpty()) {
            return -2;
        }
        mixStreams.addAll(streamIds);
        return 0;
    }

    public void stopMixStream() {
        mixStreams.clear();
    }

    public TXCloudVideoView getPreviewView() {
        return previewView;
    }

    private void notifyEvent(final int event) {
        final int forSession = session;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (forSession == session && listener != null) {
                    listener.onPushEvent(event, new Bundle());
                }
            }
        });
    }
}
