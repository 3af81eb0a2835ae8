/*
 * A RecyclerView adapter that shows a feed of posts from HDynamicModel, where each row is either a
 * video post (type 0) with a cover, mute toggle and duration, or an image post shown in a
 * nine-cell grid. onBindViewHolder stores the row position as the item view's tag. Every click
 * listener is attached once in onCreateViewHolder and reads that tag at click time to find the
 * current model in dataList, so listeners stay correct after a holder is rebound. Async work (SVGA
 * frame parsing, like requests) checks the tag and model identity against dataList before touching
 * views, and the post-delete notifies renumber the rows that follow. Video playback is started by
 * the host through OnItemClickListener and stopped in onViewRecycled.
 */
package com.raltedex.hxp.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raltedex.hxp.dialog.HShareDynamicPopup;
import com.raltedex.hxp.model.HAddCancel_Like_ActModel;
import com.raltedex.hxp.utils.HTimerUtils;
import com.raltedex.hxp.view.GlideRoundedCornersTransform;
import com.raltedex.hxp.view.SeeMoreView;
import com.raltedex.hybrid.activity.BaseActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveMainActivity;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dialog.LiveTipoffTypeDialog;
import com.raltedex.live.model.JoinLiveData;
import com.jaeger.ninegridimageview.ItemImageClickListener;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.loader.OnVideoPlayListener;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 动态
 */
public class HDynamicAdapter extends RecyclerView.Adapter<HDynamicAdapter.NormalHolder> {
    /**
     * Request codes for starting the detail screen; the item click picks one from the from value,
     * so the hosting activity can tell which list launched it when the result comes back.
     */
    public static final int REQUEST_CODE_GUANGCHANG = 1;
    public static final int REQUEST_CODE_GUANZHU = 2;
    public static final int REQUEST_CODE_GEREN = 3;
    public static final int REQUEST_CODE_REMEN = 4;
    public static final int REQUEST_CODE_XINXIAN = 5;
    /**
     * Set through setListener; the play button click calls it directly, so it must be set before
     * any play button can be tapped.
     */
    private OnItemClickListener listener;
    /**
     * Used both as a Context and cast to Activity, BaseActivity and specific activity classes in
     * the click handlers, so it has to be the hosting activity.
     */
    private final Context ct;
    /**
     * Source of every row; click handlers index it by the holder tag, and a successful delete
     * removes the post from it in place.
     */
    private List<HDynamicModel> dataList = new ArrayList<>();
    private final LayoutInflater mInflater;
    /**
     * Compared against "geren", "guanzhu", "guangchang", "remen" and "xinxian" when a row is
     * tapped; any other value makes the row tap do nothing, and each value also decides which
     * activity class ct is cast to.
     */
    private final String from;
    /**
     * When true, the first row is pushed down by a 70dp top margin in onBindViewHolder.
     */
    private boolean hasTopic;

    public HDynamicAdapter(Context ct, String from, boolean hasTopic) {
        mInflater = LayoutInflater.from(ct);
        this.ct = ct;
        this.from = from;
        this.hasTopic = hasTopic;
    }

    /**
     * Returns the list the adapter renders from, so changes made by the caller show up in rows
     * only after the caller notifies the adapter.
     */
    public List<HDynamicModel> getDataList() {
        return dataList;
    }

    /**
     * Only swaps the reference; nothing is notified here, so the caller must refresh the adapter
     * afterwards.
     */
    public void setDataList(List<HDynamicModel> dataList) {
        this.dataList = dataList;
    }

    /**
     * Takes effect on the next bind of row 0; nothing is redrawn here.
     */
    public void setHasTopic(boolean hasTopic) {
        this.hasTopic = hasTopic;
    }

    /**
     * The position comes from the tag set at bind time and is checked against the list size,
     * because the list may have shrunk since that bind. For a video row the overlay is put back to
     * its idle state (progress, sound and loading hidden, play button shown) and playback in this
     * holder's video view is stopped, so a reused holder does not keep playing an old video.
     */
    public void onViewRecycled(@NonNull NormalHolder holder) {
        super.onViewRecycled(holder);
        int position = (int) holder.itemView.getTag();
        if (position < dataList.size()) {
            HDynamicModel model = dataList.get(position);
            if (model.getType() == 0) {
                SDViewUtil.setGone(holder.tv_progress);
                SDViewUtil.setGone(holder.iv_sound);
                SDViewUtil.setGone(holder.pb_loading_video);
                SDViewUtil.setVisible(holder.iv_start_video);
                model.stopPlay(holder.videoView);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public NormalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listeners are attached once per holder here rather than per bind; each looks up its
        // model through the item view's tag when clicked, because the holder will later show other
        // positions.
        NormalHolder holder = new NormalHolder(mInflater.inflate(R.layout.item_post_grid_style, parent, false));
        // 点击item
        holder.item0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model bean and the tagged position are both passed to the detail screen so
                // the caller can update that row when the result returns.
                HDynamicModel model = dataList.get((int) holder.itemView.getTag());
                Intent intent = new Intent(ct, HDynamicDetailActivity.class);
                intent.putExtra("extra_bean", model.getBean());
                intent.putExtra("position", (int) holder.itemView.getTag());
                // Each from value needs a matching host: "geren" casts ct to
                // DynamicPersonActivity, "guanzhu" and "guangchang" to LiveMainActivity, "remen"
                // and "xinxian" to TopicDynamicActivity; a mismatched host throws
                // ClassCastException on tap.
                if ("geren".equals(from)) {
                    ((DynamicPersonActivity) ct).startActivityForResult(intent, REQUEST_CODE_GEREN);
                } else if ("guanzhu".equals(from)) {
                    ((LiveMainActivity) ct).startActivityForResult(intent, REQUEST_CODE_GUANZHU);
                } else if ("guangchang".equals(from)) {
                    ((LiveMainActivity) ct).startActivityForResult(intent, REQUEST_CODE_GUANGCHANG);
                } else if ("remen".equals(from)) {
                    ((TopicDynamicActivity) ct).startActivityForResult(intent, REQUEST_CODE_REMEN);
                } else if ("xinxian".equals(from)) {
                    ((TopicDynamicActivity) ct).startActivityForResult(intent, REQUEST_CODE_XINXIAN);
                }
            }
        });

        // 开始播放
        holder.iv_start_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the tapped position; the host is responsible for starting playback
                // in the matching holder.
                listener.clickStartVideo((int) holder.itemView.getTag());
            }
        });
        // Wires the remaining click handlers; each of them also resolves its model from the holder
        // tag at click time.
        clickTopic(holder);
        onClickCover(holder);
        onClickSound(holder);
        onClickLike(holder);
        onClickMenu(holder);
        onClickHead(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NormalHolder holder, int position) {
        // Set first, because every listener and async callback attached to this holder reads the
        // position from this tag.
        holder.itemView.setTag(position);

        // Holders are reused, so the margin is set in both branches: with hasTopic true, row 0
        // gets dp2px(70) on top and every other row is reset to 0, otherwise a holder that once
        // showed row 0 would keep the gap.
        if (hasTopic && position == 0) {
            SDViewUtil.setMarginTop(holder.item0, SDViewUtil.dp2px(70f));
        } else {
            SDViewUtil.setMarginTop(holder.item0, SDViewUtil.dp2px(0f));
        }
        final HDynamicModel model = dataList.get(position);
        // Cancels the cover load started for this holder's previous model, so a slow image for an
        // old post cannot land in the reused view.
        if (holder.coverTarget != null) {
            Glide.with(ct).clear(holder.coverTarget);
        }
        // 区分时图文还是视频
        if (model.getType() == 0) {
            SDViewUtil.setGone(holder.mNglContent);
            SDViewUtil.setVisible(holder.videoView);
            SDViewUtil.setVisible(holder.fl_video_bottom);
            SDViewUtil.setVisible(holder.iv_cover);
            SDViewUtil.setVisible(holder.iv_start_video);
            // The mute state is read from the model with a context, and the sound icon is set to
            // match it on every bind.
            if (model.getMute(ct)) {
                holder.iv_sound.setImageDrawable(ct.getResources().getDrawable(R.drawable.h_egg_sound_close));
            } else {
                holder.iv_sound.setImageDrawable(ct.getResources().getDrawable(R.drawable.h_egg_sound_open));
            }
            // A positive duration is shown as mm:ss through HTimerUtils; zero or negative clears
            // the text so a reused holder shows no stale time.
            if (model.getVodDuration() > 0) {
                SDViewBinder.setTextView(holder.tv_progress, HTimerUtils.getmmss(model.getVodDuration()));
            } else {
                SDViewBinder.setTextView(holder.tv_progress, "");
            }

            // The returned target is kept on the holder so the next bind can clear it. The cover
            // is loaded with a placeholder and 10dp rounded corners on all sides.
            holder.coverTarget = Glide.with(ct).load(model.getVodcover()).placeholder(R.mipmap.h_cover_img_def).transform(new GlideRoundedCornersTransform(SDViewUtil.dp2px(10f), GlideRoundedCornersTransform.CornerType.ALL)).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.iv_cover.getLayoutParams();
                    // Example with a 1080px-wide screen: a 720x1280 cover is wider than 540 and
                    // portrait, so width becomes 540 and height 540*1280/720 = 960; a 1920x1080
                    // cover takes min(1920, 1080) = 1080 and height 1080*1080/1920 = 607 after
                    // integer division.
                    if (resource.getIntrinsicWidth() > SDViewUtil.getScreenWidth() / 2 && resource.getIntrinsicWidth() < resource.getIntrinsicHeight()) { // 宽度大于屏幕一半的竖图，宽度等于屏幕一半，高度自适应
                        params.width = SDViewUtil.getScreenWidth() / 2;
                    } else {
                        params.width = Math.min(resource.getIntrinsicWidth(), SDViewUtil.getScreenWidth());
                    }
                    // 高度自适应
                    params.height = params.width * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();

                    // The video view receives the same params object as the cover, so both views
                    // get the computed size and the video lines up over the cover.
                    holder.videoView.setLayoutParams(params);
                    holder.iv_cover.setImageDrawable(resource);
                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    // Shows the placeholder while loading, so the reused view does not keep the
                    // previous post's cover.
                    holder.iv_cover.setImageDrawable(placeholder);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // Shows the placeholder when the request is cleared, which happens when the
                    // next bind clears the previous target.
                    holder.iv_cover.setImageDrawable(placeholder);
                }
            });
        } else {
            // Image post: the grid gets the model's preview infos, and the video area, duration,
            // cover and play button are hidden.
            SDViewUtil.setVisible(holder.mNglContent);
            holder.mNglContent.setImagesData(model.getPreViewInfos());
            SDViewUtil.setGone(holder.videoView);
            SDViewUtil.setGone(holder.fl_video_bottom);
            SDViewUtil.setGone(holder.tv_progress);
            SDViewUtil.setGone(holder.iv_cover);
            SDViewUtil.setGone(holder.iv_start_video);
        }
        // The avatar load is not cleared before reuse; Glide replaces the previous request on the
        // same ImageView.
        Glide.with(ct).load(model.getHead_image()).placeholder(R.mipmap.h_cover_img_def).into(holder.civ_head);

        // An empty head_box hides the frame. A URL containing ".svga" anywhere is parsed as an
        // animation; any other URL is loaded by Glide as a still image, with nopic shown on error.
        if (!TextUtils.isEmpty(model.getHead_box())) {
            SDViewUtil.setVisible(holder.svga_iv_headFrame);
            if (model.getHead_box().contains(".svga")) {
                SVGAParser parser = new SVGAParser(ct);
                try {
                    // The parse callbacks do nothing on error or on play, and a malformed URL is
                    // only logged, so in those cases the frame view stays visible without a new
                    // drawable being set.
                    parser.decodeFromURL(new URL(model.getHead_box()), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            // Parsing completes asynchronously, so the view and the bound row
                            // are checked again before use.
                            if (holder.svga_iv_headFrame != null && (int) holder.itemView.getTag() == position && position < dataList.size() && dataList.get(position) == model) {
                                holder.svga_iv_headFrame.setImageDrawable(drawable);
                                // The animation is set to clear its frame when stopped and is
                                // started once the drawable has passed the checks above.
                                holder.svga_iv_headFrame.setClearsAfterStop(true);
                                holder.svga_iv_headFrame.startAnimation();
                            }
                        }

                        @Override
                        public void onError() {
                        }
                    }, new SVGAParser.PlayCallback() {
                        @Override
                        public void onPlay(@NotNull List<? extends File> list) {

                        }
                    });
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            } else {
                Glide.with(ct).load(model.getHead_box()).error(R.drawable.nopic).into(holder.svga_iv_headFrame);
            }
        } else {
            SDViewUtil.setGone(holder.svga_iv_headFrame);
        }

        // The topic row is shown only when the post has a topic name; tapping it is handled in
        // clickTopic.
        if (TextUtils.isEmpty(model.getTopic_name())) {
            SDViewUtil.setGone(holder.ll_topic);
        } else {
            SDViewUtil.setVisible(holder.ll_topic);
            SDViewBinder.setTextView(holder.tv_topic, model.getTopic_name());
        }

        // The declare row follows the same rule as the topic row: hidden when the content is
        // empty, otherwise shown with that text.
        if (TextUtils.isEmpty(model.getDeclare_content())) {
            SDViewUtil.setGone(holder.ll_declare);
        } else {
            SDViewUtil.setVisible(holder.ll_declare);
            SDViewBinder.setTextView(holder.tv_declare, model.getDeclare_content());
        }

        SDViewBinder.setTextView(holder.tv_nick_name, model.getNick_name());
        SDViewBinder.setTextView(holder.tv_city, model.getCity());
        SDViewBinder.setTextView(holder.tv_pub_time, model.getCreate_time());
        SDViewBinder.setTextView(holder.tv_like, model.getLike_count_format());
        SDViewBinder.setTextView(holder.tv_comment, model.getComment_count_format());

        // Review status: 0 shows "审核中", 2 shows "审核不通过" and 1 hides the label; any other value
        // leaves the label's visibility and text as the holder's previous bind left them.
        if (model.getVodstatus() == 0) {
            SDViewUtil.setVisible(holder.tv_check_status);
            SDViewBinder.setTextView(holder.tv_check_status, "审核中");
        } else if (model.getVodstatus() == 2) {
            SDViewUtil.setVisible(holder.tv_check_status);
            SDViewBinder.setTextView(holder.tv_check_status, "审核不通过");
        } else if (model.getVodstatus() == 1) {
            SDViewUtil.setGone(holder.tv_check_status);
        }
        // has_video == 1 marks an author who is live, and the same value makes a head tap join the
        // live room instead of opening the profile.
        if (model.getHas_video() == 1) {
            SDViewUtil.setVisible(holder.iv_is_live);
        } else {
            SDViewUtil.setGone(holder.iv_is_live);
        }
        // Gender 1 shows the male icon, 2 shows the female icon, and any other value hides the
        // icon.
        if (model.getGender() == 1) {
            SDViewUtil.setVisible(holder.iv_sex);
            holder.iv_sex.setImageResource(R.mipmap.h_ic_male);
        } else if (model.getGender() == 2) {
            SDViewUtil.setVisible(holder.iv_sex);
            holder.iv_sex.setImageResource(R.mipmap.h_ic_female);
        } else {
            SDViewUtil.setGone(holder.iv_sex);
        }

        // The title is trimmed before display. When the title is empty the text is also cleared,
        // so a reused holder keeps no old content.
        if (!TextUtils.isEmpty(model.getTitle())) {
            holder.tv_content.setText(model.getTitle().trim());
            SDViewUtil.setVisible(holder.tv_content);
        } else {
            SDViewUtil.setGone(holder.tv_content);
            holder.tv_content.setText("");
        }
        // The like icon follows is_like on every bind; the like click updates it again on its own
        // after a successful request.
        if (model.getIs_like() == 1) {
            holder.iv_like.setImageResource(R.mipmap.h_ic_like_press);
        } else {
            holder.iv_like.setImageResource(R.mipmap.h_ic_like_normal);
        }
    }

    /**
     * Opens a share popup for the tapped post whose listener handles report and delete; the post
     * is resolved from the holder tag when the menu is tapped.
     */
    private void onClickMenu(NormalHolder viewHolder) {
        viewHolder.iv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HDynamicModel bean = dataList.get((int) viewHolder.itemView.getTag());
                HShareDynamicPopup popup = new HShareDynamicPopup(ct);
                popup.setBean(bean.getBean());
                popup.setListener(new HShareDynamicPopup.OnClickMenuListener() {
                    @Override
                    public void clickReport() {
                        // The report dialog receives the author's user id and needs ct to be an
                        // Activity.
                        LiveTipoffTypeDialog dialog = new LiveTipoffTypeDialog((Activity) ct, bean.getUser_id());
                        dialog.showCenter();
                    }

                    @Override
                    public void clickDel() {
                        // Deleting asks for confirmation first and then sends the request; a
                        // progress dialog is shown for its duration, so ct must be a BaseActivity.
                        new XPopup.Builder(ct).asConfirm(null, "确定要删除吗？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                CommonInterface.delMyDynamic(bean.getId(), new AppRequestCallback<BaseActModel>() {
                                    @Override
                                    protected void onStart() {
                                        ((BaseActivity) ct).showProgressDialog("请稍候");
                                    }

                                    @Override
                                    protected void onSuccess(SDResponse resp) {
                                        // On success the post is removed from dataList, then the
                                        // removal at this holder's tagged position is notified.
                                        // The range change from that position makes the later rows
                                        // rebind, which rewrites their tags to the shifted
                                        // positions.
                                        if (actModel.isOk()) {
                                            SDToast.showToast("删除成功");
                                            dataList.remove(bean);
                                            HDynamicAdapter.this.notifyItemRemoved((int) viewHolder.itemView.getTag());
                                            HDynamicAdapter.this.notifyItemRangeChanged((int) viewHolder.itemView.getTag(), HDynamicAdapter.this.dataList.size());
                                        }
                                    }

                                    @Override
                                    protected void onFinish(SDResponse resp) {
                                        ((BaseActivity) ct).dismissProgressDialog();
                                    }
                                });
                            }
                        }).show();

                    }
                });
                // The popup is shown as a custom XPopup with a dimmed background; it can be
                // dragged but does not move up with the soft keyboard.
                new XPopup.Builder(ct).hasShadowBg(true).moveUpToKeyboard( //不移动到软键盘之上
                        false).enableDrag(true).isThreeDrag(false).asCustom(popup).show();
            }
        });
    }

    /**
     * Toggles the like state of the tapped post through the server and then updates the row
     * locally.
     */
    private void onClickLike(NormalHolder viewHolder) {
        viewHolder.ll_like.setOnClickListener(new View.OnClickListener() {
            // One flag per holder's listener: while a request from this holder is pending, further
            // taps only show a toast. onFinish resets it, so the block lasts until the request
            // ends.
            boolean clicking;

            @Override
            public void onClick(View v) {
                if (clicking) {
                    SDToast.showToast("亲，不要频繁点击哦");
                    return;
                }
                clicking = true;
                final HDynamicModel bean = dataList.get((int) viewHolder.itemView.getTag());

                String action = "";
                // The action is decided from the current local state: an already liked post sends
                // "del", any other is_like value sends "add".
                if (bean.getIs_like() == 1) {
                    action = "del";
                } else {
                    action = "add";
                }

                CommonInterface.addOrCancelLike(bean.getId(), action, new AppRequestCallback<HAddCancel_Like_ActModel>() {
                    @Override
                    protected void onSuccess(SDResponse resp) {

                        if (actModel.isOk()) {
                            // The local model is toggled only after the server reports success, so
                            // a failed request leaves the row unchanged.
                            bean.toggleLike();
                            int pos = (int) viewHolder.itemView.getTag();
                            // The holder may have been rebound to another post while the request
                            // was pending, so the views are updated only if its tagged position is
                            // still in range and still holds this same model instance.
                            if (pos < dataList.size() && dataList.get(pos) == bean) {
                                viewHolder.iv_like.setImageResource(bean.getIs_like() == 1 ? R.mipmap.h_ic_like_press : R.mipmap.h_ic_like_normal);
                                SDViewBinder.setTextView(viewHolder.tv_like, bean.getLike_count_format());
                            }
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
     * Opens the topic feed screen with the tapped post's topic id and name.
     */
    private void clickTopic(NormalHolder viewHolder) {
        viewHolder.ll_topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HDynamicModel model = dataList.get((int) viewHolder.itemView.getTag());
                Intent intent = new Intent(ct, TopicDynamicActivity.class);
                intent.putExtra("extra_topic_id", model.getTopic_id());
                intent.putExtra("extra_topic_name", model.getTopic_name());
                ct.startActivity(intent);
            }
        });
    }

    /**
     * Pauses this post's playback and opens a full-screen preview of its video. The cover's global
     * on-screen rect is passed in so the preview can animate from the cover's position.
     */
    private void onClickCover(NormalHolder viewHolder) {
        viewHolder.iv_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final HDynamicModel bean = dataList.get((int) viewHolder.itemView.getTag());
                bean.pausePlay();
                Rect rect = new Rect();
                viewHolder.iv_cover.getGlobalVisibleRect(rect);
                GPreviewBuilder.from((Activity) ct).to(CustomPreViewActivity.class).setData(bean.getPreVideoInfo(rect)).setOnVideoPlayListener(new OnVideoPlayListener() {
                    // The preview reports through onBack when the user closes it, and playback of
                    // the same model then resumes.
                    @Override
                    public void onBack() {
                        //用户关闭后，视频继续播放
                        bean.resumePlay();
                    }
                }).//是否关闭页面时的动画
                        setIsScale(true).//触摸拖动
                        setDrag(false, 0.2f).setType(GPreviewBuilder.IndicatorType.Dot).setSingleShowType(false).//从该角标位置开始查看，默认为0
                        setCurrentIndex(0).start();
            }
        });
    }

    /**
     * A head tap on a live author (has_video == 1) joins the room, passing the room id, the avatar
     * as the loading image, the author as creator and "动态" as the source. Any other author opens
     * the user home screen. The nickname always opens the user home screen, even for a live
     * author.
     */
    private void onClickHead(NormalHolder holder) {
        holder.civ_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HDynamicModel model = dataList.get((int) holder.itemView.getTag());
                if (model.getHas_video() == 1) {
                    JoinLiveData data = new JoinLiveData();
                    data.setRoomId(model.getRoom_id());
                    data.setLoadingVideoImageUrl(model.getHead_image());
                    data.setCreaterId(model.getUser_id());
                    data.setFromWhere("动态");
                    AppRuntimeWorker.joinLive(data, (Activity) ct);
                } else {
                    Intent intent = new Intent(ct, HUserHomeActivity.class);
                    intent.putExtra("extra_user_id", model.getUser_id());
                    ct.startActivity(intent);
                }
            }
        });

        holder.tv_nick_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HDynamicModel model = dataList.get((int) holder.itemView.getTag());
                Intent intent = new Intent(ct, HUserHomeActivity.class);
                intent.putExtra("extra_user_id", model.getUser_id());
                ct.startActivity(intent);
            }
        });

    }

    /**
     * changeMute flips the model's mute state, and the icon is then re-read from getMute, so it
     * always matches the stored state rather than a local guess.
     */
    private void onClickSound(NormalHolder viewHolder) {
        viewHolder.iv_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HDynamicModel model = dataList.get((int) viewHolder.itemView.getTag());
                model.changeMute(ct);
                if (model.getMute(ct)) {
                    viewHolder.iv_sound.setImageDrawable(ct.getResources().getDrawable(R.drawable.h_egg_sound_close));
                } else {
                    viewHolder.iv_sound.setImageDrawable(ct.getResources().getDrawable(R.drawable.h_egg_sound_open));
                }
            }
        });
    }

    /**
     * Must be called before any play button can be tapped, because that click calls the listener
     * directly.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only reports the adapter position of the tapped play button; starting playback is left to
     * the implementer.
     */
    public interface OnItemClickListener {
        void clickStartVideo(int position);
    }

    /**
     * Caches every row view once and sets up the image grid's loader and click handler when the
     * holder is created.
     */
    static class NormalHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout item0;
        private final TXCloudVideoView videoView;
        private final FrameLayout fl_video_bottom;
        private final ImageView iv_sound;
        private final TextView tv_progress;
        private final ImageView iv_cover;
        private final LinearLayout ll_like;
        private final ImageView iv_like;
        private final TextView tv_like;
        private final LinearLayout ll_comment;
        private final TextView tv_check_status;
        private final NineGridImageView<PreViewInfo> mNglContent;
        private final TextView tv_comment;
        private final ImageView iv_menu;
        private final ImageView iv_is_live;
        private final CircleImageView civ_head;
        private SVGAImageView svga_iv_headFrame;
        /**
         * The last cover load target for this holder; onBindViewHolder clears it before starting a
         * new load.
         */
        private CustomTarget<Drawable> coverTarget;
        private final TextView tv_nick_name;
        private final ImageView iv_sex;
        private final TextView tv_city;
        private final SeeMoreView tv_content;
        private final TextView tv_pub_time;
        private final ImageView iv_start_video;
        private final ProgressBar pb_loading_video;
        private final LinearLayout ll_topic;
        private final TextView tv_topic;
        private final LinearLayout ll_declare;
        private final TextView tv_declare;

        public NormalHolder(@NonNull View itemView) {
            super(itemView);
            item0 = itemView.findViewById(R.id.item0);
            mNglContent = itemView.findViewById(R.id.ngl_images);
            videoView = itemView.findViewById(R.id.video_view);
            fl_video_bottom = itemView.findViewById(R.id.fl_video_bottom);
            iv_sound = itemView.findViewById(R.id.iv_sound);
            tv_progress = itemView.findViewById(R.id.tv_progress);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            ll_like = itemView.findViewById(R.id.ll_like);
            iv_like = itemView.findViewById(R.id.iv_like);
            tv_like = itemView.findViewById(R.id.tv_like);
            ll_comment = itemView.findViewById(R.id.ll_comment);
            tv_check_status = itemView.findViewById(R.id.tv_check_status);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            iv_menu = itemView.findViewById(R.id.iv_menu);
            iv_is_live = itemView.findViewById(R.id.iv_is_live);
            civ_head = itemView.findViewById(R.id.civ_head);
            svga_iv_headFrame = itemView.findViewById(R.id.svga_iv_headFrame);
            tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
            iv_sex = itemView.findViewById(R.id.iv_sex);
            tv_city = itemView.findViewById(R.id.tv_city);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_pub_time = itemView.findViewById(R.id.tv_pub_time);
            iv_start_video = itemView.findViewById(R.id.iv_start_video);
            pb_loading_video = itemView.findViewById(R.id.pb_loading_video);
            ll_topic = itemView.findViewById(R.id.ll_topic);
            tv_topic = itemView.findViewById(R.id.tv_topic);
            ll_declare = itemView.findViewById(R.id.ll_declare);
            tv_declare = itemView.findViewById(R.id.tv_declare);
            // Each grid cell loads the preview's mini URL with a placeholder and 5dp rounded
            // corners.
            mNglContent.setAdapter(new NineGridImageViewAdapter<PreViewInfo>() {

                @Override
                protected void onDisplayImage(Context context, ImageView imageView, PreViewInfo preViewInfo) {

                    Glide.with(context)
                            .load(preViewInfo.getMini_url())
                            .placeholder(R.mipmap.h_cover_img_def)
                            .transform(new GlideRoundedCornersTransform(SDViewUtil.dp2px(5f), GlideRoundedCornersTransform.CornerType.ALL))
                            .into(imageView);
                }

                @Override
                protected ImageView generateImageView(Context context) {
                    return super.generateImageView(context);
                }
            });
            // Before the preview opens, the bounds of every thumbnail are refreshed so the zoom
            // animation starts from each cell's current spot on screen, and the preview starts at
            // the tapped index.
            mNglContent.setItemImageClickListener(new ItemImageClickListener<PreViewInfo>() {
                @Override
                public void onItemImageClick(Context context, ImageView imageView, int index, List<PreViewInfo> list) {
                    computeBoundsBackward(list);
                    GPreviewBuilder.from((Activity) context).setData(list).setIsScale(true).setDrag(false, 0.2f).setCurrentIndex(index).setType(GPreviewBuilder.IndicatorType.Dot).start();
                }
            });
        }

        /**
         * For each grid child at index i, its global visible rect is stored on list entry i; a
         * null child stores an empty rect. The list must hold at least one entry per grid child,
         * or get(i) throws.
         */
        private void computeBoundsBackward(List<PreViewInfo> mThumbViewInfoList) {
            for (int i = 0; i < mNglContent.getChildCount(); i++) {
                View itemView = mNglContent.getChildAt(i);
                Rect bounds = new Rect();
                if (itemView != null) {
                    ImageView thumbView = (ImageView) itemView;
                    thumbView.getGlobalVisibleRect(bounds);
                }
                mThumbViewInfoList.get(i).setBounds(bounds);
            }
        }
    }
}
