/*
 * Paged record list. requestData fetches one page and, on an ok reply, replaces the list for page
 * 1 or appends to it for later pages, then updates the total and the empty tip. Pull-down reloads
 * page 1; pull-up asks for the next page only while the last reply's has_next was 1. The page
 * counter advances only after an ok reply, so after a failed request the next pull-up asks for the
 * same page again.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_profit_recordActModel;
import com.raltedex.live.view.SDProgressPullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 领取（提现）记录
 */
public class LiveUserProfitRecordActivity extends BaseTitleActivity
{
    private SDProgressPullToRefreshListView lv_record;
    private TextView tv_summary;
    private View ll_empty_tips;
    private SDSimpleAdapter<App_profit_recordActModel.Item> adapter;
    /**
     * Backing list for the adapter; it is owned here and refilled in place.
     */
    private final List<App_profit_recordActModel.Item> listModel = new ArrayList<>();
    /**
     * Number of the last page loaded with an ok reply.
     */
    private int page = 1;
    /**
     * has_next from the last ok reply; 1 means there are more pages to load.
     */
    private int hasNext;

    @Override
    protected int onCreateContentView()
    {
        return R.layout.act_live_profit_record;
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        mTitle.setMiddleTextTop("领取记录");
        tv_summary = findViewById(R.id.tv_summary);
        ll_empty_tips = findViewById(R.id.ll_empty_tips);
        SDViewBinder.setTextView((TextView) findViewById(R.id.tv_empty_text), "暂无记录");
        lv_record = findViewById(R.id.lv_record);
        adapter = new SDSimpleAdapter<App_profit_recordActModel.Item>(listModel, this)
        {
            @Override
            public int getLayoutId(int position, View convertView, ViewGroup parent)
            {
                return android.R.layout.simple_list_item_2;
            }

            @Override
            public void bindData(int position, View convertView, ViewGroup parent, App_profit_recordActModel.Item model)
            {
                // Row layout: the amount with its unit and the type on the first line, the time
                // and status on the second.
                SDViewBinder.setTextView((TextView) convertView.findViewById(android.R.id.text1), model.getMoney() + "元  " + model.getType());
                SDViewBinder.setTextView((TextView) convertView.findViewById(android.R.id.text2), model.getCreate_time() + "  " + model.getStatus());
            }
        };
        lv_record.setAdapter(adapter);
        // BOTH enables pull-down to reload and pull-up to load more.
        lv_record.setMode(PullToRefreshBase.Mode.BOTH);
        lv_record.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
        {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                requestData(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                if (hasNext == 1)
                {
                    requestData(page + 1);
                } else
                {
                    // With no more pages, the pull-up spinner stops at once and a toast is shown,
                    // and no request is made.
                    lv_record.onRefreshComplete();
                    SDToast.showToast("没有更多数据了");
                }
            }
        });
        requestData(1);
    }

    private void requestData(final int requestPage)
    {
        CommonInterface.requestProfitRecord(requestPage, new AppRequestCallback<App_profit_recordActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (!actModel.isOk())
                {
                    SDToast.showToast(actModel.getTipsMsg());
                    return;
                }
                // page and hasNext change only here. For example, if a request for page 2 fails,
                // page stays 1 and the next pull-up asks for page 2 again.
                page = requestPage;
                hasNext = actModel.getHas_next();
                // Page 1 clears the list first, so a pull-down after three pages leaves only page
                // 1's items.
                if (page == 1)
                {
                    listModel.clear();
                }
                if (actModel.getList() != null)
                {
                    listModel.addAll(actModel.getList());
                }
                adapter.updateData(listModel);
                // The total comes from the reply rather than from summing the loaded rows.
                SDViewBinder.setTextView(tv_summary, "累计领取：" + actModel.getTotal_money() + "元");
                if (listModel.isEmpty())
                {
                    SDViewUtil.setVisible(ll_empty_tips);
                } else
                {
                    SDViewUtil.setGone(ll_empty_tips);
                }
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                // Ends both pull spinners whether or not the reply was ok.
                lv_record.onRefreshComplete();
            }
        });
    }
}
