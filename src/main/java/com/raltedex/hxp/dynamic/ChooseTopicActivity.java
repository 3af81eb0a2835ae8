/*
 * Lets the user pick one topic from a paged list shown as flowing chips and returns the choice to
 * the caller. init binds the views, reads any preselected id and name from the launching intent,
 * and starts the first load through initSmartRefreshLayout. requestData fetches pages through
 * CommonInterface.requestTopicList, replacing the list on refresh and appending to it on
 * load-more. Tapping a chip in MyAdapter writes selectedPos, topicId and topicName, and the delete
 * button clears them. Back, complete and the system back key all return topicId and topicName
 * through setResult before finishing.
 */
package com.raltedex.hxp.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.hxp.model.TopicListModel;
import com.raltedex.hxp.model.TopicModel;
import com.raltedex.hybrid.activity.BaseActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseTopicActivity extends BaseActivity {

    //选中话题的id
    public static final String EXTRA_TOPIC_ID = "extra_topic_id";

    //选中话题的名字
    public static final String EXTRA_TOPIC_NAME = "extra_topic_name";

    private ImageView iv_back;

    private TextView tv_complete;
    //话题列表
    private RecyclerView recyclerView;

    private ImageView iv_del;

    private LinearLayout ll_selected;

    private TextView tv_selected_topic;

    private LinearLayout ll_no_data;

    //刷新组件
    private SmartRefreshLayout smartRefreshLayout;

    private MyAdapter adapter;

    /**
     * Adapter index of the highlighted chip, -1 when none; only taps set it, so a preselected
     * topic from the intent starts unhighlighted.
     */
    private int selectedPos = -1;

    //话题id
    private int topicId;

    //话题名
    private String topicName;

    //当前页码
    private int page = 1;

    //是否有下一页
    private int has_next;

    @Override
    protected int onCreateContentView() {
        return R.layout.h_act_choose_topic;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        iv_back = (ImageView) findViewById(R.id.iv_back);

        tv_complete = (TextView) findViewById(R.id.tv_complete);

        iv_del = (ImageView) findViewById(R.id.iv_del);

        ll_selected = (LinearLayout) findViewById(R.id.ll_selected);

        tv_selected_topic = (TextView) findViewById(R.id.tv_selected_topic);

        ll_no_data = (LinearLayout) findViewById(R.id.ll_no_data);

        initSmartRefreshLayout();

        recyclerView = findViewById(R.id.recyclerView);

        FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity());

        recyclerView.setLayoutManager(manager);

        adapter = new MyAdapter(getActivity());

        recyclerView.setAdapter(adapter);

        iv_back.setOnClickListener(this);

        tv_complete.setOnClickListener(this);

        iv_del.setOnClickListener(this);

        // A missing or zero id counts as no selection and hides the selected-topic bar; any other
        // id shows the bar with the passed name.
        topicId = getIntent().getIntExtra(EXTRA_TOPIC_ID, 0);

        topicName = getIntent().getStringExtra(EXTRA_TOPIC_NAME);

        if (topicId == 0) {

            SDViewBinder.setTextView(tv_selected_topic, "");

            SDViewUtil.setGone(ll_selected);

        } else {

            SDViewUtil.setVisible(ll_selected);

            SDViewBinder.setTextView(tv_selected_topic, topicName);

        }

    }

    @Override
    public void onClick(View v) {

        // Back and complete behave the same: the current selection is returned, even when it is
        // empty.
        if (v == iv_back || v == tv_complete) {


            setResult();

            finish();

        } else if (v == iv_del) {

            // Clearing resets the highlight and the returned values to the no-selection state (id
            // 0, null name), and the full rebind removes the gray from the old chip.
            SDViewUtil.setGone(ll_selected);

            SDViewBinder.setTextView(tv_selected_topic, "");

            selectedPos = -1;

            topicId = 0;

            topicName = null;

            adapter.notifyDataSetChanged();

        }

    }

    private void initSmartRefreshLayout() {

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);

        smartRefreshLayout.setRefreshHeader(new CustomRefreshHeader(getActivity()));

        smartRefreshLayout.setRefreshFooter(new CustomRefreshFooter(getActivity()));

        // Auto load-more requests the next page when the list is scrolled to its end, without a
        // pull gesture.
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

        // The first page is requested as a refresh as soon as the layout is set up.
        requestData(false);
    }

    /**
     * Refresh always fetches page 1, while load-more advances the page only when the last response
     * reported has_next == 1. Because has_next starts at 0, a load-more before any successful
     * response only marks no more data and returns without a request.
     */
    protected void requestData(final boolean isLoadMore) {

        if (isLoadMore) {
            if (has_next == 1) {
                page++;
            } else {
                smartRefreshLayout.setNoMoreData(true);
                return;
            }
        } else {
            page = 1;
        }

        CommonInterface.requestTopicList(page, new AppRequestCallback<TopicListModel>() {

            @Override
            protected void onSuccess(SDResponse resp) {

                if (actModel.isOk()) {

                    // has_next is stored before the empty-list check, so the next load-more
                    // decision follows this response even when it carried no items.
                    has_next = actModel.getHas_next();

                    if (actModel.getList() != null && !actModel.getList().isEmpty()) {

                        if (isLoadMore) {

                            adapter.getDataList().addAll(actModel.getList());

                            // The inserted range starts where the old list ended. With 20 items
                            // and 10 new, getItemCount() is 30 after addAll, so items 20 to 29 are
                            // announced.
                            adapter.notifyItemRangeInserted(adapter.getItemCount() - actModel.getList().size(), actModel.getList().size());
                        } else {

                            // A refresh replaces the adapter's list, so the old index no longer
                            // points at the chosen topic and the highlight is dropped; topicId and
                            // topicName still hold the chosen topic.
                            selectedPos = -1;

                            adapter.setDataList(actModel.getList());

                            adapter.notifyDataSetChanged();

                        }

                        SDViewUtil.setGone(ll_no_data);

                    } else if (!isLoadMore) {

                        // On a refresh, a null or empty list empties the adapter and shows the no-data view.
                        adapter.setDataList(new ArrayList<TopicModel>());

                        adapter.notifyDataSetChanged();

                        SDViewUtil.setVisible(ll_no_data);

                    }

                } else if (isLoadMore) {
                    // A response that is not ok undoes the increment made at the start of
                    // load-more, so page stays on the last page shown and a retry asks for the
                    // same page.
                    page--;
                }
            }

            @Override
            protected void onError(SDResponse resp) {
                super.onError(resp);

                // Same page rollback after a request error.
                if (isLoadMore) {
                    page--;
                }

            }

            @Override
            protected void onFinish(SDResponse resp) {
                super.onFinish(resp);

                // Closes the indicator that matches the kind of request.
                if (isLoadMore) {
                    smartRefreshLayout.finishLoadMore();
                } else {

                    smartRefreshLayout.finishRefresh();
                }

            }
        });

    }

    @Override
    public void onBackPressed() {

        setResult();

        finish();

    }

    /**
     * The launching intent is reused as the result, so any extras it carried come back along with
     * the overwritten id and name. A cleared selection returns id 0 and a null name.
     */
    private void setResult() {

        Intent intent = getIntent();

        intent.putExtra(EXTRA_TOPIC_ID, topicId);

        intent.putExtra(EXTRA_TOPIC_NAME, topicName);

        setResult(Activity.RESULT_OK, intent);

    }

    /**
     * Binds the topic list to chip views and, as an inner class, reads and writes the activity's
     * selectedPos, topicId and topicName directly.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final Context context;

        private List<TopicModel> dataList = new ArrayList<>();


        public MyAdapter(Context context) {
            this.context = context;
        }


        public List<TopicModel> getDataList() {
            return dataList;
        }

        /**
         * Stores the given list itself, so later addAll calls made through getDataList change that
         * same list.
         */
        public void setDataList(List<TopicModel> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // The listener is attached once per created holder and finds its row through the tag
            // that onBindViewHolder sets, because a recycled holder may show a different position.
            NormalHolder holder = new NormalHolder(LayoutInflater.from(context).inflate(R.layout.h_item_choose_topic, parent, false));

            holder.ll_topic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Selecting a chip updates the selection bar and the values setResult will
                    // return, then rebinds every row so only the new position is gray.
                    selectedPos = (int) holder.itemView.getTag();

                    topicId = dataList.get(selectedPos).getId();

                    topicName = dataList.get(selectedPos).getName();

                    SDViewBinder.setTextView(tv_selected_topic, dataList.get(selectedPos).getName());

                    SDViewUtil.setVisible(ll_selected);

                    notifyDataSetChanged();
                }
            });

            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // The position tag must be set on every bind, because the click listener created in
            // onCreateViewHolder reads it.
            holder.itemView.setTag(position);

            NormalHolder h = (NormalHolder) holder;

            String name = dataList.get(position).getName();

            SDViewBinder.setTextView(h.tv_topic, name);

            // The selected chip is drawn in gray and all others in black, for both text views.
            if (selectedPos == position) {

                h.tv.setTextColor(getActivity().getResources().getColor(R.color.gray));

                h.tv_topic.setTextColor(getActivity().getResources().getColor(R.color.gray));

            } else {

                h.tv.setTextColor(getActivity().getResources().getColor(R.color.black));

                h.tv_topic.setTextColor(getActivity().getResources().getColor(R.color.black));

            }

        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }


        class NormalHolder extends RecyclerView.ViewHolder {

            LinearLayout ll_topic;

            TextView tv;

            TextView tv_topic;

            public NormalHolder(@NonNull View itemView) {
                super(itemView);

                ll_topic = (LinearLayout) itemView.findViewById(R.id.ll_topic);

                tv = (TextView) itemView.findViewById(R.id.tv);

                tv_topic = (TextView) itemView.findViewById(R.id.tv_topic);

            }
        }


    }
}
