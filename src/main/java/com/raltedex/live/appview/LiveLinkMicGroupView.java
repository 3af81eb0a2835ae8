/*
 * Shows the link-mic group panel for a room as either an audio or a video layout, depending on the
 * room type held in LiveInformation. Whichever group view is needed is built once, on first use,
 * and kept in a public field. It is then handed to SDViewUtil.replaceView together with the
 * fl_link_mic_group container. Both group views receive the same callback holder, so registered
 * listeners get play, push, click and disconnect events from whichever view exists.
 */
package com.raltedex.live.appview;

import android.app.Activity;
import android.view.ViewGroup;

import com.raltedex.hxp.AudioGroupView;
import com.raltedex.hxp.VideoGroupView;
import com.raltedex.hxp.model.VideoLayout;
import com.raltedex.library.holder.CallbackHolder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.data.LinkMicItem;

import java.util.List;

public class LiveLinkMicGroupView {

    private final Activity activity;

    public LiveLinkMicGroupView(Activity activity) {
        this.activity = activity;
    }

    public VideoGroupView videoGroupView;
    public AudioGroupView audioGroupView;

    /**
     * Passed into both group views, so listeners must be registered here, not on the views.
     */
    public final CallbackHolder<LiveLinkMicGroupViewCallback> mCallBack = new CallbackHolder<>(LiveLinkMicGroupViewCallback.class);

    public interface LiveLinkMicGroupViewCallback {
        /**
         * 播放连麦流成功
         *
         * @param layout
         * @param linkItem
         */
        void onPlaySuccess(VideoLayout layout, LinkMicItem linkItem, List<LinkMicItem> linkItems, String edtToken);


        /**
         * 点击视频窗口
         */
        void onClickView(LiveLinkMicView item);

        /**
         * 推流成功
         */
        void onPushSuccess(LiveLinkMicView item);

        /**
         * 流停止播放回调
         */
        void onPlayDisconnect(String playUrl);

    }


    /**
     * Reads the room type, so call it only after room info has loaded; repeat calls reuse the view
     * already built.
     */
    public void requestRoomInfoSuccess() {
        // Only the value 1 selects audio; any other value, including 0, selects video.
        if (LiveInformation.getInstance().getIsAudio() == 1) {
            if (audioGroupView == null) {
                audioGroupView = new AudioGroupView(activity, mCallBack);
            }
            SDViewUtil.replaceView(((ViewGroup) activity.findViewById(R.id.fl_link_mic_group)), audioGroupView);
        } else {
            if (videoGroupView == null) {
                videoGroupView = new VideoGroupView(activity, mCallBack);
            }
            SDViewUtil.replaceView(((ViewGroup) activity.findViewById(R.id.fl_link_mic_group)), videoGroupView);
        }


    }
}
