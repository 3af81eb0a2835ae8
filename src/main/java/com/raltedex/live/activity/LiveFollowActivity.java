/*
 * Pages through a user's follow list into one growing list. init reads the user id, picks the
 * title, binds the adapter to listModel and requests page 1. The scroll listener asks for the next
 * page when the end of the list is visible, the last response had has_next 1 and no request is in
 * flight. Each ok response records the page and hasNext, replaces the list on page 1 and appends
 * otherwise, then refreshes the adapter and the count. request and getTitleText are protected, so
 * a subclass can change the endpoint and titles and keep the paging.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveUserModelAdapter;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.App_user_listActModel;
import com.raltedex.live.model.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * extra_user_id 关注的人；extra_from 为 1 时从用户主页进入
 */
public class LiveFollowActivity extends BaseTitleActivity
{
    public static final String EXTRA_USER_ID = "extra_user_id";
    public static final String EXTRA_FROM = "extra_from";

    protected String userId;
    private TextView tv_number;
    private LiveUserModelAdapter adapter;
    /**
     * The single list the adapter was given; pages are appended to it in place.
     */
    private final List<UserModel> listModel = new ArrayList<>();
    private int page = 1;
    /**
     * Starts at 0, so no further page is requested before the first response arrives.
     */
    private int hasNext;
    private boolean loading;

    @Override
    protected int onCreateContentView()
    {
        return R.layout.act_live_user_admin;
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        // False when no user is logged in. The other-user title "TA的关注" is used only when
        // EXTRA_FROM is 1 and the id is not the logged-in user's.
        boolean isSelf = UserModelDao.query() != null && UserModelDao.query().getUser_id().equals(userId);
        mTitle.setMiddleTextTop(getTitleText(getIntent().getIntExtra(EXTRA_FROM, 0) == 1 && !isSelf));
        tv_number = findViewById(R.id.tv_number);
        ListView list_admin = findViewById(R.id.list_admin);
        adapter = new LiveUserModelAdapter(listModel, this);
        list_admin.setAdapter(adapter);
        list_admin.setOnScrollListener(new AbsListView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState)
            {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
            {
                // For example, with 20 items, first visible 12 and 8 visible, 12 + 8 >= 20 fires.
                // The loading flag stops the repeated onScroll calls from sending a second request
                // for the same page.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && hasNext == 1 && !loading)
                {
                    requestData(page + 1);
                }
            }
        });
        requestData(1);
    }

    protected String getTitleText(boolean isOther)
    {
        return isOther ? "TA的关注" : "我的关注";
    }

    protected void request(int page, AppRequestCallback<App_user_listActModel> callback)
    {
        CommonInterface.requestUserFocus(userId, page, callback);
    }

    private void requestData(final int requestPage)
    {
        // Set before the request and cleared in onFinish, whether the request succeeded or failed.
        loading = true;
        request(requestPage, new AppRequestCallback<App_user_listActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (!actModel.isOk())
                {
                    SDToast.showToast(actModel.getTipsMsg());
                    return;
                }
                // page only advances on an ok response, so a failed page is requested again on the
                // next scroll to the end.
                page = requestPage;
                hasNext = actModel.getHas_next();
                // A page-1 response replaces the list instead of appending to it.
                if (page == 1)
                {
                    listModel.clear();
                }
                if (actModel.getList() != null)
                {
                    listModel.addAll(actModel.getList());
                }
                adapter.updateData(listModel);
                // An empty list shows "暂无数据"; otherwise the total count is shown, for example 35
                // entries gives "共35人".
                SDViewBinder.setTextView(tv_number, listModel.isEmpty() ? "暂无数据" : "共" + listModel.size() + "人");
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                loading = false;
            }
        });
    }
}
