/*
 * Shows a side drawer that lists live rooms for the current room's creator, page by page, and lets
 * a viewer switch to one of them. onCreate finds the views and sets up the refresh layout, then
 * starts an automatic refresh. Pull-to-refresh and load-more both go through requestData, whose
 * callback shares page, has_next and lastUpdateTime with the drawer. Rooms that arrive are handed
 * to MyAdapter; a tap on a row checks the viewer's current state before asking the hosting
 * LiveLayoutActivity to change room. freshData lets outside code refetch once the last successful
 * load is more than fifteen seconds old.
 */
package com.raltedex.hxp.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raltedex.hxp.dynamic.CustomRefreshFooter;
import com.raltedex.hxp.dynamic.CustomRefreshHeader;
import com.raltedex.hxp.model.HChangeRoomModel;
import com.raltedex.hxp.utils.XGlide;
import com.raltedex.hxp.view.HGlideRoundTransform;
import com.raltedex.hybrid.app.App;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.R;
import com.raltedex.live.activity.room.LiveLayoutActivity;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.HRoomsForRoomActModel;
import com.raltedex.live.model.LiveRoomModel;
import com.lxj.xpopup.core.DrawerPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.android.percent.support.PercentLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MoreLiveDrawerPopupView extends DrawerPopupView {
    /**
     * Context from the constructor, used for the refresh header, footer, layout manager and
     * adapter. The adapter casts it to LiveLayoutActivity when a row is tapped, so the drawer must
     * be built with that activity.
     */
    private final Context ct;

    public MoreLiveDrawerPopupView(@NonNull Context context) {
        super(context);
        ct = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // initView must run first, because initSmartRefreshLayout uses the smartRefreshLayout
        // field that initView assigns.
        initView();
        initSmartRefreshLayout();
    }

    private RecyclerView recyclerView;
    private MyAdapter adapter;
    /**
     * One-based page number of the last page requested; refresh resets it to 1 and load-more
     * raises it.
     */
    private int page = 1;
    /**
     * Time of the last OK response. It starts at 0, so freshData always refreshes if no load has
     * succeeded yet.
     */
    private long lastUpdateTime;
    /**
     * Server flag where 1 means another page exists. It starts at 0, so a load-more before the
     * first success only marks the list as having no more data.
     */
    private int has_next;
    private SmartRefreshLayout smartRefreshLayout;
    private ImageView iv_out;

    private void initView() {
        Button btn_title = findViewById(R.id.btn_title);
        LinearLayout.LayoutParams baseLayoutParams = (LinearLayout.LayoutParams) btn_title.getLayoutParams();
        // Pushes the title down by the status bar height so it sits below the status bar.
        baseLayoutParams.topMargin = SDViewUtil.getStatusBarHeight();

        btn_title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title jumps the list back to the first room.
                recyclerView.scrollToPosition(0);
            }
        });
        iv_out = findViewById(R.id.iv_out);
        iv_out.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ct);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyAdapter(ct);
        recyclerView.setAdapter(adapter);
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setRefreshHeader(new CustomRefreshHeader(ct));
        smartRefreshLayout.setRefreshFooter(new CustomRefreshFooter(ct));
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
        // Fires onRefresh, which calls requestData(false), so the first page loads as soon as the
        // drawer is created.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Load-more moves to the next page only when has_next is 1; otherwise it marks no more data
     * and sends no request. A refresh always asks for page 1. For example, after page 2 arrives
     * with has_next 1, load-more requests page 3.
     */
    private void requestData(final boolean isLoadMore) {
        if (isLoadMore) {
            if (has_next == 1) {
                page = page + 1;
            } else {
                smartRefreshLayout.setNoMoreData(true);
                return;
            }
        } else {
            page = 1;
        }
        CommonInterface.requestRoomsForRoom(LiveInformation.getInstance().getCreaterId(), page,
                new AppRequestCallback<HRoomsForRoomActModel>() {
                    // Set only by an OK response. onFinish reads it to tell whether a load-more
                    // needs its page rolled back.
                    private boolean loaded;

                    @Override
                    protected void onSuccess(SDResponse resp) {
                        if (actModel.isOk()) {
                            loaded = true;
                            lastUpdateTime = System.currentTimeMillis();
                            // has_next is updated even when the list is empty, so an empty last
                            // page still stops further load-more.
                            has_next = actModel.getHas_next();
                            // A null or empty list leaves the adapter alone, so a refresh that
                            // returns nothing keeps the rows already shown.
                            if (actModel.getList() != null && !actModel.getList().isEmpty()) {
                                if (isLoadMore) {
                                    adapter.getDataList().addAll(actModel.getList());
                                    // The start is worked out after addAll. For example, with 20
                                    // rows and 10 new ones, the count is 30 and the insert is
                                    // reported at 20 for 10 items.
                                    adapter.notifyItemRangeInserted(adapter.getItemCount() - actModel.getList().size(), actModel.getList().size());
                                } else {
                                    // A refresh swaps in the response's list object itself, and
                                    // later load-mores append into that same list.
                                    adapter.setDataList(actModel.getList());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFinish(SDResponse resp) {
                        super.onFinish(resp);
                        if (isLoadMore) {
                            if (!loaded) {
                                // A failed load-more undoes the increment made in requestData, so
                                // the next attempt asks for the same page again. For example, page
                                // 3 failing sets page back to 2.
                                page = page - 1;
                            }
                            // Stops whichever spinner started this request: the footer for
                            // load-more, the header for refresh.
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            smartRefreshLayout.finishRefresh();
                        }
                    }
                });
    }

    public void freshData() {
        if (System.currentTimeMillis() - lastUpdateTime > 15000) {
            // The null check covers calls made before onCreate has found the views.
            if (smartRefreshLayout != null) smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain every view id that initView looks up.
        return R.layout.h_popup_more_live;
    }

    /**
     * Holds the room list shown in the drawer. It is filled from outside through getDataList and
     * setDataList, and the drawer sends the change notifications itself.
     */
    private static class MyAdapter extends RecyclerView.Adapter<MyAdapter.NormalHolder> {
        private List<LiveRoomModel> dataList = new ArrayList<>();
        private Context ct;

        public MyAdapter(Context ct) {
            this.ct = ct;
        }

        public List<LiveRoomModel> getDataList() {
            return dataList;
        }

        public void setDataList(List<LiveRoomModel> dataList) {
            this.dataList = dataList;
        }

        @Override
        public NormalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            NormalHolder holder = new NormalHolder(LayoutInflater.from(ct).inflate(R.layout.h_item_live_more_room, parent, false));

            // The listener is made once per holder and reads the row from the itemView tag, so it
            // always acts on the row bound most recently. Its checks run in order: no model,
            // already in that room, watching a playback, being the broadcaster, being on the mic.
            // Each one shows a toast and stops. If a room change is already under way, the tap is
            // ignored without a toast.
            holder.item0.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dataList here is the adapter's current field, so after setDataList the tap
                    // reads from the new list.
                    LiveRoomModel model = dataList.get(((int) holder.itemView.getTag()));
                    if (model == null) {
                        SDToast.showToast("获取不到房间数据");
                        return;
                    } else if (LiveInformation.getInstance().getRoomId() == model.getRoom_id()) {
                        SDToast.showToast("您已在该房间");
                        return;
                    } else if (LiveInformation.getInstance().isPlayback()) {
                        SDToast.showToast("回放不能跳转...");
                        return;
                    } else if (LiveInformation.getInstance().isCreater()) {
                        SDToast.showToast("您正在直播哦~");
                        return;
                    } else if (((LiveLayoutActivity) ct).getViewerBusiness().isInLinkMic()) {
                        SDToast.showToast("亲，下了麦再走哦~");
                        return;
                    }
                    if (App.getApplication().isInChangeRoom) return;
                    HChangeRoomModel hChangeRoomModel = new HChangeRoomModel(5, model.getRoom_id(), model.getLive_image());
                    ((LiveLayoutActivity) ct).onChangeRoomActionComplete(hChangeRoomModel);
                }
            });


            return holder;
        }

        @Override
        public void onBindViewHolder(final NormalHolder holder, int position) {
            // Stores the position for the click listener made in onCreateViewHolder.
            holder.itemView.setTag(position);
            LiveRoomModel model = dataList.get(position);
            XGlide.load(model.getLive_image()).transform(new HGlideRoundTransform(10)).into(holder.iv_room_image);

            // Cancels any label request still running from the holder's previous row, so a late
            // image cannot land on a recycled view.
            if (holder.labelTarget != null) {
                Glide.with(ct).clear(holder.labelTarget);
                holder.labelTarget = null;
            }
            if (!TextUtils.isEmpty(model.getRoom_icon())) {
                SDViewUtil.setVisible(holder.iv_label_image);
                holder.labelTarget = Glide.with(ct).load(model.getRoom_icon()).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.iv_label_image.getLayoutParams();
                        // The label width is 70/375 of the screen width, and the height keeps the
                        // image's aspect ratio. For example, on a 1080 px screen the width is
                        // 75600/375 = 201, and a 120×40 drawable gets a height of 40×201/120 = 67.
                        lp.width = SDViewUtil.getScreenWidth() * 70 / 375;
                        lp.height = resource.getIntrinsicHeight() * lp.width / resource.getIntrinsicWidth();
                        holder.iv_label_image.setLayoutParams(lp);

                        holder.iv_label_image.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            } else {
                SDViewUtil.setGone(holder.iv_label_image);
            }
            SDViewBinder.setTextView(holder.tv_nickname, model.getNick_name());
            SDViewBinder.setTextView(holder.tv_watch_number, model.getWatch_number());

            // 0 hides the state icon and 1 to 3 each pick an icon. Any other value shows the view
            // and leaves whatever image it already has.
            switch (model.getLive_state_icon()) {
                case 0:
                    SDViewUtil.setGone(holder.iv_live_state);
                    break;
                case 1:
                    SDViewUtil.setVisible(holder.iv_live_state);
                    holder.iv_live_state.setImageResource(R.mipmap.h_live_state_audio);
                    break;
                case 2:
                    SDViewUtil.setVisible(holder.iv_live_state);
                    holder.iv_live_state.setImageResource(R.mipmap.h_live_state_link);
                    break;
                case 3:
                    SDViewUtil.setVisible(holder.iv_live_state);
                    holder.iv_live_state.setImageResource(R.mipmap.h_live_state_pk);
                    break;
                default:
                    SDViewUtil.setVisible(holder.iv_live_state);
                    break;
            }
            // A value of 1 shows the "new" badge and any other value hides it.
            if (model.getToday_create() == 1) {
                SDViewUtil.setVisible(holder.iv_is_new);
            } else {
                SDViewUtil.setGone(holder.iv_is_new);
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        static class NormalHolder extends RecyclerView.ViewHolder {

            PercentLinearLayout item0;
            ImageView iv_room_image;
            ImageView iv_label_image;
            TextView tv_nickname;
            TextView tv_watch_number;
            ImageView iv_live_state;
            ImageView iv_is_new;
            /**
             * The label request currently running for this holder, kept so the next bind can
             * cancel it; it is null until a row with a room icon is bound.
             */
            CustomTarget<Drawable> labelTarget;

            public NormalHolder(View itemView) {
                super(itemView);
                item0 = itemView.findViewById(R.id.item_view0);
                iv_room_image = itemView.findViewById(R.id.iv_room_image);
                iv_label_image = itemView.findViewById(R.id.iv_label_image);
                tv_nickname = itemView.findViewById(R.id.tv_nickname);
                tv_watch_number = itemView.findViewById(R.id.tv_watch_number);
                iv_live_state = itemView.findViewById(R.id.iv_live_state);
                iv_is_new = itemView.findViewById(R.id.iv_is_new);
            }
        }
    }
}
