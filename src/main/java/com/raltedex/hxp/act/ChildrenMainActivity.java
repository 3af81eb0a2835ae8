/*
 * Shows the teen-mode video grid: a two-column RecyclerView filled page by page from
 * CommonInterface.requestChildrenModeList through a SmartRefreshLayout, 16 items per request. On
 * creation it stores the current time under "children_duration" in the "h_switch" preferences.
 * Each tap on a video compares the current time against that stamp. Within 40 minutes the tap
 * opens ChildrenPlayActivity with the video URL; after that, a dialog that cannot be dismissed
 * sends the user to ChildrenPwdActivity. With the back key disabled, leaving teen mode goes
 * through the title's exit item and the password screen. Paging state (page, has_next) is shared
 * between requestData and its asynchronous callbacks.
 */
package com.raltedex.hxp.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raltedex.hxp.dynamic.CustomRefreshFooter;
import com.raltedex.hxp.dynamic.CustomRefreshHeader;
import com.raltedex.hxp.model.ChildrenVideoListModel;
import com.raltedex.hxp.view.HGlideRoundTransform;
import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.title.SDTitleItem;
import com.raltedex.library.title.SDTitleSimple;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.ugckit.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/***
青少年模式列表
***/
public class ChildrenMainActivity extends BaseTitleActivity {

    /**
     * Drives both pull-to-refresh and load-more; its listener calls requestData with false or true
     * respectively.
     */
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * 1-based page of the latest request: reset to 1 on refresh, advanced before a load-more
     * request and stepped back if that request fails.
     */
    private int page = 1;
    private MyAdapter adapter;
    private LinearLayout ll_no_data;
    /**
     * Last has_next value from the server; only 1 allows another load-more request. It starts at
     * 0, so a load-more before the first successful response stops at once.
     */
    private int has_next;
    protected RecyclerView recyclerView;
    /**
     * Preference store "h_switch", also used by ChildrenPwdActivity, which keeps the guardian
     * password there under "children_pwd".
     */
    private SharedPreferenceUtils mSpUtils;


    @Override
    protected int onCreateContentView() {
        return R.layout.act_children_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mTitle.setMiddleTextTop("青少年模式");
        mTitle.setMiddleTextTopBold();
        mTitle.setCustomViewLeft(null);
        mTitle.initRightItem(1);
        mTitle.getItemRight(0).setTextBot("退出");
        mTitle.setmListener(new SDTitleSimple.SDTitleSimpleListener() {
            @Override
            public void onCLickLeft_SDTitleSimple(SDTitleItem item) {
            }

            @Override
            public void onCLickMiddle_SDTitleSimple(SDTitleItem item) {
            }

            @Override
            public void onCLickRight_SDTitleSimple(SDTitleItem item, int index) {
                // Mode 1 of the password screen checks the guardian password and, if it matches,
                // leaves teen mode and closes this list.
                Intent intent = new Intent(getActivity(), ChildrenPwdActivity.class);
                intent.putExtra(ChildrenPwdActivity.EXTRA_FROM, 1);
                startActivity(intent);
            }
        });

        ll_no_data = findViewById(R.id.ll_no_data);
        initSmartRefreshLayout();
        setAdapter();
        mSpUtils = new SharedPreferenceUtils(this, "h_switch");
        // Starts the 40-minute usage clock; because it runs on every creation, reopening this list
        // after the guardian password lifts the limit restarts the clock from now.
        mSpUtils.put("children_duration", System.currentTimeMillis());
    }

    /**
     * Grid adapter holding the loaded videos; it binds a cover image and title per cell and opens
     * playback on tap.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<ChildrenVideoListModel.ChildrenVideo> dataList = new ArrayList<>();
        private final Context ct;

        public MyAdapter(Context context) {
            this.ct = context;
        }

        /**
         * A non-null list replaces the current one by reference, so later load-more appends go
         * straight into that list; null empties the current list. Callers must notify the adapter
         * themselves.
         */
        public void setDataList(List<ChildrenVideoListModel.ChildrenVideo> dataList) {
            if (dataList != null) {
                this.dataList = dataList;
            } else {
                this.dataList.clear();
            }
        }

        public List<ChildrenVideoListModel.ChildrenVideo> getDataList() {
            return dataList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NormalHolder(LayoutInflater.from(ct).inflate(R.layout.h_item_children_video, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The position is stored on the item view because the click listener is set once per
            // holder in NormalHolder and must find the current video after the holder is reused.
            holder.itemView.setTag(position);
            NormalHolder normalHolder = (NormalHolder) holder;
            ChildrenVideoListModel.ChildrenVideo data = dataList.get(position);

            // Cancels any cover load still pending for this recycled holder, so an older image
            // cannot arrive in a cell now showing another video.
            Glide.with(ct).clear(normalHolder.coverTarget);
            normalHolder.coverTarget = Glide.with(ct).load(data.getImg())
                    .transform(new HGlideRoundTransform(10))
                    .placeholder(R.mipmap.h_cover_img_def)
                    .error(R.drawable.nopic).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) normalHolder.iv_cover.getLayoutParams();
                            // Each cell is half of the screen width minus three 16dp gaps; e.g. a
                            // 1080 px screen where 16dp is 48 px gives (1080 - 144) / 2 = 468 px.
                            params.width = (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(16f) * 3) / 2;
                            // Height keeps the image's aspect ratio: a 600x900 image at 468 px
                            // width becomes 900 * 468 / 600 = 702 px tall.
                            params.height = resource.getIntrinsicHeight() * params.width / resource.getIntrinsicWidth();
                            normalHolder.iv_cover.setLayoutParams(params);
                            normalHolder.iv_cover.setImageDrawable(resource);
                        }
                    });
            SDViewBinder.setTextView(normalHolder.tv_title, data.getName());
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class NormalHolder extends RecyclerView.ViewHolder {
            ConstraintLayout item0;
            ImageView iv_cover;
            CustomTarget<Drawable> coverTarget;
            TextView tv_title;

            public NormalHolder(@NonNull View itemView) {
                super(itemView);
                item0 = itemView.findViewById(R.id.item0);
                iv_cover = itemView.findViewById(R.id.iv_cover);
                tv_title = itemView.findViewById(R.id.tv_title);

                item0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The preference store is recreated here if absent, since this listener
                        // reads it independently of init.
                        if (mSpUtils == null) {
                            mSpUtils = new SharedPreferenceUtils(getActivity(), "h_switch");
                        }
                        // Reads the stamp written in init; when it is missing, 0 is used, which
                        // puts any tap over the limit.
                        long startTime = (long) mSpUtils.getSharedPreference("children_duration", 0L);
                        // 1000 * 60 * 40 = 2,400,000 ms, i.e. more than 40 minutes since the
                        // stamp.
                        if (System.currentTimeMillis() - startTime > 1000 * 60 * 40) {
                            // 超过40分钟，需要弹窗
                            showOutDialog("使用时长超过40分钟，需要输入监护密码才能继续使用");
                        } else {
                            // The tag set in onBindViewHolder gives the position currently shown
                            // by this holder.
                            ChildrenVideoListModel.ChildrenVideo data = dataList.get((Integer) itemView.getTag());
                            Intent intent = new Intent(getActivity(), ChildrenPlayActivity.class);
                            intent.putExtra(ChildrenPlayActivity.EXTRA_URL, data.getVideo());
                            startActivity(intent);
                        }

                    }
                });
            }
        }
    }

    /**
     * Shows a dialog that back and outside taps cannot dismiss, with only confirm text set and
     * cancel text null. Confirm opens the password screen in mode 2 (lift the limit), passing the
     * same message as its tips. It then finishes this list, which the password screen recreates,
     * restarting the clock, once the password is accepted.
     */
    private void showOutDialog(String text) {
        SDDialogConfirm dialog = new SDDialogConfirm(getActivity());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTextContent(text)
                .setTextGravity(Gravity.CENTER)
                .setTextConfirm("确定")
                .setTextCancel(null);
        dialog.setCallback(new SDDialogCustom.SDDialogCustomCallback() {
            @Override
            public void onClickConfirm(View v, SDDialogCustom dialog) {
                Intent intent = new Intent(getActivity(), ChildrenPwdActivity.class);
                intent.putExtra(ChildrenPwdActivity.EXTRA_FROM, 2);
                intent.putExtra(ChildrenPwdActivity.EXTRA_TIPS, text);
                startActivity(intent);
                finish();
            }

            @Override
            public void onClickCancel(View v, SDDialogCustom dialog) {

            }
        }).show();
    }

    /**
     * Back does nothing here; the only exit path shown is the title's exit item, which requires
     * the guardian password.
     */
    @Override
    public void onBackPressed() {
        // 青少年模式下屏蔽返回键
    }

    private void setAdapter() {
        recyclerView = findViewById(R.id.recyclerView);

        // Two columns, matching the half-screen cover width computed in onBindViewHolder.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(manager);
        adapter = new MyAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new CustomRefreshHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new CustomRefreshFooter(getActivity()));

        // 自动加载更多的开关
        smartRefreshLayout.setEnableAutoLoadMore(true);
        // 是否启用越界阻尼和回弹
        smartRefreshLayout.setEnableOverScrollBounce(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        // 设置事件监听 这里监听了刷新和加载更多的事件 并在事件内调用接口加载数据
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
        // Triggers the refresh listener programmatically, so page 1 is requested without a user
        // gesture.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Chooses the page, then requests 16 items. Load-more advances page only when the previous
     * response reported has_next == 1; otherwise it marks no more data and returns without a
     * request. Refresh resets to page 1 and re-enables loading more.
     */
    protected void requestData(boolean isLoadMore) {
        if (isLoadMore) {
            if (has_next == 1) {
                page++;
            } else {
                smartRefreshLayout.setNoMoreData(true);
                return;
            }
        } else {
            page = 1;
            smartRefreshLayout.setNoMoreData(false);
        }
        CommonInterface.requestChildrenModeList(page, 16, new AppRequestCallback<ChildrenVideoListModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if (actModel.isOk()) {
                    has_next = actModel.getHas_next();
                    // An empty page on refresh clears the grid and shows the empty view; an empty
                    // load-more page leaves the grid and empty view as they are.
                    if (actModel.getList() == null || actModel.getList().isEmpty()) {
                        if (!isLoadMore) {
                            SDViewUtil.setVisible(ll_no_data);
                            adapter.setDataList(new ArrayList<>());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        if (isLoadMore) {
                            adapter.getDataList().addAll(actModel.getList());
                            // The insert start is computed after addAll: with 16 shown and 16
                            // added, getItemCount is 32 and the inserted range starts at 16.
                            adapter.notifyItemRangeInserted(adapter.getItemCount() - actModel.getList().size(), actModel.getList().size());
                        } else {
                            adapter.setDataList(actModel.getList());
                            adapter.notifyDataSetChanged();
                        }
                        SDViewUtil.setGone(ll_no_data);
                    }

                } else {
                    // A response that is not ok is handled like an empty refresh, even during
                    // load-more: the grid is cleared and the empty view shown.
                    SDViewUtil.setVisible(ll_no_data);
                    adapter.setDataList(new ArrayList<>());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(SDResponse resp) {
                super.onError(resp);
                if (isLoadMore) {
                    // Undoes the increment from requestData, so the next load-more asks for the
                    // same page again.
                    page--;
                }
            }

            @Override
            protected void onFinish(SDResponse resp) {
                // Ends whichever indicator this request started, whether it succeeded or failed.
                super.onFinish(resp);
                if (isLoadMore) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
    }
}
