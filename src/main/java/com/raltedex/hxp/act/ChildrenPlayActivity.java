/*
 * Full-screen player for one teen-mode video: it reads the URL passed as EXTRA_URL and starts
 * VodPlayView with a listener for player events. The loading spinner is hidden when playback
 * begins. Progress events update a "played/total" label. The end event restarts playback so the
 * video loops. Playback is stopped both by the back icon and in onDestroy.
 */
package com.raltedex.hxp.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.raltedex.hxp.dynamic.VodPlayView;
import com.raltedex.hxp.utils.HTimerUtils;
import com.raltedex.hybrid.activity.BaseActivity;
import com.raltedex.library.HUtilsStyle;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

public class ChildrenPlayActivity extends BaseActivity {

    /**
     * Key under which ChildrenMainActivity passes the tapped video's URL.
     */
    public static final String EXTRA_URL = "extra_url";
    private String url;

    VodPlayView video_View;
    ProgressBar pb_loading_video;
    TextView tv_time;

    @Override
    protected int onCreateContentView() {
        HUtilsStyle.setStatusBarDarkMode(this);
        HUtilsStyle.setStatusBarTransparent(this);
        return R.layout.act_children_play;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        url = getIntent().getStringExtra(EXTRA_URL);

        video_View = findViewById(R.id.video_View);
        pb_loading_video = findViewById(R.id.pb_loading_video);
        tv_time = findViewById(R.id.tv_time);

        video_View.startPlay(this, url, new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {

                // 2004 开始播放，2005 播放进度，2006 播放结束
                if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                    SDViewUtil.setGone(pb_loading_video);
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                    // Progress and duration come from the event bundle and are each formatted by
                    // HTimerUtils.getmmss, then joined as progress/duration.
                    int progress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
                    int duration = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION);
                    SDViewBinder.setTextView(tv_time, HTimerUtils.getmmss(progress) + "/" + HTimerUtils.getmmss(duration));

                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    // Loops the video instead of leaving the screen when it ends.
                    video_View.restartPlay();
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });

        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops playback before finishing; onDestroy stops it again, which also covers
                // exits other than this icon.
                video_View.stopPlay();
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        video_View.stopPlay();
        super.onDestroy();
    }
}
