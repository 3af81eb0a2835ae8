/*
 * Lists the current user's short videos in a two-column grid, loads them page by page, and hands
 * them to a video player. Creation injects the views, wires grid taps and scroll-to-bottom, binds
 * an adapter over listModel and requests page 1. At the bottom, another page is requested only
 * when the last response reports a next page and no load is in flight; a failed page request rolls
 * the page counter back. Tapping an item starts the player for a result, and on return the
 * player's list, page and delete count replace the local ones.
 */
package com.raltedex.hxp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.hxp.model.HGet_Personal_VideoActModel;
import com.raltedex.hxp.model.HVideoInfoModel;
import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.common.SDSelectManager;
import com.raltedex.library.customview.SDGridLinearLayout;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.select.SDSelectViewManager;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.view.SlideToBottomScrollView;
import com.raltedex.live.view.TabLeftImage;
import com.tencent.qcloud.xiaoshipin.play.TCVodPlayerActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class HLiveUserHomeReplayActivity extends BaseTitleActivity
{
    /**
     * Request code for the player launch, matched again in onActivityResult.
     */
    public static final int START_LIVE_PLAY = 120;
    public static final String TAG = "HLiveUserHomeReplayActivity";

    @ViewInject(R.id.left_tab_sort0)
    private TabLeftImage left_tab_sort0;
    @ViewInject(R.id.left_tab_sort1)
    private TabLeftImage left_tab_sort1;

    private SDSelectViewManager<TabLeftImage> mSelectManager = new SDSelectViewManager<>();
    private int mSelectTabIndex = 0;
    private HLiveUserHomeVideoAdapter adapter;
    @ViewInject(R.id.lsv)
    private SlideToBottomScrollView lsv;
    @ViewInject(R.id.gll_info)
    private SDGridLinearLayout gll_info;
    @ViewInject(R.id.tv_count)
    private TextView tv_count;
    @ViewInject(R.id.ll_loading)
    private LinearLayout ll_loading;

    /**
     * The last successful response. It is null until the first one, and loadMoreVideos treats that
     * as a reason to refresh page 1 instead of paging.
     */
    private HGet_Personal_VideoActModel mVideoActModel;
    /**
     * The list the adapter shows. Responses update it in place, and onActivityResult replaces it
     * with the list returned by the player.
     */
    private List<HVideoInfoModel> listModel = new ArrayList<>();
    private long lastNoMoreToastTime;
    /**
     * Set only by loadMoreVideos and cleared in every onFinish, so page requests never overlap,
     * though a refresh can still run alongside one.
     */
    private boolean isLoading;
    /**
     * The 1-based page of the newest loaded data, also passed to the player so it can keep paging.
     */
    private int page = 1;
    private int sort = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h_act_live_user_home_repaly_h5);
        // Injection must follow setContentView, because the injected fields are looked up in the
        // content view.
        x.view().inject(this);
        init();
    }

    /**
     * The adapter is bound before refreshVideos, so the first response has an adapter to update.
     */
    private void init()
    {
        initTitle();
        register();
        registerScrollListner();
        bindAdapter();
        refreshVideos();
    }

    private void initTitle()
    {
        mTitle.setMiddleTextTop("我的美拍列表");
    }

    private void addSortTab()
    {
        left_tab_sort0.setTextTitle("最新");
        left_tab_sort0.getViewConfig(left_tab_sort0.mTvTitle).setTextColorNormalResId(R.color.black).setTextColorSelectedResId(R.color.main_color);
        left_tab_sort0.getViewConfig(left_tab_sort0.mIvLeft).setBackgroundNormalResId(R.drawable.ic_me_jiantou2).setBackgroundSelectedResId(R.drawable.ic_me_jiantou2);

        left_tab_sort1.setTextTitle("最热");
        left_tab_sort1.getViewConfig(left_tab_sort1.mTvTitle).setTextColorNormalResId(R.color.black).setTextColorSelectedResId(R.color.main_color);
        left_tab_sort1.getViewConfig(left_tab_sort1.mIvLeft).setBackgroundNormalResId(R.drawable.ic_me_jiantou2).setBackgroundSelectedResId(R.drawable.ic_me_jiantou2);

        mSelectManager.addSelectCallback(new SDSelectManager.SelectCallback<TabLeftImage>()
        {
            @Override
            public void onNormal(int index, TabLeftImage item)
            {

            }

            @Override
            public void onSelected(int index, TabLeftImage item)
            {
                switch (index)
                {
                    case 0:
                        clickNew();
                        break;
                    case 1:
                        clickHot();
                        break;
                    default:
                        break;
                }
            }
        });
        mSelectManager.setItems(new TabLeftImage[]{left_tab_sort0, left_tab_sort1});
        mSelectManager.performClick(mSelectTabIndex);
    }

    private void register()
    {
        gll_info.setItemClickListener(new SDGridLinearLayout.ItemClickListener()
        {
            @Override
            public void onItemClick(int index, View itemView, ViewGroup parent)
            {
                // An index without an item is ignored.
                HVideoInfoModel itemModel = adapter.getItem(index);
                if (itemModel != null)
                {
                    startVideoPlay(index);
                }
            }
        });
    }

    private void registerScrollListner()
    {
        lsv.setOnScrollToBottomListener(new SlideToBottomScrollView.OnScrollToBottomListener()
        {
            @Override
            public void onScrollToBottom()
            {
                loadMoreVideos();
            }
        });
    }

    private void bindAdapter()
    {
        gll_info.setColNumber(2);
        // The adapter is given listModel itself, so in-place updates to that list are what it
        // displays.
        adapter = new HLiveUserHomeVideoAdapter(listModel, getActivity(), null);
        gll_info.setAdapter(adapter);
    }

    protected void clickNew()
    {
        left_tab_sort0.mIvLeft.setVisibility(View.INVISIBLE);
        left_tab_sort1.mIvLeft.setVisibility(View.INVISIBLE);
        sort = 0;
        refreshVideos();
    }

    protected void clickHot()
    {
        left_tab_sort0.mIvLeft.setVisibility(View.INVISIBLE);
        left_tab_sort1.mIvLeft.setVisibility(View.INVISIBLE);
        sort = 1;
        refreshVideos();
    }

    private void loadMoreVideos()
    {
        if (mVideoActModel != null)
        {
            if (mVideoActModel.getHas_next() == 1)
            {//是否存在下一页
                if (!isLoading)
                {
                    isLoading = true;
                    SDViewUtil.setVisible(ll_loading);
                    // The page number is only incremented inside the delayed task, 300 ms after
                    // the loading row appears, and then an appending request is sent.
                    ll_loading.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            page += 1;
                            requestVideos(true);
                        }
                    }, 300);
                }
            }
            else
            {
                // Throttles the "no more data" toast to once per second. Bottom events at 0, 400
                // and 1200 ms toast at 0 and 1200 only.
                if (System.currentTimeMillis() - lastNoMoreToastTime > 1000)
                {
                    SDToast.showToast("没有更多数据了");
                    lastNoMoreToastTime = System.currentTimeMillis();
                }
            }
        }
        else
        {
            // Before any successful response there is no paging state, so reaching the bottom
            // retries page 1.
            refreshVideos();
        }
    }

    /**
     * Resets to page 1 and requests with isLoadMore false, so the list is replaced rather than
     * extended.
     */
    private void refreshVideos()
    {
        page = 1;
        requestVideos(false);
    }

    private void requestVideos(final boolean isLoadMore)
    {
        CommonInterface.requestPersonalVideos(page, null, new AppRequestCallback<HGet_Personal_VideoActModel>()
        {
            // Per-request flag, set only when the response status is 1. onFinish reads it to
            // decide whether to roll back.
            private boolean loaded;

            @Override
            protected void onSuccess(SDResponse resp)
            {
                // A status other than 1 leaves the list, the count and mVideoActModel unchanged.
                if (actModel.getStatus() == 1)
                {
                    mVideoActModel = actModel;
                    loaded = true;
                    SDViewBinder.setTextView(tv_count, actModel.getTotalnum() + "");
                    // isLoadMore is passed through so the helper can tell an appended page from a
                    // fresh first page.
                    SDViewUtil.updateAdapterByList(listModel, actModel.getList(), adapter, isLoadMore);
                }
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                super.onFinish(resp);
                SDViewUtil.setGone(ll_loading);
                // Undoes the increment from loadMoreVideos. For example, page 2 becomes 3 for the
                // request; if it fails, page goes back to 2 and the next bottom scroll asks for 3
                // again.
                if (isLoadMore && !loaded)
                {
                    page -= 1;
                }
                isLoading = false;
            }
        });
    }

    /**
     * 开始播放视频
     */
    private void startVideoPlay(int pos)
    {
        // Passes the whole loaded list, the tapped index and the current page, so the player can
        // show neighbouring videos and keep paging.
        Intent intent = new Intent(getActivity(), TCVodPlayerActivity.class);
        intent.putExtra("txlive_info_list", (Serializable) listModel);
        intent.putExtra("txlive_info_position", pos);
        intent.putExtra("txlive_info_page", page);
        intent.putExtra("txlive_info_from", 2);
        intent.putExtra("txlive_info_user_id", "");
        getActivity().startActivityForResult(intent, START_LIVE_PLAY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are read, and their data is used without a null check.
        if (requestCode == START_LIVE_PLAY && resultCode == RESULT_OK)
        {
            page = data.getIntExtra("txlive_info_page", 1);//为了分页
            // The adapter is given the new list, so later paging appends to the player's version
            // of the list.
            listModel = (List<HVideoInfoModel>) data.getSerializableExtra("txlive_info_list");//更新列表视图
            adapter.updateData(listModel);
            int delnum = data.getIntExtra("txlive_info_del_num", 0);//更改美拍总数
            if (delnum > 0)
            {
                // mVideoActModel is non-null here, because an item could only be tapped after a
                // successful load. For example, a total of 10 with 2 deleted shows 8.
                mVideoActModel.setTotalnum(mVideoActModel.getTotalnum() - delnum);
                SDViewBinder.setTextView(tv_count, mVideoActModel.getTotalnum() + "");
            }
        }
    }
}
