/*
 * Shows the PK rankings for the current live room in a bottom sheet with two tabs, left and right,
 * labelled own side or opponent according to ownPos. Pull-to-refresh, started automatically in
 * onCreate, calls requestData. That fetches three lists for the room from LiveInformation's room
 * id, stores them and shows the general list. Tapping the left tab shows jieshouList and tapping
 * the right tab shows pkList. Each of these falls back to an empty adapter plus a no-data view.
 * Tapping a row opens a user-info dialog when the selected tab equals ownPos, and the user's home
 * page otherwise.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.dynamic.CustomRefreshFooter;
import com.raltedex.hxp.dynamic.CustomRefreshHeader;
import com.raltedex.hxp.dynamic.HUserHomeActivity;
import com.raltedex.hxp.model.HPKRankBean;
import com.raltedex.hxp.model.HPKRankModel;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dialog.LiveUserInfoDialog;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
 * 直播间PK排行榜
 */
public class RoomPKRankingPopup extends BottomPopupView implements View.OnClickListener {

    /**
     * The context must be an Activity, or this cast throws. The adapter also casts its context
     * back to Activity for the user-info dialog.
     */
    private Activity activity;
    ImageView iv_bg;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    TextView tv_left;
    TextView tv_right;
    LinearLayout ll_no_data;
    private MyAdapter adapter;
    //我方榜单所在位置（0为左侧）
    private int ownPos;
    //当前选中的榜单位置
    private int clickPos;
    /**
     * These three lists stay null until the first ok response and are replaced on each refresh.
     * The adapter then holds the same list object, not a copy.
     */
    private List<HPKRankBean> list;
    private List<HPKRankBean> jieshouList;
    private List<HPKRankBean> pkList;
    /**
     * ownPos 0 puts the own list on the left. clickPos 0 highlights the left tab, and any other
     * value highlights the right.
     */
    public RoomPKRankingPopup(Context context,int ownPos,int clickPos) {
        super(context);
        activity = (Activity) context;
        this.ownPos=ownPos;
        this.clickPos=clickPos;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_bg = findViewById(R.id.iv_bg);
        ll_no_data=findViewById(R.id.ll_no_data);
        tv_left=findViewById(R.id.tv_left);
        tv_right=findViewById(R.id.tv_right);
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);

        Glide.with(activity).load(R.mipmap.bg_pk_ranking_list)
                .into(iv_bg);
        //左右按钮
        if(ownPos==0){
            SDViewBinder.setTextView(tv_left, "我方榜单");
            SDViewBinder.setTextView(tv_right, "对方榜单");
        }else{
            SDViewBinder.setTextView(tv_left, "对方榜单");
            SDViewBinder.setTextView(tv_right, "我方榜单");
        }
        // Only the selected tab gets its checked background here; the other keeps whatever
        // background the layout gives it.
        if(clickPos==0){
            tv_left.setBackgroundResource(R.mipmap.bg_pk_left_checked);
        }else{
            tv_right.setBackgroundResource(R.mipmap.bg_pk_right_checked);
        }
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new CustomRefreshHeader(activity));
        smartRefreshLayout.setRefreshFooter(new CustomRefreshFooter(activity));
        // Load-more is off, so the only way to update is pull-down refresh, which re-requests all
        // three lists.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableOverScrollBounce(true);
        //设置加载更多是否影响Scroll的状态
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        //设置监听，处理刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        // The adapter is created before autoRefresh so that the response handlers, which call it,
        // find it set.
        adapter = new MyAdapter(activity);
        recyclerView.setAdapter(adapter);
        // Triggers the refresh listener, so the first request goes out as soon as the popup is
        // created.
        smartRefreshLayout.autoRefresh();

    }


    @Override
    public void onClick(View view) {
        if(view==tv_left){
            // The left tab always shows jieshouList, whichever side is ownPos. clickPos is updated
            // so that row taps follow the rule in the adapter.
            clickPos=0;
            tv_left.setBackgroundResource(R.mipmap.bg_pk_left_checked);
            tv_right.setBackgroundResource(R.mipmap.bg_pk_right_normal);
            notifyJieshou();
        }else if(view==tv_right){
            clickPos=1;
            tv_left.setBackgroundResource(R.mipmap.bg_pk_left_normal);
            tv_right.setBackgroundResource(R.mipmap.bg_pk_right_checked);
            notifyPk();
        }
    }

    /**
     * On an ok response, this stores all three lists and then shows the general list, even if a
     * tab was selected before the refresh.
     */
    protected void requestData() {
        CommonInterface.requestNewPKRank(LiveInformation.getInstance().getRoomId(), new AppRequestCallback<HPKRankModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                // When the response is not ok, the stored lists and the adapter keep their
                // previous contents.
                if (actModel.isOk()) {
                    jieshouList = actModel.getJieshou_list();
                    pkList = actModel.getPk_list();
                    list = actModel.getList();
                    notifyList();
                }
            }

            @Override
            protected void onError(SDResponse resp) {
                super.onError(resp);
            }

            @Override
            protected void onFinish(SDResponse resp) {
                super.onFinish(resp);
                // Ending the refresh here rather than in onSuccess also stops the indicator when
                // the response is not ok.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * notifyPk, notifyJieshou and notifyList share one pattern. A null or empty list gives the
     * adapter a fresh empty list and shows ll_no_data. Otherwise the adapter receives the stored
     * list itself and ll_no_data is hidden.
     */
    private void notifyPk() {
        if (pkList == null || pkList.isEmpty()) {
            adapter.setDataList(new ArrayList<HPKRankBean>());
            SDViewUtil.setVisible(ll_no_data);
        } else {
            adapter.setDataList(pkList);
            SDViewUtil.setGone(ll_no_data);
        }
        // Rebinds every row, because the whole list was swapped.
        adapter.notifyDataSetChanged();
    }

    private void notifyJieshou() {
        if (jieshouList == null || jieshouList.isEmpty()) {
            adapter.setDataList(new ArrayList<HPKRankBean>());
            SDViewUtil.setVisible(ll_no_data);
        } else {
            adapter.setDataList(jieshouList);
            SDViewUtil.setGone(ll_no_data);
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * Shows the general list; requestData calls this after each ok response.
     */
    private void notifyList() {
        if (list == null || list.isEmpty()) {
            adapter.setDataList(new ArrayList<HPKRankBean>());
            SDViewUtil.setVisible(ll_no_data);
        } else {
            adapter.setDataList(list);
            SDViewUtil.setGone(ll_no_data);
        }
        adapter.notifyDataSetChanged();
    }



    @Override
    protected void onShow() {
        super.onShow();
    }


    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 65% of the window height. For example, a 2000 px window gives (int)
        // 1300.0 = 1300 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.65);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_room_pk_ranking_popup;
    }

    @Override
    protected void onDismiss() {
    }

    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context ct;
        /**
         * Starts empty so getItemCount returns 0 before any data arrives.
         */
        private List<HPKRankBean> dataList = new ArrayList<>();

        public List<HPKRankBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<HPKRankBean> dataList) {
            // Stores the reference without copying, so later changes to the passed list show up
            // after the next notify.
            this.dataList = dataList;
        }

        public MyAdapter(Context ct) {
            this.ct = ct;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NormalHolder(LayoutInflater.from(ct).inflate(R.layout.h_item_pk_rank, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            NormalHolder holder = (NormalHolder) viewHolder;
            HPKRankBean bean = dataList.get(position);
            // The rank is the 1-based position: position 0 shows "1" and position 9 shows "10".
            SDViewBinder.setTextView(holder.tv_sort,position+1+"");
            Glide.with(ct).load(bean.getHead_image()).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(holder.civ_head);
            SDViewBinder.setTextView(holder.tv_nick_name,bean.getNick_name());
            // A count of 0 hides the vote text. Otherwise the count gets the "票" suffix, so 25
            // shows "25票".
            if(bean.getNum()==0){
                SDViewUtil.setGone(holder.tv_num);
            }else{
                SDViewUtil.setVisible(holder.tv_num);
                SDViewBinder.setTextView(holder.tv_num,bean.getNum()+"票");
            }
            holder.item0.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows whose user id is "0" do nothing when tapped.
                    if(!"0".equals(bean.getUser_id())){
                        // When the selected tab is the own side, this opens the live user-info
                        // dialog and closes the ranking. For the opponent's tab it opens the home
                        // page and leaves the ranking open.
                        if(ownPos==clickPos){
                            new LiveUserInfoDialog((Activity)ct,bean.getUser_id(),true).showBottom();
                            dismiss();
                        }else{
                            Intent intent = new Intent(ct, HUserHomeActivity.class);
                            intent.putExtra("extra_user_id", bean.getUser_id());
                            intent.putExtra("extra_hide_go_room", true);
                            ct.startActivity(intent);
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * Looks up its views in h_item_pk_rank, so that layout must contain all five ids.
         */
        class NormalHolder extends RecyclerView.ViewHolder {
            TextView tv_sort;
            ImageView civ_head;
            TextView tv_nick_name;
            TextView tv_num;
            RelativeLayout item0;
            public NormalHolder(View view) {
                super(view);
                item0 = view.findViewById(R.id.item0);
                tv_sort = view.findViewById(R.id.tv_sort);
                civ_head = view.findViewById(R.id.civ_head);
                tv_nick_name = view.findViewById(R.id.tv_nick_name);
                tv_num= view.findViewById(R.id.tv_num);

            }
        }
    }

}
