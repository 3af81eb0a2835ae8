/*
 * Shows a pull-to-refresh, paged vertical list of live-room users and lets the host invite each
 * one to link up or open that user's home page. Construction inflates the layout, wires the
 * refresh layout (whose autoRefresh fires the first load) and builds the adapter. Pulling down or
 * scrolling to the end calls requestData, which fetches a page through CommonInterface and either
 * replaces or extends the adapter's list. The page counter, the has_next flag and the last
 * successful response are shared between requestData and the row click handlers, which read that
 * response's max number when inviting.
 */
package com.raltedex.hxp.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.dialog.InviteListPopup;
import com.raltedex.hxp.dynamic.CustomRefreshFooter;
import com.raltedex.hxp.dynamic.CustomRefreshHeader;
import com.raltedex.hxp.dynamic.HUserHomeActivity;
import com.raltedex.hxp.model.LiveRoomInfo;
import com.raltedex.hxp.model.LiveRoomInfoActModel;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.SDAppView;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LiveListView extends SDAppView {

    private RecyclerView recyclerView;
    private MyAdapter adapter;
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout ll_no_data;
    /**
     * Receives invite taps; it is set only by the three-argument constructor.
     */
    private InviteListPopup.ClickListener clickListener;
    private TextView tv_tips;
    /**
     * One-based number of the last page asked for; reset to 1 on refresh, raised before a
     * load-more and lowered again when that load fails.
     */
    private int page = 1;
    /**
     * Sent with each request and used to pick the empty-list tip; it stays 0 unless given to the
     * three-argument constructor.
     */
    private int type;
    /**
     * Copied from each successful response; load-more only sends a request when it is 1, and since
     * it starts at 0, a load-more before any success just marks the list as having no more data.
     */
    private int has_next;

    /**
     * Last successful response, kept so that invite clicks can pass its max number.
     */
    private LiveRoomInfoActModel model;

    public LiveRoomInfoActModel getModel() {
        return model;
    }

    public LiveListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LiveListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveListView(Context context, int type, InviteListPopup.ClickListener listener) {
        super(context);
        this.type = type;
        this.clickListener = listener;
        init();
    }

    /**
     * Called from every constructor; the layout must be set before any findViewById, and the
     * autoRefresh inside initSmartRefreshLayout starts the first load.
     */
    protected void init() {
        setContentView(R.layout.h_pager_view_link_invite);
        ll_no_data = findViewById(R.id.ll_no_data);
        tv_tips = findViewById(R.id.tv_tips);
        initSmartRefreshLayout();
        setAdapter();
    }

    private void setAdapter() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter = new MyAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Pull-down maps to a reload from page one and reaching the bottom maps to the next page, both
     * with no user id.
     */
    private void initSmartRefreshLayout() {
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new CustomRefreshHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new CustomRefreshFooter(getActivity()));
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setEnableOverScrollBounce(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData(null, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData(null, true);
            }
        });
        smartRefreshLayout.autoRefresh();
    }


    /**
     * Loads one page into the list. A non-null userId is passed to the request and, when an empty
     * refresh comes back, switches the tip to the search wording; null asks for the full list.
     */
    public void requestData(String userId, boolean isLoadMore) {
        if (isLoadMore) {
            // With no next page, the footer switches to its no-more-data state and no request is
            // made.
            if (has_next != 1) {
                smartRefreshLayout.setNoMoreData(true);
                return;
            } else {
                page++;
            }
        } else {
            page = 1;
            // Clears any earlier no-more-data state so that load-more works again after a reload.
            smartRefreshLayout.setNoMoreData(false);
        }
        CommonInterface.requestFollowLiveRoom(type, page, userId, new AppRequestCallback<LiveRoomInfoActModel>() {
            @Override
            protected void onSuccess(SDResponse sdResponse) {
                if (actModel.isOk()) {
                    model = actModel;
                    has_next = actModel.getHas_next();
                    if (actModel.getList() != null && !actModel.getList().isEmpty()) {
                        if (isLoadMore) {
                            adapter.getDataList().addAll(actModel.getList());
                            // The inserted range starts at the count after adding minus the batch
                            // size: with 20 rows and 10 new ones the count becomes 30, so rows 20
                            // to 29 are announced.
                            adapter.notifyItemRangeInserted(adapter.getItemCount() - actModel.getList().size(), actModel.getList().size());
                        } else {
                            adapter.setDataList(actModel.getList());
                            adapter.notifyDataSetChanged();
                        }
                        SDViewUtil.setGone(ll_no_data);
                    } else {
                        // An empty page on load-more leaves the existing rows alone; only an empty
                        // refresh clears the list and shows the empty view, with a tip chosen by
                        // type (1 versus any other value) and by whether a user id was given.
                        if (!isLoadMore) {
                            SDViewUtil.setVisible(ll_no_data);
                            if (userId == null) {
                                if (type == 1) {
                                    SDViewBinder.setTextView(tv_tips, "暂无好友开播");
                                } else {
                                    SDViewBinder.setTextView(tv_tips, "暂无更多主播");
                                }
                            } else {
                                if (type == 1) {
                                    SDViewBinder.setTextView(tv_tips, "搜索不到该好友~");
                                } else {
                                    SDViewBinder.setTextView(tv_tips, "搜索不到该主播~");
                                }
                            }
                            adapter.setDataList(new ArrayList<LiveRoomInfo>());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    SDViewBinder.setTextView(tv_tips, getModel().getEmpty_info());
                } else {
                    // A response that is not OK clears the list, shows the empty view and rolls
                    // back any page raise, so the same page is asked for next time.
                    SDViewUtil.setVisible(ll_no_data);
                    adapter.setDataList(new ArrayList<LiveRoomInfo>());
                    adapter.notifyDataSetChanged();
                    if (isLoadMore) {
                        page--;
                    }
                }
            }


            @Override
            protected void onError(SDResponse resp) {
                super.onError(resp);
                // Undoes the raise made before the request so that the next load-more retries the
                // failed page.
                if (isLoadMore) {
                    page--;
                }
            }

            @Override
            protected void onFinish(SDResponse resp) {
                // Stops the footer or header animation that matches the kind of request this call
                // made.
                if (isLoadMore) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Holds the rows in a list that requestData either replaces or extends in place, so whoever
     * changes the list must notify the adapter afterwards.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<LiveRoomInfo> dataList = new ArrayList<>();
        private final Context ct;

        public MyAdapter(Context ct) {
            this.ct = ct;
        }

        public List<LiveRoomInfo> getDataList() {
            return dataList;
        }

        public void setDataList(List<LiveRoomInfo> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Click handlers are attached once per holder, so they find their row through the item
            // view's tag, which onBindViewHolder sets to the bound position.
            final NormalHolder holder = new NormalHolder(LayoutInflater.from(ct).inflate(R.layout.h_item_invite, viewGroup, false));
            holder.tv_invite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the row's user id and the last response's max number, then marks the
                    // row with status 3 so that rebinding shows it disabled with the invited
                    // label.
                    clickListener.inviteLink(dataList.get((Integer) holder.itemView.getTag()).getUser_id(), getModel().getMax_num());
                    dataList.get((Integer) holder.itemView.getTag()).setLianxian_status(3);
                    notifyItemChanged((Integer) holder.itemView.getTag());
                }
            });
            holder.iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens that user's home page with the extra_hide_go_room flag set.
                    Intent intent = new Intent(getActivity(), HUserHomeActivity.class);
                    intent.putExtra("extra_user_id", dataList.get((Integer) holder.itemView.getTag()).getUser_id());
                    intent.putExtra("extra_hide_go_room", true);
                    getActivity().startActivity(intent);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            holder.itemView.setTag(position);
            NormalHolder holder1 = (NormalHolder) holder;
            LiveRoomInfo model = dataList.get(position);
            Glide.with(ct).load(model.getHead_image())
                    .placeholder(R.drawable.ic_default_head)
                    .error(R.drawable.ic_default_head).into(holder1.iv_head);
            holder1.iv_rank.setImageResource(model.getLevelImageResId());
            SDViewBinder.setTextView(holder1.tv_nick_name, model.getNick_name());
            // Status 0 leaves the button enabled for inviting; 1, 2 and any other value disable it
            // with their own label, and 3 is the value a tap on invite sets.
            if (model.getLianxian_status() == 0) {
                ((NormalHolder) holder).tv_invite.setEnabled(true);
                ((NormalHolder) holder).tv_invite.setText("邀请连线");
            } else {
                ((NormalHolder) holder).tv_invite.setEnabled(false);
                if (model.getLianxian_status() == 1) {
                    ((NormalHolder) holder).tv_invite.setText("连线中");
                } else if (model.getLianxian_status() == 2) {
                    ((NormalHolder) holder).tv_invite.setText("连麦中");
                } else {
                    ((NormalHolder) holder).tv_invite.setText("已邀请");
                }
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class NormalHolder extends RecyclerView.ViewHolder {
            RelativeLayout item0;
            ImageView iv_head;
            ImageView iv_rank;
            TextView tv_nick_name;
            TextView tv_invite;

            public NormalHolder(@NonNull View itemView) {
                super(itemView);
                item0 = itemView.findViewById(R.id.item0);
                iv_head = itemView.findViewById(R.id.iv_head);
                iv_rank = itemView.findViewById(R.id.iv_rank);
                tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
                tv_invite = itemView.findViewById(R.id.tv_invite);
            }
        }
    }
}
