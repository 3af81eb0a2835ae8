/*
 * Shows the nearby tab: a two-column pull-to-refresh grid of live rooms under a topic header,
 * paged from the nearby-video request using the current Tencent location. initData runs once and
 * calls locateOrLoad. Without location permission, locateOrLoad starts a refresh at once; with it,
 * it first takes a single location fix. onActivityResumed takes the location path once permission
 * is granted later. Each refresh or load-more goes through requestData, which sends the
 * coordinates, tracks page and hasNext, and rebuilds listModel, the list the adapter reads.
 * onRoomClosed drops a closed room from that shared list.
 */
package com.raltedex.live.appview.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.raltedex.hxp.control.HPermission;
import com.raltedex.hxp.view.HGlideRoundTransform;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.map.tencent.SDTencentMapManager;
import com.raltedex.library.adapter.SDSimpleRecyclerAdapter;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.adapter.viewholder.SDRecyclerViewHolder;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.HRecyclerView;
import com.raltedex.live.R;
import com.raltedex.live.appview.LiveTabNearHeaderView;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.Index_nearbyActModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.utils.GlideUtil;
import com.raltedex.live.utils.LiveUtils;
import com.raltedex.live.view.SDProgressPullToRefreshRecyclerView;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近：话题头部和按距离排的直播间；有定位权限时先定位
 */
public class LiveTabNearView extends LiveTabBaseView
{
    /**
     * Passed to HPermission.hasPermissions in both locateOrLoad and onActivityResumed, so the two
     * checks always use the same set.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private SDProgressPullToRefreshRecyclerView lv_content;
    private LiveTabNearHeaderView headerView;
    private SDSimpleRecyclerAdapter<LiveRoomModel> adapter;
    private final List<LiveRoomModel> listModel = new ArrayList<>();
    /**
     * Last page that loaded with an ok response. requestData asks for page + 1 on load-more and 1
     * on refresh, and only moves this on success.
     */
    private int page = 1;
    /**
     * Server has_next flag from the last ok response. It starts at 0, so a pull-up before any
     * successful load only shows the no-more-data toast.
     */
    private int hasNext;
    /**
     * Guards initData so the location-or-load step happens only on the first call.
     */
    private boolean initData;
    /**
     * Set as soon as a location request starts, so onActivityResumed does not start another one.
     * It is never reset.
     */
    private boolean located;

    public LiveTabNearView(Context context)
    {
        super(context);
        init();
    }

    public LiveTabNearView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public LiveTabNearView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
        setContentView(R.layout.frag_live_tab_near);
        lv_content = find(R.id.lv_content);
        // Lays the rooms out in two columns that scroll vertically.
        lv_content.getRefreshableView().setGridVertical(2);
        // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next page;
        // both are wired in the listener below.
        lv_content.setMode(PullToRefreshBase.Mode.BOTH);
        lv_content.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<HRecyclerView>()
        {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<HRecyclerView> refreshView)
            {
                requestData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<HRecyclerView> refreshView)
            {
                requestData(true);
            }
        });
        adapter = new SDSimpleRecyclerAdapter<LiveRoomModel>(listModel, getActivity())
        {
            @Override
            public int getLayoutId(ViewGroup parent, int viewType)
            {
                return R.layout.item_live_tab_near;
            }

            @Override
            public void onBindData(SDRecyclerViewHolder<LiveRoomModel> holder, int position, final LiveRoomModel model)
            {
                GlideUtil.load(model.getLive_image()).transform(new HGlideRoundTransform(10)).into((ImageView) holder.get(R.id.iv_room_image));
                ((ImageView) holder.get(R.id.iv_level)).setImageResource(LiveUtils.getLevelImageResId(model.getUser_level()));
                // A positive distance shows one decimal place, e.g. 1.26 becomes "1.3km". A
                // distance of 0 or less falls back to the nickname.
                SDViewBinder.setTextView((TextView) holder.get(R.id.tv_city), model.getDistance() > 0 ? String.format("%.1fkm", model.getDistance()) : model.getNick_name());
                setVisible(holder.get(R.id.iv_is_new), model.getToday_create() == 1);
                setVisible(holder.get(R.id.iv_live_state), model.getLive_state_icon() != 0);
                setVisible(holder.get(R.id.tv_live_fee), model.getIs_live_pay() == 1);
                // The label image is hidden for every item in this tab.
                setVisible(holder.get(R.id.iv_label_image), false);
                holder.get(R.id.item_view0).setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Tags the model with its source before joining the room.
                        model.setFromWhere("附近");
                        AppRuntimeWorker.joinRoom(model, getActivity());
                    }
                });
            }
        };
        // Wraps the room adapter so headerView can sit above the grid. The recycler gets the
        // wrapper, not adapter itself.
        SmartRecyclerAdapter recyclerAdapter = new SmartRecyclerAdapter(adapter);
        headerView = new LiveTabNearHeaderView(getActivity());
        recyclerAdapter.setHeaderView(headerView);
        lv_content.getRefreshableView().setAdapter(recyclerAdapter);
    }

    private static void setVisible(View view, boolean visible)
    {
        if (visible)
        {
            SDViewUtil.setVisible(view);
        } else
        {
            SDViewUtil.setGone(view);
        }
    }

    @Override
    public void initData()
    {
        // Only the first call does anything, so selecting the tab again does not reload or
        // relocate.
        if (!initData)
        {
            initData = true;
            locateOrLoad();
        }
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        // 定位权限在这个页面被选中时申请，授权回来后再按位置加载
        if (initData && !located && HPermission.hasPermissions(activity, PERMISSIONS))
        {
            // With permission now present, locateOrLoad takes its location branch instead of a
            // plain refresh.
            locateOrLoad();
        }
    }

    private void locateOrLoad()
    {
        // Without location permission the list is loaded straight away, and requestData sends 0,0
        // if no location is cached.
        if (!HPermission.hasPermissions(getActivity(), PERMISSIONS))
        {
            // setRefreshing shows the refresh header and, in this pull-to-refresh library, fires
            // onPullDownToRefresh, which calls requestData(false).
            lv_content.setRefreshing();
            return;
        }
        // Marked before the callback arrives, so a resume while locating does not start a second
        // request.
        located = true;
        SDTencentMapManager.getInstance().startLocation(new TencentLocationListener()
        {
            @Override
            public void onLocationChanged(TencentLocation location, int error, String reason)
            {
                // Stops after the first callback whatever the error code, then refreshes.
                // requestData reads the position through SDTencentMapManager.getLocation(), not
                // from this callback.
                SDTencentMapManager.getInstance().stopLocation();
                lv_content.setRefreshing();
            }

            @Override
            public void onStatusUpdate(String name, int status, String desc)
            {
            }
        });
    }

    @Override
    public void scrollToTop()
    {
        lv_content.getRefreshableView().scrollToStart();
    }

    @Override
    protected void onRoomClosed(int roomId)
    {
        // Removes at most the first room whose id matches; break ends the loop right after the
        // removal.
        for (LiveRoomModel item : listModel)
        {
            if (item.getRoom_id() == roomId)
            {
                adapter.removeData(item);
                break;
            }
        }
    }

    private void requestData(final boolean isLoadMore)
    {
        // Load-more is refused unless the last response had has_next equal to 1. The pull-up
        // spinner is closed here because no request, and so no onFinish, follows.
        if (isLoadMore && hasNext != 1)
        {
            lv_content.onRefreshComplete();
            SDToast.showToast("没有更多数据了");
            return;
        }
        // Refresh always asks for page 1; load-more asks for the next page, e.g. with page 3
        // loaded, requestPage is 4.
        final int requestPage = isLoadMore ? page + 1 : 1;
        TencentLocation location = SDTencentMapManager.getInstance().getLocation();
        // Without a cached location, both coordinates are sent as 0.
        double lat = location == null ? 0 : location.getLatitude();
        double lng = location == null ? 0 : location.getLongitude();
        CommonInterface.requestNearbyVideo(requestPage, lat, lng, new AppRequestCallback<Index_nearbyActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                // A non-ok response leaves page, hasNext and the list unchanged.
                if (!actModel.isOk())
                {
                    return;
                }
                // page advances only here, so a failed load-more asks for the same page next time.
                page = requestPage;
                hasNext = actModel.getHas_next();
                // A first-page response replaces the list and the header topics instead of
                // appending to them.
                if (page == 1)
                {
                    listModel.clear();
                    headerView.setListLiveTopicModel(actModel.getTopic_list());
                }
                if (actModel.getList() != null)
                {
                    listModel.addAll(actModel.getList());
                }
                // Pushes the whole accumulated list, so each load-more page appears after the
                // earlier ones.
                adapter.updateData(listModel);
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                // Ends the pull-down or pull-up spinner once the request finishes.
                lv_content.onRefreshComplete();
            }
        });
    }
}
