/*
 * Shows a paged, pull-to-refresh list of users loaded with CommonInterface.requestMystery, and
 * opens a user's home page when a row is tapped. Pulling down reloads page 1; pulling up asks for
 * the next page only when the last response had has_next equal to 1. Each response is merged into
 * listModel with SDViewUtil.updateAdapterByList, along with the isLoadMore flag. The screen
 * refreshes on every onResume, so it reloads each time it comes back into view. The two right
 * title buttons open a description popup or the user search screen.
 */
package com.raltedex.hxp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.raltedex.hxp.adapter.HMysteryUserModelAdapter;
import com.raltedex.hxp.dialog.HMysteryDescPopup;
import com.raltedex.hxp.dynamic.HUserHomeActivity;
import com.raltedex.hxp.model.HUser_mystery_ActModel;
import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.title.SDTitleItem;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.view.SDProgressPullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 神秘人特权的列表页面
 */
public class HMysteryListActivity extends BaseTitleActivity {

    /**
     * Pull-to-refresh list; register() enables both pull directions.
     */
    @ViewInject(R.id.lv)
    protected SDProgressPullToRefreshListView lv;
    @ViewInject(R.id.ll_empty)
    protected View ll_empty;
    @ViewInject(R.id.tv_empty_text)
    protected TextView tv_empty_text;

    /**
     * Backing list shared with the adapter; the click handler reads rows from it directly.
     */
    private List<UserModel> listModel = new ArrayList<>();

    private HMysteryUserModelAdapter adapter;

    /**
     * Last successful response, kept for its has_next flag; while it is null, loadMore falls back
     * to a full refresh.
     */
    private HUser_mystery_ActModel mysteryModel;

    /**
     * Popup text taken from the "mystery_desc" extra; it is null if the extra is absent.
     */
    private String mysteryDesc;

    /**
     * Page of the latest request; onFinish moves it back when a load-more page fails.
     */
    int page = 1; //页码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_set_mystery);
        init();
    }

    private void init() {
        // The intent data must be read first, because showDescPopup later uses mysteryDesc.
        getIntentData();
        initTitle();
        register();
        bindAdapter();
    }

    private void getIntentData() {
        mysteryDesc = getIntent().getStringExtra("mystery_desc");
    }

    private void register() {
        lv.setMode(PullToRefreshBase.Mode.BOTH);
        lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadMore();
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexes listModel by the row id rather than by position, so it relies on each
                // row's id being its index in the list.
                UserModel model = listModel.get((int)id);
                if (model != null) {
                    Intent intent = new Intent(HMysteryListActivity.this, HUserHomeActivity.class);
                    intent.putExtra("extra_user_id", model.getUser_id());
                    startActivity(intent);
                }
            }
        });
    }

    private void bindAdapter() {
        // The adapter shares listModel, so changes to that list reach the screen through the
        // adapter.
        adapter = new HMysteryUserModelAdapter(1, listModel, this);
        lv.setAdapter(adapter);
    }

    protected void refresh() {
        // Resetting to 1 before the request lets onSuccess toggle the empty-state view.
        page = 1;
        request(false);
    }

    private void loadMore() {
        if (mysteryModel != null) {
            int hasNext = mysteryModel.getHas_next();
            // Example: when has_next is 1 and page is 2, page becomes 3 and that page is
            // requested.
            if (hasNext == 1) {
                page = page + 1;
                request(true);
            } else {
                // No request is sent here, so the refresh spinner has to be stopped by hand.
                SDToast.showToast("没有更多数据了");
                lv.onRefreshComplete();
            }
        } else {
            // No page has loaded yet, so load-more starts again from page 1.
            refresh();
        }
    }

    protected void request(final boolean isLoadMore) {
        // Records which page this call asked for, so onFinish can tell whether another request has
        // changed page since.
        final int requestPage = page;
        CommonInterface.requestMystery(page, null, new AppRequestCallback<HUser_mystery_ActModel>() {
            // Set only when the response status is 1, so a failed call or a rejected status leaves
            // it false.
            private boolean loaded;

            @Override
            protected void onSuccess(SDResponse resp) {
                if (actModel.getStatus() == 1) {
                        // Only the first page decides the empty state: zero items show ll_empty,
                        // otherwise it is made INVISIBLE and keeps its layout space.
                        if (page == 1) {
                            int size = actModel.getList().size();
                            if (size == 0) {
                                ll_empty.setVisibility(View.VISIBLE);
                            } else {
                                ll_empty.setVisibility(View.INVISIBLE);
                            }
                        }
                        // Keeps this response so the next pull-up can check has_next.
                        mysteryModel = actModel;
                        loaded = true;
                        SDViewUtil.updateAdapterByList(listModel, actModel.getList(), adapter, isLoadMore);
                }
            }

            @Override
            protected void onFinish(SDResponse resp) {
                super.onFinish(resp);
                // A load-more page that did not load is requested again on the next pull-up.
                if (isLoadMore && !loaded && page == requestPage) {
                    // Example: a load-more moved page from 2 to 3 and the call failed, so page
                    // goes back to 2. If a refresh had set page to 1 in the meantime, the check
                    // fails and page stays at 1.
                    page = requestPage - 1;
                }
                // Runs after success and failure alike, so the spinner always stops.
                lv.onRefreshComplete();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every return to the screen, and shows the refreshing indicator.
        refresh();
        lv.setRefreshing();
    }

    private void initTitle() {
        mTitle.setMiddleTextTop("神秘人特权");
        // Creates two right items; index 0 is the description icon and index 1 is the add icon,
        // matching the switch in onCLickRight_SDTitleSimple.
        mTitle.initRightItem(2);

        mTitle.getItemRight(0).setImageRight(R.mipmap.h_ic_mystery_desc);
        mTitle.getItemRight(1).setImageRight(R.drawable.ic_add_friend);
    }

    @Override
    public void onCLickRight_SDTitleSimple(SDTitleItem v, int index) {
        switch (index) {
            case 0:
                showDescPopup();
                break;
            case 1:
                startActivity(new Intent(HMysteryListActivity.this, HMysterySearchUserActivity.class));
                break;
        }
    }

    private void showDescPopup() {
        // Shows mysteryDesc in a custom popup with a shadowed background.
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(new HMysteryDescPopup(this, mysteryDesc))
                .show();
    }
}
