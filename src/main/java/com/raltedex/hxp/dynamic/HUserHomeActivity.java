/*
 * Shows one user's profile page. initView looks up the views, the toolbar and a sticky panel are
 * set up, and a scroll listener fades in the toolbar and the header strip while moving the
 * background image. getIntentExtra reads the target user and flags, register decides whether the
 * viewer is that user and wires the click handlers, and then two requests start. One stores the
 * profile in app_user_homeActModel and binds the views and a left fragment; the other fills a
 * horizontal list of recent post covers. Follow and blacklist requests relabel their buttons and
 * fetch the profile again when the new state is 1.
 */
package com.raltedex.hxp.dynamic;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.utils.HOtherUtils;
import com.raltedex.hxp.utils.apputils.HUserUtil;
import com.raltedex.hybrid.activity.BaseActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.span.builder.SDSpannableStringBuilder;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveFollowActivity;
import com.raltedex.live.activity.LiveMyFocusActivity;
import com.raltedex.live.activity.LivePrivateChatActivity;
import com.raltedex.live.activity.LiveUserHeadImageActivity;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.fragment.LiveUserHomeLeftFragment;
import com.raltedex.live.model.App_followActModel;
import com.raltedex.live.model.App_user_homeActModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.model.User_set_blackActModel;
import com.raltedex.live.utils.GlideUtil;
import com.raltedex.live.utils.LiveUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class HUserHomeActivity extends BaseActivity {

    /**
     * Set only in register, when the logged-in user's id equals user_id; it hides the function row
     * there and the live entry in bindData.
     */
    private boolean isSelf = false;
    /**
     * Target user id from EXTRA_USER_ID; getIntentExtra turns a missing or empty value into "",
     * and every request and outgoing intent here sends it.
     */
    private String user_id;
    /**
     * Compared in register against the literal value of EXTRA_FAMILY; on a match the function row
     * is hidden.
     */
    private String familyStr;
    private boolean hide_go_room;
    /**
     * Header strip whose alpha follows the scroll position, from 0 at the top to 1 at h pixels.
     */
    private LinearLayout ll_send_gift_all;
    private TextView tv_use_diamonds;//消费的钻石数量
    private ImageView iv_bg_head;
    private ImageView iv_head;
    private SVGAImageView svga_iv_headFrame;
    private ImageView iv_level;
    private TextView tv_nick_name;
    private ImageView iv_global_male;
    private ImageView iv_rank;
    private TextView tv_icons;
    private LinearLayout ll_my_focus;
    private TextView tv_focus_count;
    private LinearLayout ll_my_fans;
    private TextView tv_fans_count;
    private TextView tv_v_explain;
    private LinearLayout ll_v_explain;
    private TextView tv_signature;
    private LinearLayout ll_function_layout;
    private LinearLayout ll_follow;
    private TextView tv_follow;
    private LinearLayout ll_letter;
    private LinearLayout ll_set_black;
    private TextView tv_set_black;
    private LinearLayout ll_live;
    private TextView tv_live;
    private SVGAImageView svga_iv_live;
    private TextView tv_dynamic_num;
    private RecyclerView recyclerView;
    private HAlbumAdapter mAdapter;

    /**
     * Null until the first profile response with status 1; the click handlers and showLeftFragment
     * read it.
     */
    private App_user_homeActModel app_user_homeActModel;

    public static final String EXTRA_USER_ID = "extra_user_id";
    public static final String EXTRA_FAMILY = "extra_family";
    public static final String EXTRA_HIDE_GO_ROOM = "extra_hide_go_room";
    public static final String EXTRA_USER_IMG_URL = "extra_user_img_url";

    /**
     * Stays 0 in this class, so the background's translation is just -mScrollY.
     */
    private int mOffset = 0; //偏移量
    /**
     * Scroll distance clamped to h by the scroll listener; the alpha, colour and translation are
     * all derived from it.
     */
    private int mScrollY = 0; //滑动的距离

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h_act_personal_index);

        // Must run before register and the listeners below, because they dereference the view
        // fields it assigns.
        initView();

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });

        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, toolbar);

        NestedScrollView scrollView = findViewById(com.lihang.R.id.scrollView);
        RelativeLayout stickyView = findViewById(R.id.panel);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) stickyView.getLayoutParams();
        // Pushes the sticky panel down by three quarters of the screen width; on a 1080 px wide
        // screen that is 810 px.
        params.topMargin = SDViewUtil.getScreenWidth() * 3 / 4;


        // The fade and the icon switch are keyed to the previous event's position (lastScrollY),
        // not to the current scrollY.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;

            // Fade distance of half the screen width, e.g. 540 px on a 1080 px screen.
            private int h = SDViewUtil.getScreenWidth() / 2;
            // Masking with 0x00ffffff keeps the primary colour's RGB and clears its alpha, so a
            // computed alpha byte can be ORed in.
            private int color = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary) & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Updates run only while the last position was below h; once past it, the values
                // stay at the last clamped state, which is fully opaque because mScrollY was
                // capped at h.
                if (lastScrollY < h) {
                    mScrollY = Math.min(scrollY, h);
                    ll_send_gift_all.setAlpha(1f * mScrollY / h);
                    // Integer alpha shifted into the top byte; with h 540 and scrollY 270,
                    // 255*270/540 = 127, giving a half-transparent primary colour.
                    toolbar.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                    iv_bg_head.setTranslationY(mOffset - mScrollY);
                }
                // Threshold h/1.5 is computed as a double, 360 for h 540; below it the white back
                // icon and the light status bar are used, from it on the dark arrow and dark
                // status bar mode.
                if (lastScrollY < h / 1.5) {
                    toolbar.setNavigationIcon(R.mipmap.h_ic_back_white);
                    StatusBarUtil.darkModeCancel(HUserHomeActivity.this);
                } else {
                    toolbar.setNavigationIcon(R.drawable.ic_arrow_left_black);
                    StatusBarUtil.darkMode(HUserHomeActivity.this);
                }
                // Remembered so the next event is gated by this position.
                lastScrollY = scrollY;

            }
        });

        // Sets the state that matches scroll position 0, since the listener has not fired yet.
        ll_send_gift_all.setAlpha(0f);
        toolbar.setBackgroundColor(Color.TRANSPARENT);

        // Must precede register, which compares user_id and calls equals on familyStr and so needs
        // the non-null values set here.
        getIntentExtra();

        register();

        // Both requests run in parallel with user_id; their callbacks bind independent parts of
        // the page.
        requestUser_home();
        requestPersonDynamic();

    }

    private void initView() {
        ll_send_gift_all = (LinearLayout) findViewById(R.id.ll_send_gift_all);
        tv_use_diamonds = findViewById(R.id.tv_use_diamonds);
        iv_bg_head = (ImageView) findViewById(R.id.iv_bg_head);
        iv_head = (ImageView) findViewById(R.id.iv_head);
        svga_iv_headFrame = (SVGAImageView) findViewById(R.id.svga_iv_headFrame);
        iv_level = (ImageView) findViewById(R.id.iv_level);
        tv_nick_name = (TextView) findViewById(R.id.tv_nick_name);
        iv_global_male = (ImageView) findViewById(R.id.iv_global_male);
        iv_rank = (ImageView) findViewById(R.id.iv_rank);
        tv_icons = (TextView) findViewById(R.id.tv_icons);
        ll_my_focus = (LinearLayout) findViewById(R.id.ll_my_focus);
        tv_focus_count = (TextView) findViewById(R.id.tv_focus_count);
        ll_my_fans = (LinearLayout) findViewById(R.id.ll_my_fans);
        tv_fans_count = (TextView) findViewById(R.id.tv_fans_count);
        tv_v_explain = (TextView) findViewById(R.id.tv_v_explain);
        ll_v_explain = (LinearLayout) findViewById(R.id.ll_v_explain);
        tv_signature = (TextView) findViewById(R.id.tv_signature);
        ll_follow = (LinearLayout) findViewById(R.id.ll_follow);
        tv_follow = (TextView) findViewById(R.id.tv_follow);
        ll_letter = (LinearLayout) findViewById(R.id.ll_letter);
        ll_set_black = (LinearLayout) findViewById(R.id.ll_set_black);
        tv_set_black = (TextView) findViewById(R.id.tv_set_black);
        ll_function_layout = (LinearLayout) findViewById(R.id.ll_function_layout);
        ll_live = (LinearLayout) findViewById(R.id.ll_live);
        tv_live = (TextView) findViewById(R.id.tv_live);
        svga_iv_live = findViewById(R.id.svga_iv_live);
        tv_dynamic_num = findViewById(R.id.tv_dynamic_num);
        recyclerView = findViewById(R.id.recyclerView);
    }

    /**
     * Runs on every dynamic-list response and replaces any earlier adapter with a fresh, empty
     * horizontal one.
     */
    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new HAlbumAdapter(this);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Null and empty extras are both normalised to "", so later comparisons never see null.
     */
    private void getIntentExtra() {
        user_id = getIntent().getStringExtra(EXTRA_USER_ID);
        if (TextUtils.isEmpty(user_id)) {
            user_id = "";
        }
        familyStr = getIntent().getStringExtra(EXTRA_FAMILY);
        if (TextUtils.isEmpty(familyStr)) {
            familyStr = "";
        }
        hide_go_room = getIntent().getBooleanExtra(EXTRA_HIDE_GO_ROOM, false);
    }

    /**
     * Compares the locally stored logged-in user with the target; a null user or empty id leaves
     * isSelf false.
     */
    private void register() {
        //比较是否是本人
        UserModel user = UserModelDao.query();
        if (user != null) {
            String userID = user.getUser_id();
            if (!TextUtils.isEmpty(userID)) {
                if (TextUtils.equals(user_id, userID)) {
                    isSelf = true;
                    SDViewUtil.setGone(ll_function_layout);
                }
            }
        }
        if (familyStr.equals(EXTRA_FAMILY)) {
            SDViewUtil.setGone(ll_function_layout);
        }
        //我关注的
        ll_my_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (app_user_homeActModel != null && app_user_homeActModel.getUser() != null) {
                    UserModel user = app_user_homeActModel.getUser();

                    UserModel localUser = UserModelDao.query();
                    // Opens the followed list only when foucs_privacy is 0 or the viewer owns the
                    // profile; otherwise a toast explains it is hidden. Nothing happens before the
                    // profile has loaded.
                    if (user.getFoucs_privacy() == 0 || (localUser != null && localUser.getUser_id().equals(user.getUser_id()))) {
                        Intent intent = new Intent(HUserHomeActivity.this, LiveFollowActivity.class);
                        intent.putExtra("extra_user_id", user.getUser_id());
                        intent.putExtra("extra_from", 1);
                        startActivity(intent);
                    } else {
                        SDToast.showToast("TA隐藏了关注的人");
                    }
                }
            }
        });
        //我的粉丝
        ll_my_fans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (app_user_homeActModel != null && app_user_homeActModel.getUser() != null) {
                    UserModel user = app_user_homeActModel.getUser();
                    UserModel localUser = UserModelDao.query();
                    // Same rule as the followed list, but gated by fans_privacy and opening
                    // LiveMyFocusActivity.
                    if (user.getFans_privacy() == 0 || (localUser != null && localUser.getUser_id().equals(user.getUser_id()))) {
                        Intent intent = new Intent(HUserHomeActivity.this, LiveMyFocusActivity.class);
                        intent.putExtra("extra_user_id", user.getUser_id());
                        intent.putExtra("extra_from", 1);
                        startActivity(intent);
                    } else {
                        SDToast.showToast("TA隐藏了粉丝");
                    }
                }
            }
        });
        //关注
        ll_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestFollow();
            }
        });
        //私聊
        ll_letter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs both a logged-in user and the loaded target profile; otherwise the tap is
                // ignored.
                if (app_user_homeActModel != null) {
                    UserModel user = UserModelDao.query();
                    UserModel toUserInfoModel = app_user_homeActModel.getUser();
                    if (user == null || toUserInfoModel == null) {
                        return;
                    }

                    Intent intent = new Intent(HUserHomeActivity.this, LivePrivateChatActivity.class);
                    intent.putExtra("extra_user_id", toUserInfoModel.getUser_id());
                    startActivity(intent);
                }
            }
        });
        //拉黑
        ll_set_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String setBlackStr = "拉黑";
                // The decision rests on the label set by setIsSet_black: "拉黑" means not yet
                // blacklisted and asks for confirmation first, while any other label sends the
                // request at once. The response's has_black decides the new label.
                String tvStr = tv_set_black.getText().toString().trim();
                if (setBlackStr.equals(tvStr)) {
                    new XPopup.Builder(HUserHomeActivity.this)
                            .asConfirm("温馨提示", "您确定要将其拉黑吗？",
                                    "取消", "确定", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            requestSet_black();
                                        }
                                    }, null, false).show();
                } else {
                    requestSet_black();
                }
            }
        });
        // Opens the avatar viewer with the loaded profile's id and head image url; it does nothing
        // before the profile arrives.
        iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (app_user_homeActModel != null && app_user_homeActModel.getUser() != null) {
                    Intent intent = new Intent(HUserHomeActivity.this, LiveUserHeadImageActivity.class);
                    intent.putExtra("extra_user_id", app_user_homeActModel.getUser().getUser_id());
                    intent.putExtra("extra_user_img_url", app_user_homeActModel.getUser().getHead_image());
                    startActivity(intent);
                }
            }
        });
        //直播 或者回放
        ll_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinRoom();
            }
        });

        // Opens the full post list for user_id, whether or not the profile has loaded.
        tv_dynamic_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HUserHomeActivity.this, DynamicPersonActivity.class);
                intent.putExtra("extra_user_id", user_id);
                startActivity(intent);
            }
        });

    }

    /**
     * 点击加入房间或者播放回放
     */
    private void joinRoom() {
        // Reads the stored profile's video entry; when there is none, the tap does nothing, and
        // otherwise AppRuntimeWorker decides how to enter the room or replay.
        LiveRoomModel videoModel = app_user_homeActModel.getVideo();
        if (videoModel == null)
            return;
        AppRuntimeWorker.joinRoom(videoModel, HUserHomeActivity.this);
    }

    /**
     * Returns early when the response carries no user, leaving all views as they were.
     */
    private void bindData(App_user_homeActModel app_user_homeActModel) {

        UserModel user = app_user_homeActModel.getUser();
        if (user == null)
            return;
        SDViewBinder.setTextView(tv_use_diamonds, String.valueOf(user.getUse_diamonds()));
        // The count is written first and then masked with "***" when diamond_privacy is 1; only in
        // that case does the header strip get a click toast.
        if (user.getDiamond_privacy() == 1) {
            SDViewBinder.setTextView(tv_use_diamonds, "***");
            ll_send_gift_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SDToast.showToast("TA隐藏了消费钻石");
                }
            });
        }

        String head_image_all = user.getHead_image();
        // The same head image url feeds both the background and the avatar, which goes through
        // GlideUtil.loadHeadImage.
        Glide.with(this).load(head_image_all).into(iv_bg_head);
        GlideUtil.loadHeadImage(head_image_all).into(iv_head);

        String head_box = user.getHead_box();
        // A non-empty head_box shows the frame and hides the level icon; otherwise the frame is
        // made invisible and the V icon is shown only if one is set.
        if (!TextUtils.isEmpty(head_box)) {//头像框
            SDViewUtil.setVisible(svga_iv_headFrame);
            SDViewUtil.setGone(iv_level);
            // A url containing ".svga" is parsed and animated by SVGAParser; any other frame is
            // loaded by Glide with nopic as the error image. A malformed url is only printed,
            // leaving the frame visible but empty.
            if (head_box.contains(".svga")) {//svga
                SVGAParser parser = new SVGAParser(getActivity());
                try {
                    parser.decodeFromURL(new URL(head_box),
                            new SVGAParser.ParseCompletion() {
                                @Override
                                public void onComplete(SVGAVideoEntity videoItem) {
                                    SVGADrawable drawable = new SVGADrawable(videoItem);
                                    if (svga_iv_headFrame != null) {
                                        svga_iv_headFrame.setImageDrawable(drawable);
                                        //清除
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
                    e.printStackTrace();
                }
            } else {
                Glide.with(getActivity()).load(head_box).error(R.drawable.nopic).into(svga_iv_headFrame);
            }
        } else {
            SDViewUtil.setInvisible(svga_iv_headFrame);
            if (!TextUtils.isEmpty(user.getV_icon())) {
                SDViewUtil.setVisible(iv_level);
                GlideUtil.load(user.getV_icon()).into(iv_level);
            }
        }

        SDViewBinder.setTextView(tv_nick_name, user.getNick_name());

        // A resource id of 0 or less means there is no sex icon, so the view is removed from
        // layout.
        if (user.getSexResId() > 0) {
            SDViewUtil.setVisible(iv_global_male);
            iv_global_male.setImageResource(user.getSexResId());
        } else {
            SDViewUtil.setGone(iv_global_male);
        }

        iv_rank.setImageResource(user.getLevelImageResId());


        SDSpannableStringBuilder spannedString = new SDSpannableStringBuilder();
        // HUserUtil appends the user's icon spans; if it appends nothing, the row is hidden
        // instead of showing an empty TextView.
        spannedString = HUserUtil.addUserIcons(this, user, tv_icons, spannedString);
        if (spannedString.length() == 0) {
            tv_icons.setVisibility(View.GONE);
        } else {
            tv_icons.setVisibility(View.VISIBLE);
            tv_icons.setText(spannedString);
        }
        //我关注的
        long focus_count = user.getFocus_count();
        String focusStr = String.valueOf(focus_count);
        // The followed count is shown raw, while the fans count below goes through
        // LiveUtils.getFormatNumber.
        SDViewBinder.setTextView(tv_focus_count, focusStr);

        //我的粉丝
        long fans_count = user.getFans_count();
        String fansStr = String.valueOf(fans_count);
        SDViewBinder.setTextView(tv_fans_count, LiveUtils.getFormatNumber(fans_count));

        String vExplain = user.getV_explain();
        // The verification row appears only with a non-empty explanation.
        if (!TextUtils.isEmpty(vExplain)) {
            SDViewUtil.setVisible(ll_v_explain);
            SDViewBinder.setTextView(tv_v_explain, vExplain);
        } else {
            ll_v_explain.setVisibility(View.GONE);
        }
        String signature = user.getSignature();
        SDViewBinder.setTextView(tv_signature, signature);


        //根据个人和直播状态判断是否显示

        if (isSelf || hide_go_room) {
            // Invisible rather than gone, so the live entry keeps its space for the viewer's own
            // page or when EXTRA_HIDE_GO_ROOM was set.
            SDViewUtil.setInvisible(ll_live);
        } else {
            LiveRoomModel model_video = app_user_homeActModel.getVideo();
            if (model_video != null) {
                SDViewUtil.setVisible(ll_live);
                // live_in 1 and 3 get their own labels; any other value keeps whatever text
                // tv_live already had.
                if (app_user_homeActModel.getVideo().getLive_in() == 1) {
                    tv_live.setText("直播中");
                } else if (app_user_homeActModel.getVideo().getLive_in() == 3) {
                    tv_live.setText("回播中");
                }
                SVGAParser parser = new SVGAParser(this);
                // The live indicator animation is loaded from the bundled asset live.svga each
                // time the profile is bound.
                parser.decodeFromAssets("live.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        if (svga_iv_live != null) {
                            svga_iv_live.setImageDrawable(drawable);
                            //清除
                            svga_iv_live.setClearsAfterStop(true);
                            svga_iv_live.startAnimation();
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

            } else {
                SDViewUtil.setInvisible(ll_live);
            }

        }

    }

    private void requestFollow() {
        // Sends user_id with 0; on status 1 the label follows has_focus, and a new follow
        // (has_focus 1) also fetches the profile again, which rebinds the page.
        CommonInterface.requestFollow(user_id, 0, new AppRequestCallback<App_followActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                // Skips the response once the activity is finishing, so no view is touched after
                // that.
                if (HOtherUtils.isActivityFinished(getActivity())) {
                    return;
                }
                if (actModel.getStatus() == 1) {
                    if (actModel.getHas_focus() == 1) {
                        HUserHomeActivity.this.requestUser_home();
                    }
                    setIsFollow(actModel.getHas_focus());
                }
            }
        });
    }

    private void requestSet_black() {
        // Same shape as requestFollow: status 1 updates the label from has_black, and a new
        // blacklist entry (has_black 1) fetches the profile again.
        CommonInterface.requestSet_black(user_id, new AppRequestCallback<User_set_blackActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if (HOtherUtils.isActivityFinished(getActivity())) {
                    return;
                }
                if (actModel.getStatus() == 1) {
                    if (actModel.getHas_black() == 1) {
                        HUserHomeActivity.this.requestUser_home();
                    }
                    setIsSet_black(actModel.getHas_black());
                }
            }
        });
    }

    private void setIsFollow(int has_focus) {
        if (has_focus == 1) {
            tv_follow.setText("已关注");
        } else {
            tv_follow.setText("关注");
        }
    }

    /**
     * The ll_set_black click handler reads this label back to decide whether to confirm.
     */
    private void setIsSet_black(int has_black) {
        if (has_black == 1) {
            tv_set_black.setText("解除拉黑");
        } else {
            tv_set_black.setText("拉黑");
        }
    }


    private void requestUser_home() {
        CommonInterface.requestUser_home(this.user_id, new AppRequestCallback<App_user_homeActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if (HOtherUtils.isActivityFinished(getActivity())) {
                    return;
                }
                // The model is stored before bindData() and showLeftFragment(), because both they
                // and the click handlers read the field.
                if (actModel.getStatus() == 1) {
                    app_user_homeActModel = actModel;
                    setIsFollow(actModel.getHas_focus());
                    setIsSet_black(actModel.getHas_black());
                    bindData(actModel);
                    showLeftFragment();
                }
            }
        });
    }

    private void requestPersonDynamic() {
        // The callback ignores responses after the activity finishes, like the other requests.
        CommonInterface.requestPersonDynamic(this.user_id, 1, new AppRequestCallback<HDynamicActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if (HOtherUtils.isActivityFinished(getActivity())) {
                    return;
                }
                // Installed before the status check, so the list always has an adapter even when
                // the response is empty or fails the check.
                setAdapter();

                if (actModel.isOk() && actModel.getList() != null) {

                    // Keys are indexes in the response list, so skipped posts leave gaps; for
                    // example, a video with a cover, an image post with no thumbnails and an image
                    // post with two thumbnails give keys 0 and 2, the last holding its first
                    // thumbnail.
                    SparseArray<String> array = new SparseArray<>();

                    List<HDynamicModel> list = actModel.getList();
                    for (int i = 0; i < list.size(); i++) {

                        HDynamicModel model = list.get(i);

                        // Type 0 takes its video cover, type 1 its first thumbnail; any other
                        // type, or a missing cover, adds nothing.
                        if (model.getType() == 0 && model.getVodcover() != null) {
                            array.put(i, model.getVodcover());
                        } else if (model.getType() == 1) {
                            if (model.getMini_imgs() != null && !model.getMini_imgs().isEmpty()) {
                                array.put(i, model.getMini_imgs().get(0));
                            }
                        }

                    }

                    // The list and its header are shown only when at least one cover was found;
                    // the header shows the server's totalnum, not the number of covers.
                    if (array.size() > 0) {

                        SDViewUtil.setVisible(recyclerView);
                        SDViewUtil.setVisible(tv_dynamic_num);

                        SDViewBinder.setTextView(tv_dynamic_num, "最近动态 " + actModel.getTotalnum());
                        mAdapter.setDataList(array, user_id);
                        mAdapter.notifyDataSetChanged();
                    }

                }
            }

            // Both overrides only delegate to AppRequestCallback, so errors and completion get its
            // default handling.
            @Override
            protected void onError(SDResponse resp) {
                super.onError(resp);
            }

            @Override
            protected void onFinish(SDResponse resp) {
                super.onFinish(resp);
            }
        });
    }


    private void showLeftFragment() {
        // Passes the whole profile model, serialised under "extra_obj", to
        // LiveUserHomeLeftFragment in the ll_content container.
        if (app_user_homeActModel != null) {

            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_obj", app_user_homeActModel);
            getSDFragmentManager().toggle(R.id.ll_content, null, LiveUserHomeLeftFragment.class, bundle);
        }
    }
}
