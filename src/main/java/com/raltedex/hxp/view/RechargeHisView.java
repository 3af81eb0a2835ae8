/*
 * Lists recharge records for one record type and one selected day, loaded page by page through a
 * pull-to-refresh layout. Choosing a new date in the picker, or pulling down, reloads from page 1,
 * and scrolling to the end loads the next page while the server reports has_next as 1. requestData
 * shares page, has_next and dateStr with the date picker and the refresh callbacks. Each response
 * fills the inner adapter and the total shown in tv_num. init sets dateStr before the first
 * automatic refresh, so the first request already carries today's date.
 */
package com.raltedex.hxp.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.dynamic.CustomRefreshFooter;
import com.raltedex.hxp.dynamic.CustomRefreshHeader;
import com.raltedex.hxp.model.RechargeHistoryActModel;
import com.raltedex.hxp.model.RechargeHistoryBean;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDDateUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.CircleImageView;
import com.raltedex.library.view.SDAppView;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

// 充值记录
public class RechargeHisView extends SDAppView {
    /**
     * Set only by the two-argument constructor; views inflated from XML keep 0. Every request
     * sends this value.
     */
    private int type;
    /**
     * The selected day as text; it is sent with each request and compared against new picks so
     * that picking the same day again does not reload.
     */
    private String dateStr;

    private RoundTextView roundView;
    private RecyclerView recyclerView;
    private TextView tv_num;
    private LinearLayout ll_no_data;
    private SmartRefreshLayout smartRefreshLayout;
    private MyAdapter adapter;

    /**
     * page is the last page requested; has_next is the server's flag from the latest successful
     * response, and only the value 1 allows another page.
     */
    private int page = 1;
    private int has_next;

    public RechargeHisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RechargeHisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RechargeHisView(Context context, int type) {
        super(context);
        this.type = type;
        init();
    }

    /**
     * Date text, views and refresh layout are set up before the adapter, so the adapter has to
     * exist before the first response arrives.
     */
    protected void init() {
        setContentView(R.layout.h_pager_view_recharge);
        roundView = (RoundTextView) findViewById(R.id.roundView);
        roundView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickDialog(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker's month is zero-based, so month index 2 becomes "3"; no part
                        // is zero-padded.
                        String dateStr = year + "-" + (month + 1) + "-" + dayOfMonth;
                        // Only a changed date updates the label and starts a refresh, which calls
                        // requestData(false) and restarts from page 1.
                        if (!dateStr.equals(RechargeHisView.this.dateStr)) {
                            roundView.setText(dateStr);
                            RechargeHisView.this.dateStr = dateStr;
                            smartRefreshLayout.autoRefresh();
                        }
                    }
                }, roundView.getText().toString());
            }
        });

        // Starts on the current day, so the first load and the picker's initial position both use
        // today.
        dateStr = SDDateUtil.getYYmmddFromDate(new Date(System.currentTimeMillis()));
        roundView.setText(dateStr);

        tv_num = (TextView) findViewById(R.id.tv_num);
        ll_no_data = (LinearLayout) findViewById(R.id.ll_no_data);

        initSmartRefreshLayout();
        setAdapter();
    }

    /**
     * Vertical list with dividers; the adapter starts with an empty list until the first response.
     */
    private void setAdapter() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter = new MyAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Pull-down calls requestData(false) and pull-up or reaching the end calls requestData(true);
     * auto load-more requests the next page without an explicit pull-up.
     */
    private void initSmartRefreshLayout() {
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        RefreshHeader refreshHeader = new CustomRefreshHeader(getActivity());
        smartRefreshLayout.setRefreshHeader(refreshHeader);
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
        // Triggers the first load through onRefresh, so construction alone fetches page 1.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * For a refresh it resets page to 1 and turns load-more back on; for a load-more it advances
     * page only when has_next is 1, otherwise it marks no more data and sends nothing.
     */
    protected void requestData(final boolean isLoadMore) {
        if (isLoadMore) {
            if (has_next != 1) {
                smartRefreshLayout.setNoMoreData(true);
                return;
            } else {
                // page is advanced before the call; onError rolls it back so a retry asks for the
                // same page again.
                page++;
            }
        } else {
            page = 1;
            smartRefreshLayout.setNoMoreData(false);
        }

        CommonInterface.requestRechargeHistory(page, type, dateStr, new AppRequestCallback<RechargeHistoryActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                // actModel is the parsed response held by the callback; a non-ok result is shown
                // as a zero total and an empty list.
                if (actModel.isOk()) {
                    has_next = actModel.getHas_next();
                    SDViewBinder.setTextView(tv_num, actModel.getTotal_diamond());

                    if (actModel.getList() != null && !actModel.getList().isEmpty()) {
                        if (isLoadMore) {
                            adapter.getDataList().addAll(actModel.getList());
                            // The range starts after the old items; e.g. with 20 shown and 10 new,
                            // the count becomes 30 and rows 20 to 29 are reported as inserted.
                            adapter.notifyItemRangeInserted(adapter.getItemCount() - actModel.getList().size(), actModel.getList().size());
                        } else {
                            adapter.setDataList(actModel.getList());
                            adapter.notifyDataSetChanged();
                        }
                        SDViewUtil.setGone(ll_no_data);
                    } else {
                        // An empty page during load-more leaves the list as it is; only an empty
                        // refresh clears the list and shows the no-data view.
                        if (!isLoadMore) {
                            SDViewUtil.setVisible(ll_no_data);
                            adapter.setDataList(new ArrayList<RechargeHistoryBean>());
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    SDViewBinder.setTextView(tv_num, "0");
                    SDViewUtil.setVisible(ll_no_data);
                    adapter.setDataList(new ArrayList<RechargeHistoryBean>());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(SDResponse resp) {
                super.onError(resp);
                // A failed load-more undoes the page++ from requestData; a failed refresh keeps
                // page at 1.
                if (isLoadMore) {
                    page--;
                }
            }

            @Override
            protected void onFinish(SDResponse resp) {
                // Runs after success or error and ends only the animation that matches this
                // request.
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
     * Opens a picker preset to the given text, read as year-month-day split at the first and last
     * dash; future days cannot be chosen.
     */
    public void showDatePickDialog(DatePickerDialog.OnDateSetListener listener, String dateStr) {
        Calendar calendar = Calendar.getInstance();

        int year;
        int monthOfYear;
        int dayOfMonth;

        try {
            // E.g. "Y-7-15" gives month 6, since Calendar months count from 0, and day 15.
            year = Integer.parseInt(dateStr.substring(0, dateStr.indexOf("-")));
            monthOfYear = Integer.parseInt(dateStr.substring(dateStr.indexOf("-") + 1, dateStr.lastIndexOf("-"))) - 1;
            dayOfMonth = Integer.parseInt(dateStr.substring(dateStr.lastIndexOf("-") + 1));
        } catch (Exception e) {
            e.printStackTrace();
            year = calendar.get(calendar.YEAR);
            monthOfYear = calendar.get(calendar.MONTH);
            dayOfMonth = calendar.get(calendar.DAY_OF_MONTH);
        }

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT,
                listener,
                year,
                monthOfYear,
                dayOfMonth);
        // Caps the picker at the moment the dialog opens, so later days are not selectable.
        dialog.getDatePicker().setMaxDate(new Date().getTime());

        dialog.show();
    }

    /**
     * Holds the rows for the list; requestData replaces the list on refresh and appends to it on
     * load-more through getDataList.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context ct;
        private List<RechargeHistoryBean> dataList = new ArrayList<RechargeHistoryBean>();

        public MyAdapter(Context ct) {
            this.ct = ct;
        }

        /**
         * Keeps the given list itself rather than a copy, so later appends go into the list from
         * the response; passing null empties the current list instead.
         */
        public void setDataList(List<RechargeHistoryBean> dataList) {
            if (dataList != null) {
                this.dataList = dataList;
            } else {
                this.dataList.clear();
            }
        }

        public List<RechargeHistoryBean> getDataList() {
            return dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NormalHolder(LayoutInflater.from(ct).inflate(R.layout.h_item_recharge_history, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder hold, int position) {
            NormalHolder holder = (NormalHolder) hold;

            // Each row shows the record's avatar, with a default image while it loads, plus
            // nickname, diamond amount and creation time.
            RechargeHistoryBean item = dataList.get(position);

            Glide.with(ct).load(item.getHead_image())
                    .placeholder(R.mipmap.h_cover_img_def)
                    .into(holder.civ_head);

            SDViewBinder.setTextView(holder.tv_nick_name, item.getNick_name());
            SDViewBinder.setTextView(holder.tv_num, item.getDiamond());
            SDViewBinder.setTextView(holder.tv_date, item.getCreate_time());
        }

        /**
         * Looks up the row views once when the row is created, so binding only sets their content.
         */
        class NormalHolder extends RecyclerView.ViewHolder {
            ConstraintLayout item0;
            CircleImageView civ_head;
            TextView tv_nick_name;
            TextView tv_num;
            TextView tv_date;

            public NormalHolder(View itemView) {
                super(itemView);
                item0 = (ConstraintLayout) itemView.findViewById(R.id.item0);
                civ_head = (CircleImageView) itemView.findViewById(R.id.civ_head);
                tv_nick_name = (TextView) itemView.findViewById(R.id.tv_nick_name);
                tv_num = (TextView) itemView.findViewById(R.id.tv_num);
                tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }
}
