/*
 * Shows a bottom popup for setting up a team PK: a three-column grid of time options from the
 * PKConfActModel and a four-column grid of linked-mic users that can be tapped into the blue or
 * red camp. The blue/red toggle sets isSelectBlue, and the team grid's click handler reads it to
 * decide which camp a tapped user joins. Each tap on a user re-sorts the shared list and renumbers
 * positions, so the list handed to onClickStartPk carries both camp and order. onCreate binds the
 * views and builds both adapters, so it has to run before any click can be handled.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.model.PKConfActModel;
import com.raltedex.library.utils.SDCollectionUtil;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.data.LinkMicItem;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TeamPKPopup extends BottomPopupView  implements View.OnClickListener
{
    private Activity activity;
    private PKConfActModel confActModel;
    private List<LinkMicItem> linkList;
    private FrameLayout fl_container;
    private ImageView iv_help;
    private TextView tv_select_blue;
    private TextView tv_select_red;
    private TextView tv_return;
    private TextView tv_start_pk;
    private RecyclerView recyclerView;
    private RecyclerView teamRecyclerView;
    /**
     * Side a tapped user joins: true gives camp 1 (blue), false camp 2 (red). It starts true, so
     * taps made before any toggle assign blue.
     */
    private boolean isSelectBlue = true;
    private MyAdapter adapter;
    private TeamAdapter teamAdapter;
    private ClickListener clickListener;

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     * linkList is kept as given, and its items are later changed in place by TeamAdapter.
     */
    public TeamPKPopup(@NonNull Context context, PKConfActModel confActModel, List<LinkMicItem> linkList , ClickListener clickListener)
    {
        super(context);
        this.activity = (Activity) context;
        this.confActModel = confActModel;
        this.linkList = linkList;
        this.clickListener = clickListener;
    }

    @Override
    protected void onShow()
    {

    }

    @Override
    protected void onDismiss()
    {

    }

    @Override
    protected int getMaxHeight()
    {
        // Caps the popup at this view's own current height as returned by getHeight().
        return getHeight();
    }

    @Override
    protected int getImplLayoutId()
    {
        return R.layout.h_team_pk_popup;
    }

    @Override
    protected void onCreate()
    {
        super.onCreate();
        fl_container = findViewById(R.id.fl_container);
        iv_help = findViewById(R.id.iv_help);
        tv_select_blue = findViewById(R.id.tv_select_blue);
        tv_select_red = findViewById(R.id.tv_select_red);
        tv_return = findViewById(R.id.tv_return);
        tv_start_pk = findViewById(R.id.tv_start_pk);

        iv_help.setOnClickListener(this);
        tv_select_blue.setOnClickListener(this);
        tv_select_red.setOnClickListener(this);
        tv_return.setOnClickListener(this);
        tv_start_pk.setOnClickListener(this);

        recyclerView = findViewById(R.id.recyclerView);
        teamRecyclerView = findViewById(R.id.teamRecyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity , 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        this.adapter = new MyAdapter(activity);
        // MyAdapter starts with index 0 checked, so the first time option is preselected.
        adapter.setDataList(confActModel.getTime_list());
        recyclerView.setAdapter(this.adapter);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(activity , 4);
        teamRecyclerView.setLayoutManager(gridLayoutManager2);
        this.teamAdapter = new TeamAdapter(activity);
        // setDataList resets every item's camp and position to 0, so selections left on these
        // items from earlier are dropped when the popup is built.
        teamAdapter.setDataList(linkList);
        teamRecyclerView.setAdapter(this.teamAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v  == iv_help)
        {
            clickListener.onClickHelp(confActModel.getHelp_desc());
        }
        else if (v == tv_select_blue)
        {
            // Only the side flag and the backgrounds change here; users already placed in a camp
            // keep it.
            isSelectBlue = true;
            tv_select_blue.setBackgroundResource(R.drawable.h_shape_pk_select_blue_press);
            tv_select_red.setBackgroundResource(R.drawable.h_layer_pk_select_red_normal);
            fl_container.setBackgroundResource(R.drawable.h_shape_pk_select_blue_container);
        }
        else if (v == tv_select_red)
        {
            isSelectBlue = false;
            tv_select_blue.setBackgroundResource(R.drawable.h_layer_pk_select_blue_normal);
            tv_select_red.setBackgroundResource(R.drawable.h_shape_pk_select_red_press);
            fl_container.setBackgroundResource(R.drawable.h_shape_pk_select_red_container);
        }
        else if (v == tv_return)
        {
            clickListener.onClickReturn();
        }
        else if (v == tv_start_pk)
        {

            // Sends the checked index, the time string at that index in the time list, and the
            // team list whose items now hold their camp and position. teamData is null when the
            // popup was built with a null linkList, because setDataList ignores null.
            clickListener.onClickStartPk(adapter.getCheckedPos(), adapter.getDataList().get(adapter.getCheckedPos()), teamAdapter.getDataList());
        }
    }

    public interface ClickListener
    {
        /**
         * 点击帮助
         */
        void onClickHelp(String help_desc);
        /**
         * 点击返回
         */
        void onClickReturn();
        /**
         * 点击开始PK
         * @param pos 选择的时间位置
         * @param time 选择的时间
         * @param teamData 队伍信息
         */
        void onClickStartPk(int pos, String time, List<LinkMicItem> teamData);
    }

    /**
     * Single-choice grid of time strings. checkedPos holds the selected index, and rebinding every
     * item after a tap moves the highlight.
     */
    private class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context ct;
        private final int NORMAL = 0;
        private List<String> dataList;
        private int checkedPos = 0;
        public MyAdapter(Context ct)
        {
            this.ct = ct;
        }

        public int getCheckedPos() {
            return checkedPos;
        }

        public void setDataList(List<String> dataList) {
            this.dataList = dataList;
        }

        public List<String> getDataList() {
            return dataList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Splits the screen width less 30dp across three columns, e.g. a 1080px screen at
            // density 3 gives (1080 - 90) / 3 = 330px per item.
            int width = (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(30)) / 3;
            NormalHolder holder = new NormalHolder(LayoutInflater.from(ct).inflate(R.layout.h_item_pk_time, parent, false));
            SDViewUtil.setWidth(holder.itemView, width);
            switch (viewType)
            {
                case NORMAL:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The position comes from the tag written in onBindViewHolder, so this
                            // listener, created once per holder, still reads the row the holder
                            // currently shows.
                            int position = (int) holder.itemView.getTag();
                            checkedPos = position;
                            // A full refresh is needed so that the previously checked item is
                            // redrawn as unselected.
                            notifyDataSetChanged();
                        }
                    });
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setTag(position);
            switch (getItemViewType(position))
            {
                case NORMAL:
                    NormalHolder normalHolder = (NormalHolder) holder;
                    String time = dataList.get(position);
                    SDViewBinder.setTextView(normalHolder.tv_time, time);
                    if (checkedPos == position)
                    {
                        normalHolder.tv_time.setTextColor(activity.getResources().getColor(R.color.h_pk));
                        normalHolder.tv_time.setSelected(true);
                    }
                    else
                    {
                        // Unchecked items use white at alpha 0x88, so they look dimmed next to the
                        // checked one.
                        normalHolder.tv_time.setTextColor(0x88ffffff);
                        normalHolder.tv_time.setSelected(false);
                    }
                    break;
            }
        }

        @Override
        public int getItemViewType(int position)
        {
            return NORMAL;
        }

        @Override
        public int getItemCount() {
            int count = 0;
            if (dataList != null)
            {
                count = dataList.size();
            }
            return count;
        }

        class NormalHolder extends RecyclerView.ViewHolder
        {
            TextView tv_time;
            public NormalHolder(View view)
            {
                super(view);
                tv_time = view.findViewById(R.id.tv_time);
            }
        }
    }

    /**
     * Grid of linked-mic users. which_camp 0 means unassigned, 1 blue and 2 red, as the colors in
     * onBindViewHolder show, and position is the 1-based order written by dataSort.
     */
    private class TeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context ct;
        private final int NORMAL = 0;
        private List<LinkMicItem> dataList;
        public TeamAdapter(Context ct)
        {
            this.ct = ct;
        }

        public void setDataList(List<LinkMicItem> dataList) {
            // A null list is ignored, so dataList stays null and getItemCount returns 0.
            if (dataList == null)
            {
                return;
            }
            this.dataList = dataList;
            dataSort(false);
        }

        public List<LinkMicItem> getDataList() {
            return dataList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Four columns across the screen width less 50dp, e.g. 1080px at density 3 gives (1080
            // - 150) / 4 = 232px.
            int width = (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(50)) / 4;
            NormalHolder holder = new NormalHolder(LayoutInflater.from(ct).inflate(R.layout.h_item_pk_team, parent, false));
            SDViewUtil.setWidth(holder.itemView, width);
            switch (viewType)
            {
                case NORMAL:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int position = (int) holder.itemView.getTag();
                            // Guards against a tag left from an earlier bind that now points past
                            // the end of the list. The toast says the members changed and asks the
                            // user to go back and retry.
                            if (position >= dataList.size())
                            {
                                SDToast.showToast("人员变动，请返回重试");
                                return;
                            }
                            LinkMicItem micItem = dataList.get(position);
                            // Acts as a toggle: an unassigned user joins the side currently
                            // chosen, while a user in either camp goes back to 0 whatever
                            // isSelectBlue is.
                            if (micItem.getWhich_camp() == 0)
                            {
                                if (isSelectBlue)
                                {
                                    micItem.setWhich_camp(1);
                                }
                                else
                                {
                                    micItem.setWhich_camp(2);
                                }
                            }
                            else
                            {
                                micItem.setWhich_camp(0);
                            }
                            // Re-sorts and renumbers after every change, then redraws all items
                            // because rows may have moved.
                            dataSort(true);
                            notifyDataSetChanged();
                        }
                    });
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setTag(position);
            switch (getItemViewType(position))
            {
                case NORMAL:
                    NormalHolder normalHolder = (NormalHolder) holder;
                    LinkMicItem item = dataList.get(position);
                    Glide.with(ct).load(item.getHead_image()).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(normalHolder.iv_head);
                    SDViewBinder.setTextView(normalHolder.tv_nick_name, item.getNick_name());
                    // Every item shows its position number; only fl_select and the badge color
                    // tell camps 1 and 2 apart.
                    SDViewBinder.setTextView(normalHolder.tv_sort, String.valueOf(item.getPosition()));
                    if (item.getWhich_camp() == 1)
                    {
                        SDViewUtil.setVisible(normalHolder.fl_select);
                        normalHolder.fl_select.setBackgroundResource(R.drawable.h_shape_circle_stroke_blue_half_transparent);
                        normalHolder.tv_sort.setBackgroundResource(R.drawable.h_circle_pk_sort_blue);
                    }
                    else if (item.getWhich_camp() == 2)
                    {
                        SDViewUtil.setVisible(normalHolder.fl_select);
                        normalHolder.fl_select.setBackgroundResource(R.drawable.h_shape_circle_stroke_red_half_transparent);
                        normalHolder.tv_sort.setBackgroundResource(R.drawable.h_circle_pk_sort_red);
                    }
                    else
                    {
                        // Unassigned users hide the selection ring.
                        SDViewUtil.setGone(normalHolder.fl_select);
                    }
                    break;
            }
        }

        @Override
        public int getItemViewType(int position)
        {
            return NORMAL;
        }

        @Override
        public int getItemCount() {
            int count = 0;
            if (!SDCollectionUtil.isEmpty(dataList))
            {
                count += dataList.size();
            }
            return count;
        }

        /**
         * PK顺序排序
         * @param isSort 是否需要排序，为false时直接清除显示记录的 position 和 camp 信息
         */
        private void dataSort(boolean isSort)
        {
            // The comparator returns -1 only when o1 is in camp 1 or 2 and o2 is in camp 0, or
            // when both share camp 1 or 2 and o1 has the smaller position; every other pair
            // returns 0. Collections.sort is stable, so such pairs keep their order. For example,
            // with A unassigned and B just set to blue, B moves ahead of A and they are renumbered
            // B=1, A=2.
            if (isSort)
            {
                Collections.sort(dataList, new Comparator<LinkMicItem>() {
                    @Override
                    public int compare(LinkMicItem o1, LinkMicItem o2) {
                        if (o1.getWhich_camp() == 1 && o2.getWhich_camp() == 0)
                        {
                            return -1;
                        }
                        else if (o1.getWhich_camp() == 2 && o2.getWhich_camp() == 0)
                        {
                            return -1;
                        }
                        else if (o1.getWhich_camp() == 1 && o2.getWhich_camp() == 1 && o1.getPosition() < o2.getPosition())
                        {
                            return -1;
                        }
                        else if (o1.getWhich_camp() == 2 && o2.getWhich_camp() == 2 && o1.getPosition() < o2.getPosition())
                        {
                            return -1;
                        }
                        else
                        {
                            return 0;
                        }
                    }
                });

                // Numbers every item 1..n in list order, unassigned items included.
                for (int i=0; i<dataList.size(); i++)
                {
                    dataList.get(i).setPosition(i+1);
                }
            }
            else
            {
                // The reset branch, used on setDataList, clears each item's position and camp.
                for (LinkMicItem micItem : dataList)
                {
                    micItem.setPosition(0);
                    micItem.setWhich_camp(0);
                }
            }


        }

        class NormalHolder extends RecyclerView.ViewHolder
        {
            ImageView iv_head;
            TextView tv_nick_name;
            FrameLayout fl_select;
            TextView tv_sort;
            public NormalHolder(View view)
            {
                super(view);
                iv_head = view.findViewById(R.id.iv_head);
                tv_nick_name = view.findViewById(R.id.tv_nick_name);
                fl_select = view.findViewById(R.id.fl_select);
                tv_sort = view.findViewById(R.id.tv_sort);
            }
        }
    }
}
