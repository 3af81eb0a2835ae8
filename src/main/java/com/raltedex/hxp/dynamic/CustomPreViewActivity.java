/*
 * Image and video preview screen built on GPreviewActivity. It plays a video with VodPlayView,
 * shows the back button only while playback is running, and restarts the video when it ends. The
 * back button stops playback before calling transformOut, and stopVideo hides both the player and
 * the button.
 */
package com.raltedex.hxp.dynamic;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.raltedex.live.R;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

public class CustomPreViewActivity extends GPreviewActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView iv_back = findViewById(R.id.iv_back);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stopping first hides the player and the back button before the exit transition
                // starts.
                stopVideo();

                transformOut();

            }
        });

    }

    @Override
    public int setContentLayout() {
        return R.layout.h_act_custom_preview;
    }

    @Override
    public void startVideo(IThumbViewInfo info) {

        VodPlayView video_View = (VodPlayView) findViewById(R.id.video_View);

        video_View.startPlay(this, info.getVideoUrl(), new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {

                // The back button and the player become visible only once playback has actually
                // begun.
                if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {

                    findViewById(R.id.iv_back).setVisibility(View.VISIBLE);

                    video_View.setVisibility(View.VISIBLE);

                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {

                    int progress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS); //当前进度
                    int duration = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION); //视频总长

                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {

                    //重新播放
                    video_View.restartPlay();
                }

            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });

    }

    @Override
    public void stopVideo() {

        // The player is looked up again by id here rather than kept as a reference from
        // startVideo.
        VodPlayView video_View = (VodPlayView) findViewById(R.id.video_View);

        video_View.stopPlay();

        video_View.setVisibility(View.GONE);

        findViewById(R.id.iv_back).setVisibility(View.GONE);

    }
}
