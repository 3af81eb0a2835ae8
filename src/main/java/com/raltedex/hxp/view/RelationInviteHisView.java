/*
 * Shows a paged, pull-to-refresh list of relation history records loaded from the server, where
 * `type` picks the source: 3 loads removal history, 1 loads received invitations, and any other
 * value loads sent ones. Pull-to-refresh, load-more and `searchData` all call `requestData`. It
 * sets `page` and passes the response to `bindData`, which replaces or appends the adapter's list
 * and shows or hides the empty-state layout. `has_next` from the last good response decides
 * whether load-more sends a request, and `page` is stepped back when a load-more fails. In type 1
 * rows, a tap opens an accept popup for that record's id.
 */
package com.raltedex.hxp.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.dialog.RelationAcceptPopup;
import com.raltedex.hxp.dynamic.CustomRefreshFooter;
import com.raltedex.hxp.dynamic.CustomRefreshHeader;
import com.raltedex.hxp.model.RelationHistoryActModel;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.CircleImageView;
import com.raltedex.library.view.SDAppView;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RelationInviteHisView extends SDAppView {

    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout ll_no_data;
    private RecyclerView recyclerView;
    private MyAdapter adapter;
    /**
     * One-based page number: reset to 1 on refresh and raised by one before each load-more
     * request.
     */
    private int page = 1;

    /**
     * Filter set by `searchData` and sent only with the invite-history request; the
     * removal-history request passes null in its place.
     */
    private String user_id;
    /**
     * 3 selects removal history, 1 received invitations, and anything else sent invitations. The
     * adapter also reads it to choose row text and click handling; the XML constructors leave it
     * at 0.
     */
    private int type;
    /**
     * Server flag stored by `bindData`; only 1 lets load-more fetch another page. Its starting
     * value of 0 makes a load-more before any response end at "no more data".
     */
    private int has_next;
    /**
     * Set only by the three-argument constructor; when true, `initSmartRefreshLayout` starts a
     * refresh right away.
     */
    private boolean auto;


    public RelationInviteHisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RelationInviteHisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Fields are assigned before `init()` because `initSmartRefreshLayout` reads `auto`, and any
     * request it starts reads `type`.
     */
    public RelationInviteHisView(Context context,int type, boolean auto) {
        super(context);
        this.type = type;
        this.auto = auto;
        init();
    }

    protected void init() {
        // The content view must be set before any `findViewById` lookup below can find the list,
        // refresh and empty-state views.
        setContentView(R.layout.h_pager_view_relation_his);
        ll_no_data = (LinearLayout) findViewById(R.id.ll_no_data);
        initSmartRefreshLayout();
        setAdapter();
    }

    private void setAdapter() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        adapter = new MyAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new CustomRefreshHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new CustomRefreshFooter(getActivity()));
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setEnableOverScrollBounce(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        // Both gestures go through `requestData`, and the flag tells it whether to restart at page
        // 1 or append the next page.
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
        if (auto) {
            // Shows the header and fires `onRefresh`, which requests page 1 without waiting for
            // `searchData`.
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Stores the filter and reloads from page 1. The finish handler later calls `finishRefresh`
     * even though no refresh animation was started here.
     */
    public void searchData(String user_id) {
        this.user_id = user_id;
        requestData(false);
    }


    protected void requestData(final boolean isLoadMore) {
        // With `has_next` not equal to 1, the footer is marked "no more data" and no request is
        // sent. Otherwise `page` goes up, for example from 2 to 3 with `has_next` 1, and drops
        // back to 2 if that request fails.
        if (isLoadMore) {
            if (has_next != 1) {
                smartRefreshLayout.setNoMoreData(true);
                return;
            }
            page++;
        } else {
            page = 1;
            // A refresh re-enables load-more that an earlier last page had switched off.
            smartRefreshLayout.setNoMoreData(false);
        }
        if (type == 3) {
            CommonInterface.relationRemoveHistory(page, null, new AppRequestCallback<RelationHistoryActModel>(){

                @Override
                protected void onSuccess(SDResponse resp) {
                    bindData(actModel,isLoadMore);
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
                    // Runs after either success or error and ends whichever indicator, footer or
                    // header, this request started.
                    super.onFinish(resp);
                    if (isLoadMore) {
                        smartRefreshLayout.finishLoadMore();
                    } else {
                        smartRefreshLayout.finishRefresh();
                    }
                }
            });
        } else {
            // type 1 asks for "receive" records; every other non-3 type asks for "send".
            String rec = type == 1 ? "receive" : "send";
            CommonInterface.relationInviteHistory(page, rec, user_id, new AppRequestCallback<RelationHistoryActModel>() {
                @Override
                protected void onSuccess(SDResponse resp) {
                    bindData(actModel, isLoadMore);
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
    }

    /**
     * An ok response with rows appends them on load-more or replaces the list on refresh. An ok
     * but empty page leaves existing rows on load-more, and on refresh clears the list and shows
     * the empty view. A response that is not ok clears the list and shows the empty view in both
     * modes.
     */
    private void bindData(RelationHistoryActModel model, boolean isLoadMore) {
        if (model.isOk()) {
            has_next = model.getHas_next();
            if (model.getList() != null && !model.getList().isEmpty()) {
                if (isLoadMore) {
                    adapter.getDataList().addAll(model.getList());
                    // The insert range starts after the old rows. With 10 rows and 5 new ones,
                    // `getItemCount()` is 15, so the range starts at 10 with a count of 5.
                    adapter.notifyItemRangeInserted(adapter.getItemCount() - model.getList().size(), model.getList().size());
                } else {
                    // The adapter keeps the model's list object itself, so later appends are added
                    // to that same list.
                    adapter.setDataList(model.getList());
                    adapter.notifyDataSetChanged();
                }
                SDViewUtil.setGone(ll_no_data);
            } else if (!isLoadMore) {
                SDViewUtil.setVisible(ll_no_data);
                adapter.setDataList(new ArrayList<RelationHistoryActModel.Relation>());
                adapter.notifyDataSetChanged();
            }
        } else {
            SDViewUtil.setVisible(ll_no_data);
            adapter.setDataList(new ArrayList<RelationHistoryActModel.Relation>());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * An inner, non-static class, so row binding can read the outer `type` and `getActivity()`.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<RelationHistoryActModel.Relation> dataList = new ArrayList<>();
        private final Context ct;

        public MyAdapter(Context ct) {
            this.ct = ct;
        }

        public void setDataList(List<RelationHistoryActModel.Relation> dataList) {
            // A null argument keeps the current list object but empties it, so `getDataList` never
            // returns null.
            if (dataList != null){
                this.dataList = dataList;
            } else {
                this.dataList.clear();
            }
        }

        public List<RelationHistoryActModel.Relation> getDataList() {
            return dataList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NormalHolder(LayoutInflater.from(ct).inflate(R.layout.h_item_relation_history, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            NormalHolder holder1 = (NormalHolder) holder;
            RelationHistoryActModel.Relation bean = dataList.get(position);

            Glide.with(ct).load(bean.getHead_image()).placeholder(R.mipmap.h_cover_img_def).into(holder1.iv_head);
            Glide.with(ct).load(bean.getRelation_icon()).into(holder1.iv_relation);
            SDViewBinder.setTextView(holder1.tv_nick_name, bean.getNick_name());
            // Types 1 and 2 show the creation time and invitation wording. Type 3 shows the
            // removal time and picks wording and color by `is_me`. Color is set in both type 3
            // branches so a recycled holder does not keep the other color.
            if (type == 1) {
                SDViewBinder.setTextView(holder1.tv_desc, "收到组建" + bean.getRelation_name() + "关系");
                SDViewBinder.setTextView(holder1.tv_date, bean.getCreate_time());
            } else if (type == 2) {
                SDViewBinder.setTextView(holder1.tv_desc, "发出组建" + bean.getRelation_name() + "关系");
                SDViewBinder.setTextView(holder1.tv_date, bean.getCreate_time());
            } else if (type == 3) {
                SDViewBinder.setTextView(holder1.tv_date, bean.getRemove_time());
                if (bean.getIs_me() == 1) {
                    SDViewBinder.setTextView(holder1.tv_desc, "我解绑了" + bean.getRelation_name() + "关系");
                    holder1.tv_desc.setTextColor(Color.parseColor("#637CE2"));
                } else {
                    SDViewBinder.setTextView(holder1.tv_desc, "解绑" + bean.getRelation_name() + "关系");
                    holder1.tv_desc.setTextColor(Color.parseColor("#404040"));
                }
            }

            // Only received invitations react to taps. The popup gets the record id, and cannot be
            // closed by touching outside or by dragging.
            if (type == 1) {
                holder1.item0.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RelationAcceptPopup popup = new RelationAcceptPopup(getActivity(), bean.getId());
                        new XPopup.Builder(getActivity()).hasShadowBg(true).dismissOnTouchOutside(false).moveUpToKeyboard(false)
                                .enableDrag(false).isThreeDrag(false)
                                .asCustom(popup)
                                .show();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * Caches the row's child views once per holder, so binding does no lookups.
         */
        class NormalHolder extends RecyclerView.ViewHolder {
            FrameLayout item0;
            CircleImageView iv_head;
            TextView tv_nick_name;
            TextView tv_desc;
            ImageView iv_relation;
            TextView tv_date;

            public NormalHolder(@NonNull View itemView) {
                super(itemView);
                item0 = itemView.findViewById(R.id.item0);
                iv_head = itemView.findViewById(R.id.iv_head);
                tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
                iv_relation = itemView.findViewById(R.id.iv_relation);
                tv_desc = itemView.findViewById(R.id.tv_desc);
                tv_date = itemView.findViewById(R.id.tv_date);
            }
        }
    }
}
