/*
 * Shows a full-screen vertical feed of short videos, one page per HVideoInfoModel in
 * mTCLiveInfoList, where the adapter gives each built page its own TXVodPlayer that loads with
 * autoplay off. When a page settles at offset 0, the page transformer points the shared fields
 * mIvCover, mTXCloudVideoView, mTvFollow and mTXVodPlayer at that page and resumes its player.
 * onPageSelected rewinds and pauses the previous player and fetches the next server page once the
 * last item is selected. Player events come back through onPlayEvent, which hides the cover, loops
 * playback and reports start and finish once per video. Page buttons drive follow, like, comment,
 * share, gift and profile actions through CommonInterface, and returnData hands the list, page
 * number and delete count back to the caller.
 */
package com.tencent.qcloud.xiaoshipin.play;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.dialog.CustomEditTextBottomPopup;
import com.raltedex.hxp.dialog.HShareVideoPopup;
import com.raltedex.hxp.dialog.HVideoGiftPopup;
import com.raltedex.hxp.dialog.ZhihuCommentPopup;
import com.raltedex.hxp.dynamic.HUserHomeActivity;
import com.raltedex.hxp.model.HAddCancel_Like_ActModel;
import com.raltedex.hxp.model.HAddCommentActModel;
import com.raltedex.hxp.model.HGet_All_VideoActModel;
import com.raltedex.hxp.model.HGet_Personal_VideoActModel;
import com.raltedex.hxp.model.HVideoInfoModel;
import com.raltedex.hxp.model.HVideo_is_live_ActModel;
import com.raltedex.hxp.utils.XGlide;
import com.raltedex.hxp.view.MarqueeTextView;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.animator.SDAnimSet;
import com.raltedex.library.animator.listener.OnEndGone;
import com.raltedex.library.animator.listener.OnEndReset;
import com.raltedex.library.animator.listener.OnEndVisible;
import com.raltedex.library.animator.listener.SDAnimatorListener;
import com.raltedex.library.blocker.SDOnClickBlocker;
import com.raltedex.library.utils.LogUtil;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.raltedex.live.appview.room.RoomSendGiftView;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.event.ERequestFollowSuccess;
import com.raltedex.live.model.App_followActModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.qcloud.ugckit.utils.BitmapUtils;
import com.tencent.qcloud.ugckit.utils.TelephonyUtil;
import com.tencent.qcloud.xiaoshipin.videorecord.FollowRecordDownloader;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.greenrobot.event.EventBus;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.io.File;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the vod listener of every page's player, so onPlayEvent must tell players apart by
 * comparing with mTXVodPlayer or by looking them up in the adapter. It also receives phone-state
 * callbacks that mute and unmute playback.
 */
public class TCVodPlayerActivity extends Activity implements ITXVodPlayListener, TelephonyUtil.OnTelephoneListener {
    private static final String TAG = "TCVodPlayerActivity";

    /**
     * Video view of the page that last settled at offset 0. The page transformer reassigns it,
     * together with mIvCover, on every settle.
     */
    private TXCloudVideoView mTXCloudVideoView;
    private ImageView mIvCover;
    /**
     * Activity-level pause indicator. It is shown only after a tap pauses playback and is hidden
     * whenever playback resumes.
     */
    private ImageView iv_play_status;
    /**
     * True only after a tap paused the video. A settled page and onResume both reset it to false,
     * so the next tap pauses again.
     */
    private boolean mOnPause;
    /**
     * Set while a like request is in flight. The flag is shared by all pages, so a tap on any page
     * is refused until onFinish clears it.
     */
    private boolean isClickLike;
    private TextView mTvBack;
    private TextView mTvFollow;

    /**
     * Player of the currently settled page, borrowed from the adapter's PlayerInfo list rather
     * than owned here. It is null until the first page settles.
     */
    private TXVodPlayer mTXVodPlayer;
    private TextView tv_comment_temp;
    private VerticalViewPager mVerticalViewPager;
    /**
     * Feed backing the pager. It comes from the launch intent, grows in loadNextPage, shrinks on
     * delete and goes back out through returnData. getCount reads its size without a null check,
     * so the caller must supply it.
     */
    private List<HVideoInfoModel> mTCLiveInfoList;
    /**
     * Last server page loaded. It is pre-incremented for each request, so a feed opened at page 2
     * asks for page 3 when the end is reached.
     */
    private int mPage = 1;
    private int mInitTCLiveInfoPosition;
    private MyPagerAdapter mPagerAdapter;
    /**
     * Duration and position from the latest progress event, taken from the current player only.
     */
    private int mTotal;
    private int mProgress;
    /**
     * Comment popup last shown. It is reused when the comment button is tapped again for the same
     * video with no newly posted comment.
     */
    private BasePopupView popupView;
    private long mVideoId; //评论过的视频id
    private boolean mNeedReloadComment; //是否需要重新刷新评论面板
    /**
     * Index of the selected page, set in onPageSelected. Most actions read the current video
     * through this index.
     */
    private int mCurrentPosition;
    /**
     * Number of videos deleted on this screen, returned to the caller as txlive_info_del_num.
     */
    private int mDelNum;

    private int mFrom = 1;  // 0:全站视频，1：个人视频
    /**
     * Owner whose videos are paged when mFrom is not 0.
     */
    private String mUserId;
    /**
     * Screen height left below a full-width 9:16 frame. It decides whether the pager or each
     * page's title gets the extra 75 dp bottom margin.
     */
    private int commentHeight;
    /**
     * Guards registerEventBus and unregisterEventBus so each takes effect only once.
     */
    private boolean mHasRegisterEventBus = false;
    /**
     * Gift popup, created on first use and then reused with a new video each time.
     */
    private HVideoGiftPopup giftPopup;
    protected RoomSendGiftView mRoomSendGiftView;

    /**
     * Order matters here. Data must be read before views are built because the adapter reads
     * mTCLiveInfoList, and initPlayerSDK needs the pager created in initViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        // Registers first, so follow events from other screens reach onEventMainThread. onDestroy
        // balances this with unregisterEventBus.
        registerEventBus();
        initDatas();
        initViews();
        initPlayerSDK();
        // The listener is set before initPhoneListener starts delivering call-state changes.
        // onDestroy uninitialises it.
        TelephonyUtil.getInstance().setOnTelephoneListener(this);
        TelephonyUtil.getInstance().initPhoneListener();
        // Blocks the UI thread for 300 ms before onCreate returns. An interrupt is only printed.
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the launch extras under the same keys that returnData writes back. Defaults are
     * position 0, page 1 and source 1, the personal feed.
     */
    private void initDatas() {
        Intent intent = getIntent();
        // The list is cast without a type check, so the extra must hold HVideoInfoModel items.
        mTCLiveInfoList = intent.getSerializableExtra("txlive_info_list") == null ? null : (List<HVideoInfoModel>)
                intent.getSerializableExtra("txlive_info_list");
        mInitTCLiveInfoPosition = intent.getIntExtra("txlive_info_position", 0);
        mPage = intent.getIntExtra("txlive_info_page", 1);
        mFrom = intent.getIntExtra("txlive_info_from", 1);
        mUserId = intent.getStringExtra("txlive_info_user_id");
    }

    private void initViews() {
        mTvBack = (TextView) findViewById(R.id.player_tv_back);
        mTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is set before finishing, so the caller receives the updated list and
                // counts.
                returnData();
                finish();
            }
        });
        iv_play_status = findViewById(R.id.iv_play_status);
        mVerticalViewPager = (VerticalViewPager) findViewById(R.id.vertical_view_pager);
        // Example: a 1080x2340 screen gives 2340 - 1080/9*16 = 2340 - 1920 = 420 px. If that
        // exceeds 60 dp, the whole pager is lifted 75 dp; if it is below, each page title is
        // lifted instead; at exactly 60 dp neither margin is added.
        commentHeight = (int) (SDViewUtil.getScreenHeight() - SDViewUtil.getScreenWidth() / 9f * 16f);
        if (commentHeight > SDViewUtil.dp2px(60)) {
            RelativeLayout.LayoutParams pagerLayoutParams = (RelativeLayout.LayoutParams) mVerticalViewPager.getLayoutParams();
            pagerLayoutParams.bottomMargin = SDViewUtil.dp2px(75);
        }
        tv_comment_temp = (TextView) findViewById(R.id.tv_comment_temp);
        tv_comment_temp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addComment();
            }
        });
        // Two pages on each side stay alive, so up to five pages, each with its own player, can
        // exist at once.
        mVerticalViewPager.setOffscreenPageLimit(2);  // 缓存视图View，用于滑动
        mVerticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int positionPagerView, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // transformPage reads this index to bind follow state and to find the settled
                // page's player.
                mCurrentPosition = position;
                // mTXVodPlayer still refers to the page being left. Rewinding and pausing it means
                // a later return to that page starts from the beginning.
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.seek(0); // 播放上一个视频时，手动归零复位
                    mTXVodPlayer.pause();
                }

                // Each time the last index is selected, another server page is requested.
                if (position == mTCLiveInfoList.size() - 1) {
                    loadNextPage();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 通过自定义transformer 来控制滑动到下一个视频时，播放视频、停止播放上一个
        mVerticalViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Only the page exactly at offset 0 is bound, which happens once scrolling
                // settles. Pages at intermediate offsets are ignored.
                if (position != 0) {
                    return;
                }
                ViewGroup pageContentView = (ViewGroup) page;
                // Rebinds the shared view fields to this page, so onPlayEvent and the pause tap
                // act on it.
                mIvCover = pageContentView.findViewById(R.id.player_iv_cover);
                mTXCloudVideoView = pageContentView.findViewById(R.id.player_cloud_view);

                // 绑定关注状态
                mTvFollow = pageContentView.findViewById(R.id.tv_follow);
                // Follow state is re-read from the model because a follow on another page of the
                // same author may have changed it through bindDataHas_focus.
                bindFollow(mTvFollow, mTCLiveInfoList.get(mCurrentPosition).getHas_focus(), false);

                // Looks up the player that instantiateItem created for this position. If none is
                // found, mTXVodPlayer keeps its previous value.
                PlayerInfo info = mPagerAdapter.findPlayerInfo(mCurrentPosition);
                if (info != null) {
                    // The player was created with autoplay off, so this resume is what starts the
                    // settled page's video.
                    info.vodPlayer.resume();
                    mTXVodPlayer = info.vodPlayer;
                    mOnPause = false;
                    iv_play_status.setVisibility(View.GONE);
                }
            }
        });

        // The adapter is attached after the listeners and the transformer are set, so the first
        // pages it builds are handled by them.
        mPagerAdapter = new MyPagerAdapter();
        mVerticalViewPager.setAdapter(mPagerAdapter);
    }

    /**
     * Appends the next server page to the feed. It uses the all-videos endpoint when mFrom is 0
     * and the per-user endpoint otherwise; mPage is bumped before the request whatever its
     * outcome.
     */
    private void loadNextPage() {
        if (mFrom == 0) {
            CommonInterface.requestAllVideos(++mPage, new AppRequestCallback<HGet_All_VideoActModel>() {
                @Override
                protected void onSuccess(SDResponse resp) {
                    if (actModel.isOk()) {
                        // The shared list is changed under the activity lock.
                        // notifyDataSetChanged, combined with getItemPosition returning
                        // POSITION_NONE, makes the pager rebuild its live pages.
                        synchronized (TCVodPlayerActivity.this) {
                            // An empty or missing list leaves the feed unchanged.
                            if (actModel.getList() != null && !actModel.getList().isEmpty()) {
                                mTCLiveInfoList.addAll(actModel.getList()); // 往资源列表中添加资源
                                mPagerAdapter.notifyDataSetChanged(); //提醒adapter更新
                            }
                        }
                    }
                }

                @Override
                protected void onFinish(SDResponse resp) {
                    super.onFinish(resp);
                }
            });
        } else {
            CommonInterface.requestPersonalVideos(++mPage, mUserId, new AppRequestCallback<HGet_Personal_VideoActModel>() {
                @Override
                protected void onSuccess(SDResponse resp) {
                    if (actModel.isOk()) {
                        synchronized (TCVodPlayerActivity.this) {
                            // Same append as the all-videos branch, this time for the user's own
                            // videos.
                            if (actModel.getList() != null && !actModel.getList().isEmpty()) {
                                mTCLiveInfoList.addAll(actModel.getList()); // 往资源列表中添加资源
                                mPagerAdapter.notifyDataSetChanged(); //提醒adapter更新
                            }
                        }
                    }
                }

                @Override
                protected void onFinish(SDResponse resp) {
                    super.onFinish(resp);
                }
            });
        }
    }

    /**
     * @param value        值为1时，为空心，反之为实心
     */
    private void toggleLikeView(int value, View imageView, String countString, View countTextView) {
        // Either view may be null, so a caller can update only the icon or only the count. value 1
        // shows the normal icon and any other value shows the pressed one, so callers pass the
        // state from before the toggle to flip it.
        if (imageView != null) {
            ((ImageView) imageView).setImageResource(value == 1 ?
                    R.mipmap.h_ic_video_like_normal : R.mipmap.h_ic_video_like_press);
        }
        if (countTextView != null) {
            ((TextView) countTextView).setText(countString);
        }
    }

    /**
     * @param hasFollowed 1：已关注，其他：未关注
     */
    private void bindFollow(TextView tvFollow, int hasFollowed, boolean hasAnimation) {
        // For a followed author, the button either plays an animation that shrinks, spins and
        // fades it and then hides it, or hides at once. For any other value, it gets the follow
        // background and either pops in or simply shows.
        if (hasFollowed == 1) {
            if (hasAnimation) {
                // Step one scales to 10% over 300 ms and switches to the pressed background when
                // it ends. Step two fades from 0.5 to 1 while rotating from 240 to 360 degrees
                // over 500 ms, after a 300 ms delay. The last step scales to 0, then hides the
                // view and resets its transforms.
                SDAnimSet.from(tvFollow)
                        .scaleX(1, 0.1f).setDuration(300).addListener(new OnEndReset(tvFollow))
                        .withClone()
                        .scaleY(1, 0.1f).addListener(new OnEndReset(tvFollow))
                        .addListener(new SDAnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                tvFollow.setBackgroundResource(R.mipmap.h_ic_video_follow_press);
                            }
                        })
                        .next()
                        .alpha(0.5f, 1).setDuration(500)
                        .with()
                        .rotation(240, 360).setDuration(500).setDecelerate()
                        .delay(300)
                        .next()
                        .scaleX(0).withClone().scaleY(0)
                        .addListener(new OnEndGone(tvFollow)).addListener(new OnEndReset(tvFollow))
                        .start();
            } else {
                SDViewUtil.setGone(tvFollow);
            }
        } else {
            // The background is set before any animation, so the button appears with the
            // unfollowed image.
            tvFollow.setBackgroundResource(R.mipmap.h_ic_video_follow);
            if (hasAnimation) {
                SDAnimSet.from(tvFollow)
                        .scaleX(0, 1).setDuration(200).withClone().scaleY(0, 1).addListener(new OnEndVisible())
                        .addListener(new OnEndReset())
                        .start();
            } else {
                SDViewUtil.setVisible(tvFollow);
            }
        }

    }

    /**
     * Updates every model whose user_id equals userId, not only the current one. Pages built later
     * therefore show the new follow state.
     */
    private void bindDataHas_focus(int hasFoucus, String userId) {
        for (HVideoInfoModel vid : mTCLiveInfoList) {
            if (vid.getUser_id().equals(userId)) {
                vid.setHas_focus(hasFoucus);
            }
        }
    }


    /**
     * Asks whether the video's author is live. When status and has_video are both 1, it stores the
     * room on the model, which makes an avatar tap join that room, and shows the live badge;
     * otherwise the badge keeps its layout state.
     */
    public void requestIsLive(ImageView iv_is_live, final int position) {
        CommonInterface.requestVideoIsLive(mTCLiveInfoList.get(position).getUser_id(), new AppRequestCallback<HVideo_is_live_ActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if (actModel.getStatus() == 1 && actModel.getHas_video() == 1) {
                    mTCLiveInfoList.get(position).setLiveRoomModel(actModel.getVideo());
                    iv_is_live.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Sends a follow request with 0 as the second argument. On status 1 it animates this button to
     * the returned state and spreads that state to every video by the same author.
     */
    public void clickFollow(final TextView tvFollow, final String userId) {
        CommonInterface.requestFollow(userId, 0, new AppRequestCallback<App_followActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if (actModel.getStatus() == 1) {
                    bindFollow(tvFollow, actModel.getHas_focus(), true);
                    bindDataHas_focus(actModel.getHas_focus(), userId);
                }
            }
        });
    }

    /**
     * rootView is the page view. It is used to refresh that page's share counter after a
     * successful share.
     */
    private void showShareDialog(View rootView, HVideoInfoModel videoInfo) {
        HShareVideoPopup sharePopup = new HShareVideoPopup(this);
        sharePopup.setVideoInfo(videoInfo);
        sharePopup.setListener(new HShareVideoPopup.OnClickMenuListener() {
            @Override
            public void clickFollowShot() {
                // Recording needs a known duration. A value of 0 or less from the current player
                // ends the action with a toast.
                if (mTXVodPlayer.getDuration() <= 0) {
                    SDToast.showToast("视频无效，无法合拍");
                    return;
                }
                HVideoInfoModel videoInfo = mTCLiveInfoList.get(mCurrentPosition);
                FollowRecordDownloader followRecorder = new FollowRecordDownloader(TCVodPlayerActivity.this);
                followRecorder.setDuration(mTXVodPlayer.getDuration());
                followRecorder.downloadVideo(videoInfo);
            }

            @Override
            public void clickDel() {
                // Deletion asks for confirmation first. On success the video is removed, mDelNum
                // is incremented, and the result is returned before the screen closes.
                new XPopup.Builder(TCVodPlayerActivity.this)
                        .asConfirm(null, "确定要删除吗？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                CommonInterface.delMyVideo(videoInfo.getId(), new AppRequestCallback<BaseActModel>() {
                                    @Override
                                    protected void onSuccess(SDResponse resp) {
                                        if (actModel.isOk()) {
                                            SDToast.showToast("删除成功");
                                            // Removes the entry through List.remove, which
                                            // compares with equals, and refreshes the pager before
                                            // finishing.
                                            mTCLiveInfoList.remove(videoInfo);
                                            mPagerAdapter.notifyDataSetChanged();
                                            mDelNum++;
                                            returnData();
                                            finish();
                                        } else {
                                            SDToast.showToast("删除失败");
                                        }
                                    }

                                    @Override
                                    protected void onError(SDResponse resp) {
                                        SDToast.showToast("删除失败");
                                    }
                                });

                            }
                        })
                        .show();
            }

            @Override
            public void clickSave() {
                HVideoInfoModel videoInfo = mTCLiveInfoList.get(mCurrentPosition);
                FollowRecordDownloader followRecorder = new FollowRecordDownloader(TCVodPlayerActivity.this);
                followRecorder.setDuration(mTXVodPlayer.getDuration());
                // Uses the same download path as the follow shot, but also sets the flag to save
                // into the DCIM folder.
                followRecorder.setSaveToDCIM(true);
                followRecorder.downloadVideo(videoInfo);
            }

            @Override
            public void shareSuccess() {
                // Adds 1 to the model's share count and refreshes the label on the page where the
                // share started.
                videoInfo.changeShare_count(1);
                TextView tvShareCount = rootView.findViewById(R.id.tv_share);
                tvShareCount.setText(videoInfo.getShare_count_format());
            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .isThreeDrag(false)
                .asCustom(sharePopup)
                .show();
    }
    /**
     *  底部礼物面板
     */
    private void showGiftDialog(HVideoInfoModel videoInfo) {
        // Created lazily once. Later opens only retarget it to the new video before showing.
        if (giftPopup == null) {
            giftPopup = new HVideoGiftPopup(this);
        }
        giftPopup.setVideoInfo(videoInfo);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isThreeDrag(false)
                .asCustom(giftPopup)
                .show();

    }

    /**
     * Only moves the pager to the starting index. The page transformer then binds that page and
     * resumes the player the adapter created for it.
     */
    private void initPlayerSDK() {
        mVerticalViewPager.setCurrentItem(mInitTCLiveInfoPosition);
    }

    /**
     * Resumes the current player. onPlayEvent calls this when a video ends, so the current video
     * keeps looping.
     */
    private void restartPlay() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    /**
     * Clears the tap-pause flag and its indicator, so returning to the screen resumes playback
     * even if the user had paused it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onResume();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
        mOnPause = false;
        iv_play_status.setVisibility(View.GONE);
    }

    /**
     * Pauses without touching mOnPause, so onResume later resumes unconditionally.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onPause();
        }

        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }

    /**
     * The adapter stops every page player, including the current one, before stopPlay runs on that
     * player again. The phone and EventBus listeners are then released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }

        mPagerAdapter.onDestroy();
        stopPlay(true);
        mTXVodPlayer = null;
        TelephonyUtil.getInstance().uninitPhoneListener();
        unregisterEventBus();
    }

    /**
     * clearLastFrame is passed through to the SDK's stopPlay. onDestroy passes true.
     */
    protected void stopPlay(boolean clearLastFrame) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clearLastFrame);
        }
    }

    /**
     * Shared by every page player. Each branch decides whether the event must come from the
     * current player.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == 2009) { // 分辨率改变
            int width = param.getInt("EVT_PARAM1");
            int height = param.getInt("EVT_PARAM2");
            // Videos taller than 1.5 times their width switch to render mode 0, for example
            // 720x1280 gives 1.78; wider ones keep mode 1 from creation. A width of 0 gives
            // infinity and also switches.
            if (height / (float) width > 1.5f) {
                player.setRenderMode(0);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) { // 播放结束
            // The finish report is sent once per video. Its flag is set only after the server
            // accepts the report, so a rejected report is sent again on the next loop.
            if (!mTCLiveInfoList.get(mCurrentPosition).isHasEndPlay()) {
                reportPlayEnd();
            }
            restartPlay();
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            // The first I-frame marks this player as begun. The cover is hidden only for the
            // current player, because neighbouring pages load their videos as well.
            PlayerInfo info = mPagerAdapter.findPlayerInfo(player);
            if (info != null) {
                info.isBegin = true;
            }
            if (mTXVodPlayer == player) {
                mIvCover.setVisibility(View.GONE);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            // Prepared players stay paused unless they belong to the settled page, which is
            // resumed here.
            if (mTXVodPlayer == player) {
                mTXVodPlayer.resume();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            PlayerInfo info = mPagerAdapter.findPlayerInfo(player);
            // PLAY_BEGIN counts only after this player has received a first I-frame. The cover is
            // then removed and a start report is sent once per video.
            if (info != null && info.isBegin) {
                mIvCover.setVisibility(View.GONE);
                TXCLog.i(TAG, "onPlayEvent, event begin, cover remove");
                if (!mTCLiveInfoList.get(mCurrentPosition).isHasBeginPlay()) {
                    reportPlayBegin();
                }
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) { // 播放进度
            // Progress from neighbouring preloaded players is ignored.
            if (mTXVodPlayer != player) {
                return;
            }
            mTotal = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
            mProgress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);

            LogUtil.i("----------PLAY_EVENT:" + event +
                    " PLAY_EVT_PLAY_PROGRESS:" + mProgress + "," + mTotal);
        }
    }

    /**
     * Reports "finish" for the video at mCurrentPosition. Only a status-1 reply sets the flag that
     * stops further reports.
     */
    private void reportPlayEnd(){
        final HVideoInfoModel videoInfo = mTCLiveInfoList.get(mCurrentPosition);
        CommonInterface.reportWatchMiniVideo(videoInfo.getId(), "finish", new AppRequestCallback<BaseActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if (actModel.getStatus() == 1) {
                    videoInfo.setHasEndPlay(true);
                }
            }
        });
    }

    /**
     * Reports "start" for the current video. The hasBeginPlay flag is set only on a status-1
     * reply, so a rejected report is retried.
     */
    private void reportPlayBegin(){
        final HVideoInfoModel videoInfo = mTCLiveInfoList.get(mCurrentPosition);
        CommonInterface.reportWatchMiniVideo(videoInfo.getId(), "start", new AppRequestCallback<BaseActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if (actModel.getStatus() == 1) {
                    videoInfo.setHasBeginPlay(true);
                }
            }
        });
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    /**
     * Mutes while the phone rings. onOffhook does the same, and onIdle unmutes; the pause state is
     * unaffected.
     */
    @Override
    public void onRinging() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setMute(true);
        }
    }

    @Override
    public void onOffhook() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setMute(true);
        }
    }

    @Override
    public void onIdle() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setMute(false);
        }
    }

    /**
     * returnData must run before super, because super finishes the activity and the result has to
     * be set before that.
     */
    @Override
    public void onBackPressed() {
        returnData();
        super.onBackPressed();
    }

    /**
     * Returns the whole current list, including pages loaded here, together with the page reached.
     * The caller can therefore continue paging from mPage and subtract mDelNum deletions.
     */
    private void returnData() {
        Intent intent = new Intent();
        intent.putExtra("txlive_info_page", mPage);
        intent.putExtra("txlive_info_list", (Serializable) mTCLiveInfoList);
        intent.putExtra("txlive_info_del_num", mDelNum);
        this.setResult(Activity.RESULT_OK, intent);
    }

    /**
     * In the personal feed (mFrom 1) the screen closes and returns its result instead of opening a
     * profile. In the global feed it opens the author's profile and passes the source flag on.
     */
    private void goUserHome(HVideoInfoModel vid) {
        if (mFrom == 1) {
            returnData();
            finish();
        } else {
            Intent intent = new Intent(TCVodPlayerActivity.this, HUserHomeActivity.class);
            intent.putExtra("extra_user_id", vid.getUser_id());
            intent.putExtra("txlive_info_from", mFrom);
            startActivity(intent);
        }
    }

    /**
     * The text is read when the input popup is dismissed. Non-empty text is posted for the current
     * video, with -1 as the third argument.
     */
    private void addComment() {
        CustomEditTextBottomPopup textBottomPopup = new CustomEditTextBottomPopup(this);
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss() {
                        String comment = textBottomPopup.getComment();
                        // Dismissing with empty text sends nothing.
                        if (!comment.isEmpty()) {
                            CommonInterface.addComment(mTCLiveInfoList.get(mCurrentPosition).getId(),
                                    comment, -1, new AppRequestCallback<HAddCommentActModel>() {
                                        @Override
                                        protected void onSuccess(SDResponse resp) {
                                            if (actModel.isOk() && actModel.getComment() != null) {
                                                // Marks the cached comment panel as stale, so the
                                                // next comment tap rebuilds it. The comment count
                                                // shown on the primary page is increased by 1.
                                                mNeedReloadComment = true;
                                                View rootView = mPagerAdapter.getPrimaryItem();
                                                mTCLiveInfoList.get(mCurrentPosition).changeCommentCount(1);
                                                TextView tvCommentCount = rootView.findViewById(R.id.tv_comment_count);
                                                tvCommentCount.setText(mTCLiveInfoList.get(mCurrentPosition).getComment_count_format());
                                            } else {
                                                SDToast.showToast("评论失败");
                                            }

                                        }
                                    });
                        }
                    }
                })
                .asCustom(textBottomPopup)
                .show();

    }


    /**
     * Builds one page view and one TXVodPlayer per position. It keeps PlayerInfo records so a
     * player can be found either by position or by instance.
     */
    class MyPagerAdapter extends PagerAdapter {
        /**
         * Page last made primary by the pager. addComment updates the counter on this view.
         */
        private View mCurrentView;
        /**
         * Live players. Entries are added in instantiatePlayerInfo and removed in
         * destroyPlayerInfo or onDestroy.
         */
        ArrayList<PlayerInfo> playerInfoList = new ArrayList<>();

        protected PlayerInfo instantiatePlayerInfo(int pos) {
            TXCLog.d(TAG, "instantiatePlayerInfo " + pos);
            PlayerInfo playerInfo = new PlayerInfo();
            // This is a fresh player for the page being built, not the active one.
            final TXVodPlayer vodPlayer = new TXVodPlayer(TCVodPlayerActivity.this);
            vodPlayer.setRenderRotation(0);
            // Mode 1 is the starting value. onPlayEvent switches tall videos to mode 0.
            vodPlayer.setRenderMode(1);
            vodPlayer.setVodListener(TCVodPlayerActivity.this);

            TXVodPlayConfig playConfig = new TXVodPlayConfig();

            // Cache 设置
            File sdcardDir = TCVodPlayerActivity.this.getExternalFilesDir(null);
            if (sdcardDir != null) {
                playConfig.setCacheFolderPath(sdcardDir.getAbsolutePath() + "/txcache");
            }
            playConfig.setMaxCacheItems(5);

            vodPlayer.setConfig(playConfig);
            // Without autoplay, startVodPlay only loads the video. Playback begins when the page
            // settles or when a prepared event arrives for the current player.
            vodPlayer.setAutoPlay(false); //init player时不自动播放
            HVideoInfoModel videoInfo = mTCLiveInfoList.get(pos);

            // The HLS URL is preferred. An empty or null value falls back to vodurl.
            playerInfo.playURL = TextUtils.isEmpty(videoInfo.hlsPlayUrl) ? videoInfo.getVodurl() : videoInfo.hlsPlayUrl;
            playerInfo.vodPlayer = vodPlayer;
            // The review status is copied, so instantiateItem can skip loading videos that have
            // not been approved.
            playerInfo.reviewstatus = videoInfo.review_status;
            playerInfo.pos = pos;
            playerInfoList.add(playerInfo);

            return playerInfo;
        }

        /**
         * Removes every record for the position, in case more than one exists, and stops each
         * player with its last frame cleared.
         */
        protected void destroyPlayerInfo(int pos) {
            PlayerInfo playerInfo;
            while ((playerInfo = findPlayerInfo(pos)) != null) {
                playerInfo.vodPlayer.stopPlay(true);
                playerInfoList.remove(playerInfo);
                TXCLog.d(TAG, "destroyPlayerInfo " + pos);
            }
        }

        /**
         * Returns the first record whose pos matches, or null.
         */
        public PlayerInfo findPlayerInfo(int pos) {
            for (int i = 0; i < playerInfoList.size(); ++i) {
                PlayerInfo info = playerInfoList.get(i);
                if (info.pos == pos) {
                    return info;
                }
            }
            return null;
        }

        /**
         * Matches by reference, because event callbacks identify the player only by instance.
         */
        public PlayerInfo findPlayerInfo(TXVodPlayer player) {
            for (int i = 0; i < playerInfoList.size(); ++i) {
                PlayerInfo info = playerInfoList.get(i);
                if (info.vodPlayer == player) {
                    return info;
                }
            }
            return null;
        }

        /**
         * Stops all live players and empties the list. It is called from the activity's onDestroy.
         */
        public void onDestroy() {
            for (PlayerInfo info : playerInfoList) {
                info.vodPlayer.stopPlay(true);
            }
            playerInfoList.clear();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Remembers the pager's primary page, so addComment can update its counter.
            mCurrentView = (View) object;
            super.setPrimaryItem(container, position, object);
        }

        public View getPrimaryItem() {
            return mCurrentView;
        }

        @Override
        public int getCount() {
            return mTCLiveInfoList.size();
        }

        /**
         * Inflates the page, binds the author, counters and buttons, then attaches a new player.
         * Only approved videos are loaded, and they stay paused until the page settles.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            TXCLog.i(TAG, "MyPagerAdapter instantiateItem, position = " + position);
            final HVideoInfoModel videoInfo = mTCLiveInfoList.get(position);
            View videoPlayView = LayoutInflater.from(container.getContext()).inflate(R.layout.view_player_content, null);
            // The view id is set to the page position.
            videoPlayView.setId(position);
            final ImageView iv_cover = videoPlayView.findViewById(R.id.player_iv_cover);
            // Flagged videos get the placeholder background instead of the blurred cover.
            if (videoInfo.review_status == HVideoInfoModel.REVIEW_STATUS_PORN) { //直接加载占位图
                iv_cover.setImageResource(R.drawable.bg);
            } else {
                BitmapUtils.blurBgPic(TCVodPlayerActivity.this, iv_cover, videoInfo.getVodcover(), R.drawable.bg);
            }

            ImageView iv_is_live = videoPlayView.findViewById(R.id.iv_is_live);
            // Sends one live-status request per page build, including rebuilds after data changes.
            requestIsLive(iv_is_live, position);

            CircleImageView civ_user_head = videoPlayView.findViewById(R.id.civ_user_head);
            XGlide.load(videoInfo.getHead_image()).into(civ_user_head);
            civ_user_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If requestIsLive has stored a room, the avatar joins it; otherwise it opens
                    // the profile.
                    if (videoInfo.getLiveRoomModel() == null) {
                        goUserHome(videoInfo);
                    } else {
                        AppRuntimeWorker.joinRoom(videoInfo.getLiveRoomModel(), TCVodPlayerActivity.this);
                    }
                }
            });

            final SVGAImageView svga_iv_headFrame = videoPlayView.findViewById(R.id.svga_iv_headFrame);
            // .svga head frames are parsed and animated, and other URLs load as images with a
            // fallback. An empty value hides the frame.
            if (!TextUtils.isEmpty(videoInfo.getHead_box())) {
                SDViewUtil.setVisible(svga_iv_headFrame);
                if (videoInfo.getHead_box().contains(".svga")) {
                    SVGAParser parser = new SVGAParser(TCVodPlayerActivity.this);
                    try {
                        parser.decodeFromURL(new URL(videoInfo.getHead_box()), new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity videoItem) {
                                SVGADrawable drawable = new SVGADrawable(videoItem);
                                if (svga_iv_headFrame != null) {
                                    svga_iv_headFrame.setImageDrawable(drawable);
                                    svga_iv_headFrame.setClearsAfterStop(true);
                                    svga_iv_headFrame.startAnimation();
                                }
                            }

                            @Override
                            public void onError() {
                            }
                        }, new SVGAParser.PlayCallback() {
                            @Override
                            public void onPlay(List<? extends File> list) {

                            }
                        });
                    } catch (MalformedURLException e) {
                        // A malformed URL leaves the frame visible but empty.
                        e.printStackTrace();
                    }
                } else {
                    Glide.with(TCVodPlayerActivity.this)
                            .load(videoInfo.getHead_box())
                            .error(R.drawable.nopic)
                            .into(svga_iv_headFrame);
                }
            } else {
                SDViewUtil.setGone(svga_iv_headFrame);
            }

            final TextView tvFollow = videoPlayView.findViewById(R.id.tv_follow);
            bindFollow(tvFollow, videoInfo.getHas_focus(), false);
            // Follow taps go through SDOnClickBlocker with 1600 as its interval argument.
            SDOnClickBlocker.setOnClickListener(tvFollow, 1600, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickFollow(tvFollow, videoInfo.getUser_id());
                }
            });

            // 点赞
            if (videoInfo.getIs_like() == 1) {
                ((ImageView) videoPlayView.findViewById(R.id.iv_like)).setImageResource(R.mipmap.h_ic_video_like_press);
            }
            // The like icon keeps the layout default unless the video is already liked.
            TextView tvLikeCount = videoPlayView.findViewById(R.id.tv_like_count);
            tvLikeCount.setText(videoInfo.getLike_count_format());

            LinearLayout ll_like = videoPlayView.findViewById(R.id.ll_like);
            ll_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only one like request is allowed at a time across all pages.
                    if (isClickLike) {
                        SDToast.showToast("亲，不要频繁点击哦");
                        return;
                    }
                    isClickLike = true;
                    // Flips the icon before the request. For example, is_like 0 passes 0, which
                    // shows the pressed icon.
                    toggleLikeView(videoInfo.getIs_like(), videoPlayView.findViewById(R.id.iv_like), null, null);

                    // Sends "del" when the video is currently liked and "add" otherwise.
                    String like_type = videoInfo.getIs_like() == 1 ? "del" : "add";
                    CommonInterface.addOrCancelLike(videoInfo.getId(), like_type, new AppRequestCallback<HAddCancel_Like_ActModel>() {
                        @Override
                        protected void onSuccess(SDResponse resp) {
                            if (actModel.isOk()) {
                                // The model toggles only after the server accepts. Only the count
                                // is refreshed here, because the icon already changed.
                                videoInfo.toggleLike();
                                toggleLikeView(-1, null, videoInfo.getLike_count_format(),
                                        videoPlayView.findViewById(R.id.tv_like_count));
                            } else {
                                SDToast.showToast("操作失败");
                                // is_like is still unchanged, so 1 - is_like undoes the early
                                // flip. For example, is_like 0 passes 1, which restores the normal
                                // icon.
                                toggleLikeView(1 - videoInfo.getIs_like(), videoPlayView.findViewById(R.id.iv_like),
                                        videoInfo.getLike_count_format(),
                                        videoPlayView.findViewById(R.id.tv_like_count));
                            }
                        }

                        @Override
                        protected void onError(SDResponse resp) {
                            SDToast.showToast("操作失败");
                            toggleLikeView(1 - videoInfo.getIs_like(), videoPlayView.findViewById(R.id.iv_like),
                                    videoInfo.getLike_count_format(),
                                    videoPlayView.findViewById(R.id.tv_like_count));
                        }

                        @Override
                        protected void onFinish(SDResponse resp) {
                            // Cleared when the request ends, so the next like tap is accepted.
                            isClickLike = false;
                        }
                    });
                }
            });

            // 评论
            TextView tvCommentCount = videoPlayView.findViewById(R.id.tv_comment_count);
            tvCommentCount.setText(videoInfo.getComment_count_format());
            LinearLayout ll_comment = videoPlayView.findViewById(R.id.ll_comment);
            ll_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (videoInfo.getId() == mVideoId && !mNeedReloadComment) {
                        //同一视频且无需刷新时，直接显示已有的评论面板
                        popupView.show();
                    } else {
                        // Builds a fresh panel for a different video or after a new comment, and
                        // clears the stale flag first.
                        mNeedReloadComment = false;
                        ZhihuCommentPopup popup = new ZhihuCommentPopup(TCVodPlayerActivity.this);
                        popup.setVideoId(videoInfo.getId());
                        popup.setVideoUserId(videoInfo.getUser_id());
                        popup.setListener(new ZhihuCommentPopup.OnCommentListener() {
                            @Override
                            public void onCommentCountChange(int count) {
                                // Applies the change reported by the panel to the model, then
                                // refreshes this page's counter.
                                videoInfo.changeCommentCount(count);
                                TextView tvCommentCount = videoPlayView.findViewById(R.id.tv_comment_count);
                                tvCommentCount.setText(videoInfo.getComment_count_format());
                            }
                        });
                        popupView = new XPopup.Builder(TCVodPlayerActivity.this)
                                .hasShadowBg(false)
                                .moveUpToKeyboard(false)
                                .enableDrag(true)
                                .isThreeDrag(false)
                                .asCustom(popup)
                                .show();
                        // Remembered so that a second tap on the same video reopens popupView.
                        mVideoId = videoInfo.getId();
                    }
                }
            });

            // 分享
            TextView tvShareCount = videoPlayView.findViewById(R.id.tv_share);
            tvShareCount.setText(videoInfo.getShare_count_format());
            LinearLayout ll_share = videoPlayView.findViewById(R.id.ll_share);
            ll_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the page view, so a successful share updates this page's counter.
                    showShareDialog(videoPlayView, videoInfo);
                }
            });
            // 送礼
            ImageView iv_gift = videoPlayView.findViewById(R.id.iv_gift);
            iv_gift.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showGiftDialog(videoInfo);
                    }
                });

            MarqueeTextView tvNickname = videoPlayView.findViewById(R.id.tv_nick_name);
            // The nickname is shown with an @ prefix and scrolls as a marquee.
            tvNickname.setText("@" + videoInfo.getNick_name());
            tvNickname.setMarqueeEnable(true);
            tvNickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goUserHome(videoInfo);
                }
            });

            TextView tvVideoTitle = videoPlayView.findViewById(R.id.tv_video_title);
            tvVideoTitle.setText(videoInfo.getTitle());
            // Counterpart of the pager margin in initViews. When little room is left below the
            // video, the title itself is lifted 75 dp.
            if (commentHeight < SDViewUtil.dp2px(60)) {
                LinearLayout.LayoutParams tvVideoTitleLayoutParams = (LinearLayout.LayoutParams) tvVideoTitle.getLayoutParams();
                tvVideoTitleLayoutParams.bottomMargin = SDViewUtil.dp2px(75);
            }

            // 话题和声明
            LinearLayout ll_declare = videoPlayView.findViewById(R.id.ll_declare);
            TextView tv_declare = videoPlayView.findViewById(R.id.tv_declare);
            // The declaration row is hidden when its text is empty. The topic row below follows
            // the same rule.
            if (TextUtils.isEmpty(videoInfo.getDeclare_content())) {
                SDViewUtil.setGone(ll_declare);
            } else {
                SDViewUtil.setVisible(ll_declare);
                SDViewBinder.setTextView(tv_declare, videoInfo.getDeclare_content());
            }
            LinearLayout ll_topic = videoPlayView.findViewById(R.id.ll_topic);
            TextView tv_topic = videoPlayView.findViewById(R.id.tv_topic);
            if (TextUtils.isEmpty(videoInfo.getTopic_name())) {
                SDViewUtil.setGone(ll_topic);
            } else {
                SDViewUtil.setVisible(ll_topic);
                SDViewBinder.setTextView(tv_topic, videoInfo.getTopic_name());
            }
            ll_topic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // 视频未审核或审核不通过提示
            TextView tx_video_review_status = videoPlayView.findViewById(R.id.tx_video_review_status);
            // vodstatus 0 and 2 show a review notice and 1 hides it. Any other value leaves the
            // view in its layout state.
            if (videoInfo.getVodstatus() == 0) {
                tx_video_review_status.setVisibility(View.VISIBLE);
                tx_video_review_status.setText("视频未审核");
            } else if (videoInfo.getVodstatus() == 2) {
                tx_video_review_status.setVisibility(View.VISIBLE);
                tx_video_review_status.setText("审核不通过");
            } else if (videoInfo.getVodstatus() == 1) {
                tx_video_review_status.setVisibility(View.GONE);
            }

            TXCloudVideoView txCloudVideoView = videoPlayView.findViewById(R.id.player_cloud_view);
            // The player created here is bound to this page's video view. transformPage later
            // finds it by position.
            PlayerInfo playerInfo = instantiatePlayerInfo(position);
            playerInfo.playerView = txCloudVideoView;
            playerInfo.vodPlayer.setPlayerView(txCloudVideoView);

            txCloudVideoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taps toggle pause through the shared fields, so they act on the current
                    // player.
                    if (mOnPause) {
                        if (mTXCloudVideoView != null) {
                            mTXCloudVideoView.onResume();
                        }
                        if (mTXVodPlayer != null) {
                            mTXVodPlayer.resume();
                        }
                        mOnPause = false;
                        iv_play_status.setVisibility(View.GONE);
                    } else {
                        if (mTXCloudVideoView != null) {
                            mTXCloudVideoView.onPause();
                        }
                        if (mTXVodPlayer != null) {
                            mTXVodPlayer.pause();
                        }
                        mOnPause = true;
                        iv_play_status.setVisibility(View.VISIBLE);
                    }

                }
            });
            // 仅审核状态为1的视频开始播放
            if (playerInfo.reviewstatus == HVideoInfoModel.REVIEW_STATUS_NORMAL) {
                // Videos that have not been approved never receive a URL, so their player stays
                // idle and the cover remains.
                playerInfo.vodPlayer.startVodPlay(playerInfo.playURL);
            }
            container.addView(videoPlayView);
            return videoPlayView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            TXCLog.i(TAG, "MyPagerAdapter destroyItem, position = " + position);
            // Stops and forgets this position's player before the view is removed.
            destroyPlayerInfo(position);
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged rebuild every live page. Each
            // rebuilt page gets a new player, and the old player is stopped in destroyItem.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the inflated views themselves, so identity is the match.
            return view == object;
        }
    }

    /**
     * Handles follow changes made on other screens. The button is animated only if the current
     * video's author matches, and bindDataHas_focus then updates all of that author's videos.
     */
    public void onEventMainThread(ERequestFollowSuccess event) {
        if (event.userId.equals(mTCLiveInfoList.get(mCurrentPosition).getUser_id())) {
            bindFollow(mTvFollow, event.actModel.getHas_focus(), true);
            bindDataHas_focus(event.actModel.getHas_focus(), event.userId);
        }
    }

    /**
     * The flag check prevents the activity from registering twice.
     */
    public final void registerEventBus() {
        if (!mHasRegisterEventBus) {
            EventBus.getDefault().register(this);
            mHasRegisterEventBus = true;
        }
    }

    public final void unregisterEventBus() {
        if (mHasRegisterEventBus) {
            EventBus.getDefault().unregister(this);
            mHasRegisterEventBus = false;
        }
    }
}
