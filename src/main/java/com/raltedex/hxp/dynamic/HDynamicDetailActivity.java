/*
 * Displays one post, passed in the launching Intent as a serialized bean, as a header row above a
 * paged list of its comments. onCreate inflates the header and hands it to the comment adapter,
 * then fills it from the bean and loads the first comment page. Like, comment and delete actions
 * call CommonInterface and, on success, update the bean and the header labels. For video posts,
 * one lazily created TXVodPlayer plays the clip in a loop; it pauses in onStop and during cover
 * preview, resumes in onResume and is released in onDestroy.
 */
package com.raltedex.hxp.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raltedex.hxp.dialog.CustomEditTextBottomPopup;
import com.raltedex.hxp.dialog.HShareDynamicPopup;
import com.raltedex.hxp.model.HAddCancel_Like_ActModel;
import com.raltedex.hxp.model.HAddCommentActModel;
import com.raltedex.hxp.model.HVideoCommentActModel;
import com.raltedex.hxp.utils.HTimerUtils;
import com.raltedex.hxp.view.GlideRoundedCornersTransform;
import com.raltedex.hxp.view.SeeMoreView;
import com.raltedex.hybrid.activity.BaseActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.HUtilsStyle;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dialog.LiveTipoffTypeDialog;
import com.raltedex.live.model.JoinLiveData;
import com.jaeger.ninegridimageview.ItemImageClickListener;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.loader.OnVideoPlayListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * 动态详情
 */
public class HDynamicDetailActivity extends BaseActivity {
    /**
     * Inflated separately and added to the adapter as its first row. Every post widget below is
     * looked up from this view rather than from the activity layout.
     */
    private View mHeaderView;

    private ImageView iv_menu;
    private ImageView iv_sound;
    private ImageView iv_cover;
    private TextView tv_progress;
    private TXCloudVideoView videoView;
    private FrameLayout fl_video_bottom;
    /**
     * Shows image posts; each cell is backed by a PreViewInfo that also carries the on-screen
     * bounds used by the preview animation.
     */
    private NineGridImageView<PreViewInfo> mNglContent;
    private ImageView iv_like;
    private TextView tv_like;
    private LinearLayout ll_like;
    private TextView tv_check_status;
    private TextView tv_comment;
    private TextView tv_comment_temp;//评论（占位）
    private LinearLayout ll_comment;
    private CircleImageView civ_head;
    private ImageView iv_is_live;
    private ImageView iv_sex;
    private SVGAImageView svga_iv_headFrame;
    private TextView tv_nick_name;
    private TextView tv_city;
    private SeeMoreView tv_content;
    private TextView tv_pub_time;
    private GridLayout gridLayout;
    private TextView tv_comment_title;
    private LinearLayout ll_declare;
    private TextView tv_declare;

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;

    /**
     * Created on demand by getPlayer and set back to null by stopPlay. It stays null for image
     * posts, which turns pausePlay and resumePlay into no-ops.
     */
    private TXVodPlayer vodPlayer;

    private DynamicDetailAdapter adapter;

    /**
     * One-based comment page. A load-more request increments it before sending, and a failed or
     * rejected response rolls it back so the next attempt asks for the same page.
     */
    private int page = 1;
    /**
     * Copied from the last successful comment response; only the value 1 allows a load-more
     * request. It starts at 0, so loading more before the first response arrives just marks the
     * list as having no more data.
     */
    private int has_next;

    /**
     * Read from the Intent in onCreate and changed in place by the like, comment-count and mute
     * actions, so the header always reflects it.
     */
    private HDynamicBean bean;

    public static final String EXTRA_BEAN = "extra_bean";
    /**
     * Put on the result Intent as true only after the server confirms a delete.
     */
    public static final String EXTRA_DELETE_SUCCESS = "extra_delete_success";

    public static final String POSITION = "position";

    @Override
    public void onBackPressed() {
        // Returns the launching Intent with RESULT_OK, so the caller gets a result even when
        // nothing changed.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h_act_dynamic_detail);
        // Every later method dereferences bean without a null check, so the launcher must always
        // supply EXTRA_BEAN.
        bean = (HDynamicBean) getIntent().getSerializableExtra(EXTRA_BEAN);

        // 沉浸状态栏
        HUtilsStyle.setStatusBarTransparent(HDynamicDetailActivity.this);
        // The status bar is made transparent on the previous line, so the toolbar is pushed down
        // by the status bar height to keep its content below it.
        findViewById(R.id.toolbar).setPadding(0, SDViewUtil.getStatusBarHeight(), 0, 0);
        //返回
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });


        // Order matters: initView adds mHeaderView to the adapter and looks up smartRefreshLayout
        // and tv_comment_temp. Both of those are used by initSmartRefreshLayout and by bindData's
        // click setup.
        initHeaderView();
        initView();

        initSmartRefreshLayout();
        bindData();
    }

    /**
     * 初始化头部
     */
    private void initHeaderView() {
        // Inflated with a null parent because the RecyclerView adapter attaches it later as a
        // header.
        mHeaderView = View.inflate(HDynamicDetailActivity.this, R.layout.h_item_dynamic_detail_head, null);

        mNglContent = mHeaderView.findViewById(R.id.ngl_images);
        videoView = mHeaderView.findViewById(R.id.video_view);
        fl_video_bottom = mHeaderView.findViewById(R.id.fl_video_bottom);
        iv_sound = mHeaderView.findViewById(R.id.iv_sound);
        tv_progress = mHeaderView.findViewById(R.id.tv_progress);
        iv_cover = mHeaderView.findViewById(R.id.iv_cover);

        ll_like = mHeaderView.findViewById(R.id.ll_like);
        iv_like = mHeaderView.findViewById(R.id.iv_like);
        tv_like = mHeaderView.findViewById(R.id.tv_like);

        ll_comment = mHeaderView.findViewById(R.id.ll_comment);
        tv_check_status = mHeaderView.findViewById(R.id.tv_check_status);
        tv_comment = mHeaderView.findViewById(R.id.tv_comment);

        iv_is_live = mHeaderView.findViewById(R.id.iv_is_live);
        civ_head = mHeaderView.findViewById(R.id.civ_head);
        svga_iv_headFrame = mHeaderView.findViewById(R.id.svga_iv_headFrame);
        tv_nick_name = mHeaderView.findViewById(R.id.tv_nick_name);
        iv_sex = mHeaderView.findViewById(R.id.iv_sex);
        tv_city = mHeaderView.findViewById(R.id.tv_city);
        tv_content = mHeaderView.findViewById(R.id.tv_content);
        tv_pub_time = mHeaderView.findViewById(R.id.tv_pub_time);
        gridLayout = mHeaderView.findViewById(R.id.gridLayout);
        tv_comment_title = mHeaderView.findViewById(R.id.tv_comment_title);
        ll_declare = mHeaderView.findViewById(R.id.ll_declare);
        tv_declare = mHeaderView.findViewById(R.id.tv_declare);

        // Loads each cell's mini_url thumbnail with a 5dp rounded-corner transform and a default
        // cover placeholder.
        NineGridImageViewAdapter<PreViewInfo> nineImageAdapter = new NineGridImageViewAdapter<PreViewInfo>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, PreViewInfo t) {
                Glide.with(context).load(t.getMini_url())
                        .placeholder(R.mipmap.h_cover_img_def)
                        .transform(new GlideRoundedCornersTransform(SDViewUtil.dp2px(5),
                                GlideRoundedCornersTransform.CornerType.ALL))
                        .into(imageView);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                return super.generateImageView(context);
            }
        };
        mNglContent.setAdapter(nineImageAdapter);
        mNglContent.setItemImageClickListener(new ItemImageClickListener<PreViewInfo>() {
            @Override
            public void onItemImageClick(Context context, ImageView imageView, int index, List<PreViewInfo> list) {
                // Records each thumbnail's on-screen rectangle into the matching PreViewInfo so
                // the preview can zoom from it. The loop indexes the list by grid child position,
                // so the list must have at least as many entries as the grid has children. A null
                // child leaves an empty Rect.
                for (int i = 0; i < mNglContent.getChildCount(); i++) {
                    View childAt = mNglContent.getChildAt(i);
                    Rect bounds = new Rect();
                    if (childAt != null) {
                        ImageView thumImg = (ImageView) childAt;
                        thumImg.getGlobalVisibleRect(bounds);
                    }
                    list.get(i).setBounds(bounds);
                }

                // Opens the image preview at the tapped index, with scaling enabled and a dot
                // indicator.
                GPreviewBuilder.from((Activity) context)
                        .setData(list)
                        .setIsScale(true)
                        .setDrag(false, 0.2f)
                        .setCurrentIndex(index)
                        .setType(GPreviewBuilder.IndicatorType.Dot)
                        .start();
            }
        });
    }

    private void bindData() {
        // Type 0 is a video post: the player, cover and bottom bar are shown and the grid is
        // hidden. Any other type shows the image grid.
        if (bean.getType() == 0) {//视频
            SDViewUtil.setGone(mNglContent);
            SDViewUtil.setVisible(videoView);
            SDViewUtil.setVisible(fl_video_bottom);
            SDViewUtil.setVisible(iv_cover);

            if (bean.getMute(HDynamicDetailActivity.this)) {
                iv_sound.setImageDrawable(getResources().getDrawable(R.drawable.h_egg_sound_close));
            } else {
                iv_sound.setImageDrawable(getResources().getDrawable(R.drawable.h_egg_sound_open));
            }

            // A zero or negative duration shows empty text until playback progress events supply
            // the real length.
            if (bean.getVodDuration() > 0) {
                SDViewBinder.setTextView(tv_progress, HTimerUtils.getmmss(bean.getVodDuration()));
            } else {
                SDViewBinder.setTextView(tv_progress, "");
            }

            //加载封面 不变形
            Glide.with(this).load(bean.getVodcover())
                    .placeholder(R.mipmap.h_cover_img_def)
                    .transform(new GlideRoundedCornersTransform(SDViewUtil.dp2px(5),
                            GlideRoundedCornersTransform.CornerType.ALL))
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // Sizes the cover to the loaded image. Only portrait images wider than
                            // half the screen are scaled down. With a screen width of 1080 and an
                            // 800x1200 image, 800 is above 540 and below 1200, so the size becomes
                            // 540x810 (540*1200/800). A 600x400 image keeps its own 600x400.
                            // Integer division truncates the height.
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) iv_cover.getLayoutParams();
                            if (resource.getIntrinsicWidth() > SDViewUtil.getScreenWidth() / 2 //看情况，设置宽高，限制最大宽度，高低不限制
                                    && resource.getIntrinsicWidth() < resource.getIntrinsicHeight()) {//比例小于1的即竖长图，限制最大宽度
                                params.width = SDViewUtil.getScreenWidth() / 2;//看情况，设置宽高，限制最大宽度，高低不限制
                                params.height = params.width * resource.getIntrinsicHeight() / resource.getIntrinsicWidth(); // 保持比例适配高度
                            } else {//看情况，设置宽高，限制最大宽度，高低不限制
                                params.width = resource.getIntrinsicWidth();//看情况，设置宽高，限制最大宽度，高低不限制
                                params.height = resource.getIntrinsicHeight();//看情况，设置宽高，限制最大宽度，高低不限制
                            }
                            // The cover's own LayoutParams object is given to videoView, so both
                            // views share one size, and the bottom bar is set to the same width.
                            videoView.setLayoutParams(params);
                            fl_video_bottom.getLayoutParams().width = params.width;
                            iv_cover.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
        } else {//图片
            SDViewUtil.setVisible(mNglContent);
            // Image posts feed the grid from the bean's preview list and hide the video-only
            // views, including the progress text.
            mNglContent.setImagesData(bean.getPreViewInfos());
            SDViewUtil.setGone(videoView);
            SDViewUtil.setGone(fl_video_bottom);
            SDViewUtil.setGone(tv_progress);
            SDViewUtil.setGone(iv_cover);
        }
        Glide.with(this).load(bean.getHead_image())
                .placeholder(R.mipmap.h_cover_img_def)
                .into(civ_head);

        // A head frame URL containing .svga is decoded and played as an SVGA animation; any other
        // URL is loaded by Glide, with a fallback image on error.
        if (!TextUtils.isEmpty(bean.getHead_box())) {//头像头框
            SDViewUtil.setVisible(svga_iv_headFrame);
            if (bean.getHead_box().contains(".svga")) {
                //svga
                SVGAParser parser = new SVGAParser(getActivity());
                try {
                    parser.decodeFromURL(new URL(bean.getHead_box()), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            // The decode completes asynchronously, so the view is checked before
                            // use.
                            if (svga_iv_headFrame != null) {
                                svga_iv_headFrame.setImageDrawable(drawable);
                                // Clears the frame from the view once the animation stops.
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
                //gif
                Glide.with(getActivity()).load(bean.getHead_box())
                        .error(R.drawable.nopic)
                        .into(svga_iv_headFrame);
            }

        } else {
            SDViewUtil.setGone(svga_iv_headFrame);
        }

        // Declare text is shown only when it is non-empty; otherwise its whole row is hidden.
        if (TextUtils.isEmpty(bean.getDeclare_content())) {
            SDViewUtil.setGone(ll_declare);
        } else {
            SDViewUtil.setVisible(ll_declare);
            SDViewBinder.setTextView(tv_declare, bean.getDeclare_content());
        }

        SDViewBinder.setTextView(tv_nick_name, bean.getNick_name());
        SDViewBinder.setTextView(tv_city, bean.getCity());
        SDViewBinder.setTextView(tv_pub_time, bean.getCreate_time());
        SDViewBinder.setTextView(tv_like, bean.getLike_count_format());
        SDViewBinder.setTextView(tv_comment, bean.getComment_count_format());

        // Status 0 shows a pending-review label, 2 a rejected label, and 1 hides it. Any other
        // value leaves the label as the layout defines it.
        if (bean.getVodstatus() == 0) {//0 待审核
            SDViewUtil.setVisible(tv_check_status);
            SDViewBinder.setTextView(tv_check_status, "审核中");
        } else if (bean.getVodstatus() == 2) {//未通过
            SDViewUtil.setVisible(tv_check_status);
            SDViewBinder.setTextView(tv_check_status, "审核不通过");
        } else if (bean.getVodstatus() == 1) {//已通过
            SDViewUtil.setGone(tv_check_status);
        }

        // The same has_video flag decides in onClickHead whether tapping the avatar joins a live
        // room or opens the user's home page.
        if (bean.getHas_video() == 1) {
            SDViewUtil.setVisible(iv_is_live);
        } else {
            SDViewUtil.setGone(iv_is_live);
        }

        // Only genders 1 and 2 have icons; any other value hides the icon.
        if (bean.getGender() == 1) {//1男 2女
            iv_sex.setImageResource(R.mipmap.h_ic_male);
        } else if (bean.getGender() == 2) {
            iv_sex.setImageResource(R.mipmap.h_ic_female);
        } else {
            SDViewUtil.setGone(iv_sex);
        }

        // The title is trimmed before display. An empty title hides the view and clears its text.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            tv_content.setText(bean.getTitle().trim());
            SDViewUtil.setVisible(tv_content);
        } else {
            SDViewUtil.setGone(tv_content);
            tv_content.setText("");
        }

        if (bean.getIs_like() == 1) {
            iv_like.setImageResource(R.mipmap.h_ic_like_press);
        } else {
            iv_like.setImageResource(R.mipmap.h_ic_like_normal);
        }

        bindLikeList();

        // Click listeners are attached here, after the data is bound; bindData runs once, from
        // onCreate.
        onClickComment();
        onClickLike();
        onClickHead();
        // Cover preview, the mute toggle and playback are set up only for video posts.
        if (bean.getType() == 0) {
            onClickCover();
            //开始播放
            onClickSound();
            playVideo();
        }
    }

    /**
     * 初始化
     */
    private void initView() {
        iv_menu = findViewById(R.id.iv_menu);
        tv_comment_temp = findViewById(R.id.tv_comment_temp);

        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager manager = new LinearLayoutManager(HDynamicDetailActivity.this);
        recyclerView.setLayoutManager(manager);
        // The adapter receives the post id and author id. Because the header is added first,
        // comment rows start at adapter position 1, which addComment relies on.
        adapter = new DynamicDetailAdapter(HDynamicDetailActivity.this);
        adapter.setDynamicId(bean.getId());
        adapter.setDynamicUserId(bean.getUser_id());
        adapter.addHeaderView(mHeaderView);
        recyclerView.setAdapter(adapter);
        // Applies comment-count changes reported by the adapter to the bean and to both count
        // labels.
        adapter.setListener(new DynamicDetailAdapter.OnListener() {
            @Override
            public void onCommentCountChange(int delta) {
                bean.changeCommentCount(delta);
                SDViewBinder.setTextView(tv_comment_title, bean.getComment_count() + "条评论");
                SDViewBinder.setTextView(tv_comment, bean.getComment_count_format());
            }
        });
        onClickMenu();
    }

    /**
     * 初始化
     */
    private void initSmartRefreshLayout() {
        smartRefreshLayout.setRefreshHeader(new CustomRefreshHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new CustomRefreshFooter(getActivity()));
        // Triggers onLoadMore automatically when the list is scrolled to its end.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setEnableOverScrollBounce(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(true);
            }
        });
        // Loads the first comment page straight away, without a pull gesture.
        requestData(false);
    }

    /**
     * 查询评论列表
     *
     * @param isLoadMore
     */
    protected void requestData(final boolean isLoadMore) {
        // Load-more proceeds only when the previous response had has_next equal to 1; otherwise
        // the footer is switched to its no-more-data state and no request is sent.
        if (isLoadMore) {
            if (has_next != 1) {
                smartRefreshLayout.setNoMoreData(true);
                return;
            } else {
                page++;
            }
        } else {
            // A refresh always restarts from page 1.
            page = 1;
        }


        CommonInterface.requestCommentList(page, bean.getId(),
                new AppRequestCallback<HVideoCommentActModel>() {
                    @Override
                    protected void onSuccess(SDResponse resp) {
                        if (actModel.isOk()) {
                            has_next = actModel.getHas_next();
                            // A null or empty list leaves the adapter and the count labels
                            // untouched, even on a refresh.
                            if (actModel.getList() != null && !actModel.getList().isEmpty()) {
                                if (isLoadMore) {
                                    adapter.getDataList().addAll(actModel.getList());
                                    // The insert position is computed after addAll. For example,
                                    // if the item count is 31 after appending 10 rows, the
                                    // notification covers 10 rows starting at 21.
                                    adapter.notifyItemRangeInserted(adapter.getItemCount() - actModel.getList().size(), actModel.getList().size());
                                } else {
                                    // A refresh takes the total comment count from the server's
                                    // totalnum, then replaces the adapter data and rebinds the
                                    // whole list.
                                    bean.setComment_count(actModel.getTotalnum());
                                    SDViewBinder.setTextView(tv_comment_title, bean.getComment_count() + "条评论");
                                    SDViewBinder.setTextView(tv_comment, bean.getComment_count_format());
                                    adapter.setDataList(actModel.getList());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (isLoadMore) {
                            page--;
                        }
                    }

                    @Override
                    protected void onError(SDResponse resp) {
                        super.onError(resp);
                        if (isLoadMore) {
                            page--;
                        }
                    }

                    @Override
                    protected void onFinish(SDResponse resp) {
                        super.onFinish(resp);
                        if (isLoadMore) {
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            smartRefreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 点击头像事件
     */
    private void onClickHead() {
        civ_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For an author who is live (has_video 1), joins their room, using the avatar as
                // the loading image and tagging the source.
                if (bean.getHas_video() == 1) {
                    JoinLiveData data = new JoinLiveData();
                    data.setRoomId(bean.getRoom_id());
                    data.setLoadingVideoImageUrl(bean.getHead_image());
                    data.setCreaterId(bean.getUser_id());
                    data.setFromWhere("动态");
                    AppRuntimeWorker.joinLive(data, getActivity());
                } else {
                    Intent intent = new Intent(getActivity(), HUserHomeActivity.class);
                    intent.putExtra("extra_user_id", bean.getUser_id());
                    startActivity(intent);
                }
            }
        });
        // Tapping the nickname always opens the user's home page, whatever the live state.
        tv_nick_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HUserHomeActivity.class);
                intent.putExtra("extra_user_id", bean.getUser_id());
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * 点击更多菜单
     */
    private void onClickMenu() {
        iv_menu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The popup receives the bean and reports which menu entry was chosen through the
                // listener.
                HShareDynamicPopup popup = new HShareDynamicPopup(getActivity());
                popup.setBean(bean);
                popup.setListener(new HShareDynamicPopup.OnClickMenuListener() {
                    @Override
                    public void clickReport() {
                        // Opens the report-type dialog for the post author.
                        new LiveTipoffTypeDialog(getActivity(), bean.getUser_id()).showCenter();
                    }

                    @Override
                    public void clickDel() {
                        // Deleting needs a confirmation first; the request is sent only from
                        // onConfirm.
                        new XPopup.Builder(getActivity())
                                .asConfirm(null, "确定要删除吗？", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Shows a progress dialog for the request's duration; it
                                        // is dismissed in onFinish.
                                        CommonInterface.delMyDynamic(bean.getId(), new AppRequestCallback<BaseActModel>() {

                                            @Override
                                            protected void onStart() {
                                                ((BaseActivity) getActivity()).showProgressDialog("请稍候");
                                            }

                                            @Override
                                            protected void onSuccess(SDResponse resp) {
                                                // On success, marks the result Intent with
                                                // EXTRA_DELETE_SUCCESS and closes the screen. A
                                                // rejected response keeps the screen open with no
                                                // message.
                                                if (actModel.isOk()) {
                                                    SDToast.showToast("删除成功");
                                                    Intent intent = getIntent();
                                                    intent.putExtra(EXTRA_DELETE_SUCCESS, true);
                                                    setResult(Activity.RESULT_OK, intent);
                                                    finish();
                                                }
                                            }

                                            @Override
                                            protected void onFinish(SDResponse resp) {
                                                ((BaseActivity) getActivity()).dismissProgressDialog();
                                            }
                                        });
                                    }
                                })
                                .show();


                    }
                });
                // Shown only after the listener is set, so both menu actions are already wired
                // when the user picks one.
                new XPopup.Builder(getActivity())
                        .hasShadowBg(true) // 显示半透明背景
                        .moveUpToKeyboard(false)//true：自动移动到软键盘上；false：不会移动到软键盘上
                        .enableDrag(true)//是否启用拖动
                        .isThreeDrag(false)//是否是三段拖动，上中下，中间会默认一半
                        .asCustom(popup)
                        .show();
            }
        });
    }

    /**
     * 点赞事件
     */
    private void onClickLike() {
        ll_like.setOnClickListener(new View.OnClickListener() {
            // Per-listener guard: set before the request and cleared in onFinish, so a second tap
            // while the request is in flight shows a toast instead of sending a duplicate.
            boolean clicking;

            @Override
            public void onClick(View v) {
                if (clicking) {
                    SDToast.showToast("亲，不要频繁点击哦");
                    return;
                }
                clicking = true;
                // Sends "del" when the post is already liked and "add" otherwise, so each tap asks
                // for the opposite of the current state.
                String action = "add";
                if (bean.getIs_like() == 1) {
                    action = "del";
                }
                CommonInterface.addOrCancelLike(bean.getId(), action,
                        new AppRequestCallback<HAddCancel_Like_ActModel>() {
                            @Override
                            protected void onSuccess(SDResponse resp) {
                                if (actModel.isOk()) {
                                    // The local state changes only after the server confirms. The
                                    // like avatar list, the icon and the count are then redrawn
                                    // from the updated bean.
                                    bean.toggleLike();
                                    bindLikeList();
                                    iv_like.setImageResource(bean.getIs_like() == 1 ? R.mipmap.h_ic_like_press : R.mipmap.h_ic_like_normal);
                                    SDViewBinder.setTextView(tv_like, bean.getLike_count_format());
                                }
                            }

                            @Override
                            protected void onFinish(SDResponse resp) {
                                clicking = false;
                            }
                        });
            }
        });
    }

    /**
     * 评论
     */
    private void onClickComment() {
        // The comment row in the header and the placeholder bar outside the list open the same
        // input popup.
        ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addComment();
            }
        });
        tv_comment_temp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addComment();
            }
        });
    }

    /**
     * 是否静音
     */
    private void onClickSound() {
        iv_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored mute setting, then applies the new value to both the icon and
                // the player. getPlayer creates a player if none exists yet.
                bean.changeMute(getActivity());
                if (bean.getMute(getActivity())) {
                    iv_sound.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.h_egg_sound_close));
                    getPlayer(getActivity()).setMute(true);
                } else {
                    iv_sound.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.h_egg_sound_open));
                    getPlayer(getActivity()).setMute(false);
                }
            }
        });
    }

    /**
     * 绑定点赞列表
     */
    private void bindLikeList() {
        // Cleared first because this method runs again after every like change; without this,
        // avatars would be appended twice.
        gridLayout.removeAllViews();
        List<HLikeBean> list = bean.getLike_list();
        // A null list leaves the grid's visibility unchanged, while an empty list hides it.
        if (list != null) {
            if (list.isEmpty()) {
                SDViewUtil.setGone(gridLayout);
            } else {
                SDViewUtil.setVisible(gridLayout);
                // Each liker gets a 28dp round avatar. The first has a 10dp left margin and the
                // rest have -10dp, so neighbouring avatars overlap by 10dp.
                for (int i = 0; i < list.size(); i++) {
                    CircleImageView imageView = new CircleImageView(HDynamicDetailActivity.this);
                    gridLayout.addView(imageView, SDViewUtil.dp2px(28), SDViewUtil.dp2px(28));
                    GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) imageView.getLayoutParams();
                    if (i == 0) {
                        layoutParams.leftMargin = SDViewUtil.dp2px(10);
                    } else {
                        layoutParams.leftMargin = -SDViewUtil.dp2px(10);
                    }
                    layoutParams.setGravity(Gravity.CENTER_VERTICAL);
                    Glide.with(this).load(list.get(i).getHead_image())
                            .placeholder(R.mipmap.h_cover_img_def)
                            .into(imageView);
                }
                // A trailing label with the formatted like count, vertically centred and 5dp from
                // the last avatar.
                TextView textView = new TextView(HDynamicDetailActivity.this);
                textView.setText("等" + bean.getLike_count_format() + "人点赞");
                gridLayout.addView(textView);
                GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) textView.getLayoutParams();
                layoutParams.setGravity(Gravity.CENTER_VERTICAL);
                layoutParams.leftMargin = SDViewUtil.dp2px(5);
            }
        }

        // The click listener is set even when the grid is hidden, and opens the full like list for
        // this post id.
        gridLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DynamicLikeListActivity.class);
                intent.putExtra("dynamic_id", bean.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 添加评论
     */
    private void addComment() {
        CustomEditTextBottomPopup textBottomPopup = new CustomEditTextBottomPopup(HDynamicDetailActivity.this);
        new XPopup.Builder(HDynamicDetailActivity.this)
                .autoOpenSoftInput(true)
                .setPopupCallback(new SimpleCallback() {

                    @Override
                    public void onDismiss() {
                        // The text is read when the popup closes, so dismissing it with an empty
                        // field sends nothing.
                        String comment = textBottomPopup.getComment();
                        if (!comment.isEmpty()) {
                            CommonInterface.addComment(bean.getId(), comment, -1L,
                                    new AppRequestCallback<HAddCommentActModel>() {
                                        @Override
                                        protected void onSuccess(SDResponse resp) {
                                            if (actModel.isOk()) {
                                                if (actModel.getComment() != null) {
                                                    // The new comment goes to the front of the data
                                                    // list, which is adapter position 1 because the
                                                    // header occupies position 0. The following rows are
                                                    // then rebound.
                                                    adapter.getDataList().add(0, actModel.getComment());
                                                    adapter.notifyItemInserted(1);
                                                    adapter.notifyItemRangeChanged(1, adapter.getItemCount());
                                                    // The count changes only when the server returns the
                                                    // created comment; an ok response without one leaves
                                                    // everything as it was.
                                                    bean.changeCommentCount(1);
                                                    SDViewBinder.setTextView(tv_comment_title, bean.getComment_count() + "条评论");
                                                    SDViewBinder.setTextView(tv_comment, bean.getComment_count_format());
                                                }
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
     * 点击封面预览视频
     */
    private void onClickCover() {
        iv_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback pauses while the preview is open, and the preview's onBack callback
                // resumes it.
                pausePlay();
                Rect bounds = new Rect();
                // The cover's on-screen rectangle is passed into the preview data so the preview
                // can animate from the cover's position.
                iv_cover.getGlobalVisibleRect(bounds);
                GPreviewBuilder.from(getActivity())
                        .to(CustomPreViewActivity.class)
                        .setData(bean.getPreVideoInfo(bounds))
                        .setOnVideoPlayListener(new OnVideoPlayListener() {
                            @Override
                            public void onBack() {
                                resumePlay();
                            }
                        })
                        .setIsScale(true)
                        .setDrag(false, 0.2f)
                        .setType(GPreviewBuilder.IndicatorType.Dot)
                        .setSingleShowType(false)
                        .setCurrentIndex(0)
                        .start();
            }
        });
    }

    /**
     * 开始播放
     */
    private void playVideo() {
        SDViewUtil.setVisible(iv_sound);
        if (bean.getMute(getActivity())) {
            iv_sound.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.h_egg_sound_close));
        } else {
            iv_sound.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.h_egg_sound_open));
        }
        SDViewUtil.setVisible(tv_progress);
        if (bean.getVodDuration() > 0) {
            SDViewBinder.setTextView(tv_progress, HTimerUtils.getmmss(bean.getVodDuration()));
        }
        startPlay(getActivity(), videoView, new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {//播放进度
                    // Shows the remaining time, and stores the reported total back into the bean.
                    // For example, a total of 30 with progress 12 displays getmmss(18).
                    int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
                    int total = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
                    bean.setVodDuration(total);
                    SDViewBinder.setTextView(tv_progress, HTimerUtils.getmmss(total - progress));
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {//播放结束，重新播放
                    restartPlay();
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {

            }
        });
    }

    private void startPlay(Context context, TXCloudVideoView videoView, ITXVodPlayListener listener) {
        // Each getPlayer call returns the same instance, so all of these settings apply to one
        // player.
        getPlayer(context).setPlayerView(videoView);
        getPlayer(context).setVodListener(listener);
        getPlayer(context).setMute(bean.getMute(context));
        TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
        // Cached video segments go to a txcache folder under the app's external files directory,
        // limited to 10 cached items.
        String sdcardPath = context.getExternalFilesDir(null).getAbsolutePath();
        String downloadPath = sdcardPath + "/txcache";
        mPlayConfig.setCacheFolderPath(downloadPath);
        mPlayConfig.setMaxCacheItems(10);
        getPlayer(context).setConfig(mPlayConfig);
        getPlayer(context).startVodPlay(bean.getVodurl());
    }

    /**
     * Rewinds to the start and resumes; does nothing once the player has been released.
     */
    private void restartPlay() {
        if (vodPlayer != null) {
            vodPlayer.seek(0);
            vodPlayer.resume();
        }
    }

    private void stopPlay(TXCloudVideoView videoView) {
        if (vodPlayer != null) {
            // After stopping, the listener is detached and the view destroyed. vodPlayer is then
            // set to null, so later pause and resume calls do nothing.
            vodPlayer.stopPlay(true); // true 代表清除最后一帧画面
            vodPlayer.setVodListener(null);
            videoView.onDestroy();
            vodPlayer = null;
        }
    }

    private void pausePlay() {
        if (vodPlayer != null) {
            vodPlayer.pause();
        }
    }

    private void resumePlay() {
        if (vodPlayer != null) {
            vodPlayer.resume();
        }
    }

    /**
     * Creates the player on first use and returns the same instance afterwards, until stopPlay
     * clears it.
     */
    private TXVodPlayer getPlayer(Context context) {
        if (vodPlayer == null) {
            vodPlayer = new TXVodPlayer(context);
        }
        return vodPlayer;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player when the screen returns from the background. For image posts no
        // player exists, so this does nothing.
        resumePlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //退到后台不退出，就暂停播放
        pausePlay();
    }

    @Override
    protected void onDestroy() {
        // Releases the player and its video view when the screen is destroyed.
        super.onDestroy();
        //退出
        stopPlay(videoView);
    }
}
