/*
 * Shows a paged list of interaction messages with pull-to-refresh and load-more. Each gesture from
 * the refresh layout calls requestData, which fetches a page and either replaces or appends the
 * adapter's list. It then updates the shared page and has_next state that the next load-more
 * depends on. Tapping a row first fetches the related dynamic's detail and only then opens the
 * detail screen. Each resume marks the messages as read.
 */
package com.raltedex.hxp.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.model.HInteractionBean;
import com.raltedex.hxp.model.HInteractionModel;
import com.raltedex.hxp.view.GlideRoundedCornersTransform;
import com.raltedex.hybrid.activity.BaseActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.HUtilsStyle;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.utils.GlideUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动消息
 */
public class HInteractionMsgActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private MyAdapter adapter;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Last page loaded successfully; a refresh always resets it to 1.
     */
    private int page = 1;
    /**
     * Server flag where 1 means another page exists; it stays 0 until the first successful
     * response, so an early load-more reports no more data.
     */
    private int has_next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h_act_interaction_msg);
        // The status bar is made transparent, so the root is padded by its height to keep content
        // from drawing underneath it.
        HUtilsStyle.setStatusBarTransparent(this);
        findViewById(R.id.root).setPadding(0, SDViewUtil.getStatusBarHeight(), 0, 0);

        initView();
        initSmartRefreshLayout();
    }

    private void initView() {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyAdapter(this);
        recyclerView.setAdapter(adapter);

        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setRefreshHeader(new CustomRefreshHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new CustomRefreshFooter(getActivity()));
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setEnableOverScrollBounce(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData(true);
            }
        });
        // Triggers onRefresh, which calls requestData(false); this is the screen's only initial
        // data load.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Picks the page to fetch: a refresh asks for page 1, and a load-more asks for page + 1 only
     * when has_next is 1. For example, with page 2 and has_next 1, a load-more requests page 3.
     */
    protected void requestData(final boolean isLoadMore) {
        final int requestPage;
        if (isLoadMore) {
            if (has_next == 1) {
                requestPage = page + 1;
            } else {
                // Returns before sending any request, so the footer switches to its no-more-data
                // state instead.
                smartRefreshLayout.setNoMoreData(true);
                return;
            }
        } else {
            requestPage = 1;
        }
        CommonInterface.requestInteractionMsg(requestPage, new AppRequestCallback<HInteractionModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if (actModel.isOk()) {
                    // page advances only after an OK response, so a failed load-more asks for the
                    // same page again next time.
                    page = requestPage;
                    has_next = actModel.getHas_next();
                    // An empty result clears the list on refresh, but leaves existing rows
                    // untouched on load-more.
                    if (actModel.getList() == null || actModel.getList().isEmpty()) {
                        if (!isLoadMore) {
                            adapter.setDataList(new ArrayList<HInteractionBean>());
                            adapter.notifyDataSetChanged();
                        }
                        return;
                    }
                    if (isLoadMore) {
                        adapter.getDataList().addAll(actModel.getList());
                        // getItemCount already includes the appended rows, so the insert starts at
                        // count minus new size. For example, 10 old rows plus 5 new gives a count
                        // of 15 and an insert at 10 for 5 items.
                        adapter.notifyItemRangeInserted(adapter.getItemCount() - actModel.getList().size(), actModel.getList().size());
                    } else {
                        // The adapter now holds the response's own list, and later load-mores
                        // append into it.
                        adapter.setDataList(actModel.getList());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            protected void onFinish(SDResponse resp) {
                super.onFinish(resp);
                // Stops only the indicator that started this request, chosen by the same
                // isLoadMore flag.
                if (isLoadMore) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so messages that arrive while the screen is open are marked read
        // on return.
        IMHelper.setSingleDynamicMessageRead();
    }

    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.NormalHolder> {

        private Context ct;
        /**
         * Starts empty so getItemCount is 0 before the first response.
         */
        private List<HInteractionBean> dataList = new ArrayList<>();

        public MyAdapter(Context ct) {
            this.ct = ct;
        }

        public List<HInteractionBean> getDataList() {
            return dataList;
        }

        /**
         * Stores the reference as given; callers must issue the matching notify call afterwards.
         */
        public void setDataList(List<HInteractionBean> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public NormalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NormalHolder(LayoutInflater.from(ct).inflate(R.layout.h_item_interaction_msg, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NormalHolder holder, int position) {
            HInteractionBean bean = dataList.get(position);
            holder.item0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's comment id is what gets passed on as the dynamic id for the detail
                    // request.
                    MyAdapter.this.goDetail(dataList.get(position).getCommentid());
                }
            });

            GlideUtil.loadHeadImage(bean.getHead_image()).into(holder.civ_head_image);
            SDViewBinder.setTextView(holder.tv_nick_name, bean.getNick_name());
            SDViewBinder.setTextView(holder.tv_content, bean.getContent());
            SDViewBinder.setTextView(holder.tv_time, bean.getCreate_time());
            // Both branches set both views' visibility because holders are recycled and may still
            // carry the previous row's state. A non-empty image URL shows the image; otherwise the
            // title is shown as text.
            if (!TextUtils.isEmpty(bean.getCommentimg())) {
                SDViewUtil.setGone(holder.tv_dynamic_text);
                SDViewUtil.setVisible(holder.iv_dynamic_image);
                // Corners are rounded by 5dp converted to pixels for the current screen density.
                Glide.with(getActivity()).load(bean.getCommentimg())
                        .transform(new GlideRoundedCornersTransform(SDViewUtil.dp2px(5.0F), GlideRoundedCornersTransform.CornerType.ALL))
                        .into(holder.iv_dynamic_image);
            } else {
                SDViewUtil.setGone(holder.iv_dynamic_image);
                SDViewUtil.setVisible(holder.tv_dynamic_text);
                SDViewBinder.setTextView(holder.tv_dynamic_text, bean.getTitle());
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * 跳转动态详情
         */
        private void goDetail(long dynamicId) {
            // Navigation waits for this request; the detail screen opens only when the response is
            // OK, and it receives the returned bean under "extra_bean".
            CommonInterface.requestDynamicDetail(dynamicId, new AppRequestCallback<HDynamicDetailActModel>() {
                @Override
                protected void onSuccess(SDResponse resp) {
                    if (actModel.isOk()) {
                        Intent intent = new Intent(ct, HDynamicDetailActivity.class);
                        intent.putExtra("extra_bean", actModel.getData().getBean());
                        startActivity(intent);
                    }
                }
            });
        }

        /**
         * Caches the row's views once per inflated layout so binding skips repeated lookups.
         */
        class NormalHolder extends RecyclerView.ViewHolder {
            private final ConstraintLayout item0;
            private final ImageView civ_head_image;
            private final ImageView iv_dynamic_image;
            private final TextView tv_nick_name;
            private final TextView tv_content;
            private final TextView tv_time;
            private final TextView tv_dynamic_text;

            public NormalHolder(@NonNull View itemView) {
                super(itemView);
                item0 = itemView.findViewById(R.id.item0);
                civ_head_image = itemView.findViewById(R.id.civ_head_image);
                iv_dynamic_image = itemView.findViewById(R.id.iv_dynamic_image);
                tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
                tv_content = itemView.findViewById(R.id.tv_content);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_dynamic_text = itemView.findViewById(R.id.tv_dynamic_text);
            }
        }
    }
}
