/*
 * Lists the users who liked one dynamic, paged from CommonInterface.requestDynamicLikeList inside
 * a SmartRefreshLayout. Pull-to-refresh loads page 1 again and replaces the adapter's list.
 * Load-more asks for the next page only while the last response reported has_next as 1, and
 * appends the result. page is moved before the request and rolled back on failure, and onFinish
 * ends the refresh or load-more animation. Tapping a row opens that user's HUserHomeActivity.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.hybrid.activity.BaseActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.HUtilsStyle;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.utils.GlideUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态-点赞列表
 */
public class DynamicLikeListActivity extends BaseActivity {

    /**
     * Intent extra key for the dynamic id; if it is missing, 0 is used.
     */
    public static final String DYNAMIC_ID = "dynamic_id";

    private long dynamicId;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private MyAdapter adapter;
    /**
     * Starts at 0, so a load-more before the first successful response only marks the list as
     * having no more data.
     */
    private int has_next;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h_act_dynamic_likelist);
        dynamicId = getIntent().getLongExtra(DYNAMIC_ID, 0);
        HUtilsStyle.setStatusBarTransparent(this);
        // Pads the root by the status bar height, so content is not drawn under the transparent
        // status bar.
        findViewById(R.id.root).setPadding(0, SDViewUtil.getStatusBarHeight(), 0, 0);
        initView();
        initSmartRefreshLayout();
    }

    private void initView() {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyAdapter(DynamicLikeListActivity.this);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(true);
            }
        });
        // First load, done as a refresh so it starts from page 1.
        requestData(false);
    }

    protected void requestData(boolean isLoadMore) {
        if (isLoadMore) {
            if (has_next == 1) {
                page++;
            } else {
                // Stops the footer from asking again; the method returns before any request is
                // made.
                smartRefreshLayout.setNoMoreData(true);
                return;
            }
        } else {
            // A refresh always starts again from the first page.
            page = 1;
        }
        CommonInterface.requestDynamicLikeList(dynamicId, page, new AppRequestCallback<HDynamicLikeListActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if (actModel.isOk()) {
                    // Stored from every OK response; it decides whether the next load-more makes a
                    // request.
                    has_next = actModel.getHas_next();
                    // A null or empty page leaves the shown rows unchanged, on refresh as well as
                    // on load-more.
                    if (actModel.getList() != null && !actModel.getList().isEmpty()) {
                        if (isLoadMore) {
                            adapter.getDataList().addAll(actModel.getList());
                            // The insert start is the old size: with 20 rows and 10 new ones,
                            // getItemCount is 30, so the range starts at 20 with a count of 10.
                            adapter.notifyItemRangeInserted(adapter.getItemCount() - actModel.getList().size(), actModel.getList().size());
                        } else {
                            // Takes the response list as the adapter's backing list instead of
                            // copying its items.
                            adapter.setDataList(actModel.getList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else if (isLoadMore) {
                    // Undoes the earlier page++ so the next load-more asks for the same page
                    // again.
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
                // Ends whichever animation started this request, whether it succeeded or failed.
                if (isLoadMore) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    private static class MyAdapter extends RecyclerView.Adapter<MyAdapter.NormalHolder> {
        private Context ct;
        private List<HDynamicLikeUserModel> dataList = new ArrayList<>();

        public MyAdapter(Context ct) {
            this.ct = ct;
        }

        public List<HDynamicLikeUserModel> getDataList() {
            return dataList;
        }

        public void setDataList(List<HDynamicLikeUserModel> dataList) {
            this.dataList = dataList;
        }

        @Override
        public NormalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            NormalHolder holder = new NormalHolder(LayoutInflater.from(ct).inflate(R.layout.h_item_dynamic_like_user, parent, false));
            // Set once per holder; it reads the row from the tag that onBindViewHolder updates, so
            // a recycled holder opens the user it currently shows.
            holder.item0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goUserHome(dataList.get((Integer) holder.itemView.getTag()).getUser_id());
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(NormalHolder holder, int position) {
            // Kept current on every bind for the click listener above.
            holder.itemView.setTag(position);
            HDynamicLikeUserModel model = dataList.get(position);

            GlideUtil.loadHeadImage(model.getHead_image()).into(holder.civ_head_image);
            // Both branches set visibility, so a recycled row never keeps the badge of its
            // previous user.
            if (!TextUtils.isEmpty(model.getV_icon())) {
                SDViewUtil.setVisible(holder.civ_v_icon);
                GlideUtil.load(model.getV_icon()).into(holder.civ_v_icon);
            } else {
                SDViewUtil.setGone(holder.civ_v_icon);
            }
            SDViewBinder.setTextView(holder.tv_nick_name, model.getNick_name());
            // A sex value of 0 or less hides the sex icon.
            if (model.getSex() > 0) {
                SDViewUtil.setVisible(holder.iv_global_male);
                holder.iv_global_male.setImageResource(model.getSexResId());
            } else {
                SDViewUtil.setGone(holder.iv_global_male);
            }
            holder.iv_rank.setImageResource(model.getLevelImageResId());
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        static class NormalHolder extends RecyclerView.ViewHolder {

            private final LinearLayout item0;
            private final ImageView civ_head_image;
            private final ImageView civ_v_icon;
            private final TextView tv_nick_name;
            private final ImageView iv_global_male;
            private final ImageView iv_rank;

            public NormalHolder(View itemView) {
                super(itemView);
                item0 = itemView.findViewById(R.id.item0);
                civ_head_image = itemView.findViewById(R.id.civ_head_image);
                civ_v_icon = itemView.findViewById(R.id.civ_v_icon);
                tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
                iv_global_male = itemView.findViewById(R.id.iv_global_male);
                iv_rank = itemView.findViewById(R.id.iv_rank);
            }
        }

        /**
         * 前往用户主页
         *
         * @param userId
         */
        private void goUserHome(String userId) {
            Intent intent = new Intent(ct, HUserHomeActivity.class);
            // The user id is passed on unchanged as a string extra.
            intent.putExtra("extra_user_id", userId);
            ct.startActivity(intent);
        }
    }

}
