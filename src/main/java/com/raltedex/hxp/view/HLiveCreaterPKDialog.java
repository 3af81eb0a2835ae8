/*
 * Drives the broadcaster's PK (head-to-head match) dialog, which has a home page of four entry
 * icons and a second page that is reused for four modes (friend PK, all-user PK, my record and
 * rules) by showing or hiding its sections. bindPKConfig must run before the user taps an entry,
 * because the enable flags start false and the refusal tips start null. Friend and all-user modes
 * fetch rooms through CommonInterface into mFriendListModel, which FriendAdapter shows in a
 * horizontal list, and the selection is kept in selectPos and theCheckModel. Sending a PK is
 * handed to the host through ClickListener.onClickSendPK, and the record mode fills a header of
 * totals plus a list drawn by RecordAdapter.
 */
package com.raltedex.hxp.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.raltedex.hxp.model.HPKRecordModel;
import com.raltedex.hxp.model.HRoompk_log_listActModel;
import com.raltedex.hxp.model.LiveRoomInfo;
import com.raltedex.hxp.model.LiveRoomInfoActModel;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.dialog.SDDialogBase;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播PK弹窗
 */
public class HLiveCreaterPKDialog extends SDDialogBase implements View.OnClickListener
{
    /**
     * The two top-level pages: onClick and reSet each hide one and show the other, so one of them
     * is visible after any of those calls.
     */
    private LinearLayout ll_pagehome;
    private LinearLayout ll_pagepk;
    private ImageView iv_pkrules;
    private ImageView iv_pkrecord;
    private ImageView iv_choicepk;
    private ImageView iv_matchpk;
    private ImageView iv_turnleft;


    /**
     * Shows mFriendListModel through mAdapter, and the adapter is attached only after a room
     * request returns a non-null list.
     */
    private HorizontalListView hlv_roomlist;
    private Button btn_search;
    private EditText et_touser;
    private LinearLayout ll_search;
    private FrameLayout fl_friendlist;
    /**
     * Shown in all-user mode; its loading image switches between a static icon and an animated
     * drawable while a random match is pending.
     */
    private LinearLayout ll_matching;
    private ImageView iv_match_loading;
    /**
     * Its label and action depend on isAllPK and isRandomMatch: an automatic match request in
     * all-user auto mode, or sending the selected room otherwise.
     */
    private TextView tv_applypk;
    private TextView tv_empty;

    private TextView tv_pk_title; //根据pk类型变换文字

    private TextView tv_pknum; //pk数量
    private TextView tv_pkodds; //pk胜率
    private TextView tv_pkearn; //pk所得票数
    private ListView lv_pkrecord; //pk记录
    /**
     * Reads the mRecordModels field on every call, so replacing that list and then notifying is
     * enough to show new rows.
     */
    private RecordAdapter recordAdapter;

    private ScrollView sv_pkrules;//pk规则
    private TextView tv_pkrules;


    private Activity activity;
    /**
     * Called directly when a PK is sent, so setClickListener must run before the user can send
     * one.
     */
    private ClickListener clickListener;

    /**
     * The broadcaster's own head image, drawn as the left avatar of every record row.
     */
    private String headImage; //用户头像
    /**
     * Null until the first successful room request and replaced with each response's list.
     */
    private List<LiveRoomInfo> mFriendListModel; //pk好友房间数据
    private FriendAdapter mAdapter;

    /**
     * Stays false until bindPKConfig receives 1; while false, tapping the entry only toasts the
     * matching tip.
     */
    private boolean choicePKEnable;//能否进行好友PK
    private boolean matchPKEnable;//能否进行全民PK
    private String choicePKUnableTip; //不能进行好友PK的提示语
    private String matchPKUnableTip;//不能进行全民PK的提示语
    /**
     * Set true on entering all-user mode and false when a user-id search there returns rooms,
     * which turns tv_applypk from an automatic match into sending to the chosen room.
     */
    private boolean isRandomMatch = true; //全民PK时是否为自动匹配模式
    private boolean isAllPK; // 是全民还是选择好友。true：全民pk，false：好友pk
    /**
     * The room picked in the list, kept in step with selectPos by the item click handler and
     * cleared on each friend-mode response.
     */
    private LiveRoomInfo theCheckModel;
    /**
     * -1 means no room is selected, and tv_applypk then sends nothing outside auto-match.
     */
    private int selectPos = -1; // 选中第几个PK对象
    /**
     * Starts as an empty list so RecordAdapter.getCount works before any record request.
     */
    private List<HPKRecordModel> mRecordModels = new ArrayList<>();


    /**
     * Lets the host perform the actual PK invitation, since the dialog only picks the target room.
     */
    public interface ClickListener
    {
        void onClickSendPK(LiveRoomInfo roomInfo);
    }

    /**
     * init inflates and wires every view, so all view fields are set once construction returns.
     */
    public HLiveCreaterPKDialog(Activity activity)
    {
        super(activity);
        this.activity = activity;
        init();
    }

    /**
     * Returns to the home page and drops the record rows and the list selection; the PK page's
     * inner sections are left as they were, because each entry case sets all of them again.
     */
    public void reSet()
    {
        SDViewUtil.setVisible(ll_pagehome);
        SDViewUtil.setGone(ll_pagepk);
        mRecordModels.clear();
        selectPos = -1;
    }

    // 绑定PK配置信息
    public void bindPKConfig(String headImage, String pkRules, int choicePK_enable, String choicePK_unable_tip, int matchPK_enable, String matchPK_unable_tip)
    {
        // The value 1 enables an entry; any other value leaves it disabled and stores the tip. For
        // example choicePK_enable 0 with tip "closed" makes a tap on the friend icon toast
        // "closed" and stay on the home page.
        this.headImage = headImage;
        // Shown later when the rules entry is tapped.
        tv_pkrules.setText(pkRules);
        if(choicePK_enable == 1)
        {
            choicePKEnable = true;
        }else
        {
            choicePKUnableTip = choicePK_unable_tip;
        }

        if(matchPK_enable == 1)
        {
            matchPKEnable = true;
        }else
        {
            matchPKUnableTip = matchPK_unable_tip;
        }
    }

    public void setClickListener(ClickListener clickListener)
    {
        this.clickListener = clickListener;
    }


    /**
     * Views are looked up before listeners are attached, and initRecordView runs last because it
     * needs lv_pkrecord.
     */
    private void init()
    {
        setContentView(R.layout.h_dialog_live_creater_pk);
        paddings(0);
        setCanceledOnTouchOutside(true);

        ll_pagehome = (LinearLayout) findViewById(R.id.ll_pagehome);
        lv_pkrecord = (ListView) findViewById(R.id.lv_pkrecord);

        ll_pagepk = (LinearLayout) findViewById(R.id.ll_pagepk);
        tv_pk_title = (TextView) findViewById(R.id.tv_pk_title);


        iv_pkrules = (ImageView) findViewById(R.id.iv_pkrules);
        iv_pkrecord = (ImageView) findViewById(R.id.iv_pkrecord);
        iv_choicepk = (ImageView) findViewById(R.id.iv_choicepk);
        iv_matchpk = (ImageView) findViewById(R.id.iv_matchpk);

        sv_pkrules = (ScrollView) findViewById(R.id.sv_pkrules);
        tv_pkrules = (TextView) findViewById(R.id.tv_pkrules);


        iv_turnleft = (ImageView) findViewById(R.id.iv_turnleft);

        hlv_roomlist = (HorizontalListView) findViewById(R.id.hlv_roomlist);
        btn_search = (Button) findViewById(R.id.btn_search);
        et_touser = (EditText) findViewById(R.id.et_touser);
        ll_search = (LinearLayout) findViewById(R.id.ll_search);
        fl_friendlist = (FrameLayout) findViewById(R.id.fl_friendlist);
        ll_matching = (LinearLayout) findViewById(R.id.ll_matching);
        iv_match_loading = (ImageView) findViewById(R.id.iv_match_loading);
        tv_applypk = (TextView) findViewById(R.id.tv_applypk);
        tv_empty = (TextView) findViewById(R.id.tv_empty);


        iv_pkrules.setOnClickListener(this);
        iv_pkrecord.setOnClickListener(this);
        iv_choicepk.setOnClickListener(this);
        iv_matchpk.setOnClickListener(this);
        iv_turnleft.setOnClickListener(this);
        btn_search.setOnClickListener(this);
        tv_applypk.setOnClickListener(this);

        // Created here but attached only once data arrives, because FriendAdapter.getCount reads
        // mFriendListModel, which is null before the first response.
        mAdapter = new FriendAdapter();
        hlv_roomlist.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {

                // Tapping the selected item again clears the selection, and tapping another moves
                // it: with selectPos 2, a tap on 2 gives -1 and a tap on 4 gives 4 with
                // theCheckModel set to room 4.
                if(selectPos == position)
                {
                    selectPos = -1;
                    theCheckModel = null;
                }else
                {
                    selectPos = position;
                    theCheckModel = mFriendListModel.get(position);
                }
                // Redraws the rows so the check icons follow the new selectPos, which getView
                // compares with each position.
                mAdapter.notifyDataSetChanged();
                // After picking from the list the action button means "start PK" on the chosen
                // room rather than an automatic match.
                tv_applypk.setText("发起PK");
            }
        });

        initRecordView();
    }



    /**
     * Routes taps on the registered views; each of the four entry cases sets the visibility of
     * every PK-page section, so the page looks the same whichever mode was shown before.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Blank input is ignored; the button stays unclickable until the request's onFinish
            // re-enables it, and isAllPK decides which endpoint the search uses.
            case R.id.btn_search:
                String touserId = et_touser.getText().toString().trim();
                if(!TextUtils.isEmpty(touserId))
                {
                    bindRoomListData(touserId);
                    btn_search.setClickable(false);
                }
                break;
            // Friend mode lists all online rooms at once by passing a null user id.
            case R.id.iv_choicepk:
                if(choicePKEnable)
                {
                    isAllPK = false;
                    SDViewUtil.setGone(ll_pagehome);
                    SDViewUtil.setVisible(ll_pagepk);
                    SDViewUtil.setGone(sv_pkrules);
                    SDViewUtil.setGone(lv_pkrecord);
                    SDViewUtil.setVisible(ll_search);
                    SDViewUtil.setVisible(fl_friendlist);
                    SDViewUtil.setGone(ll_matching);
                    SDViewUtil.setVisible(tv_applypk);
                    tv_pk_title.setText("好友PK");
                    tv_applypk.setText("发起PK");
                    bindRoomListData(null);
                }else
                {
                    SDToast.showToast(choicePKUnableTip);
                }
                break;
            // All-user mode makes no request here; rooms are fetched only when tv_applypk is
            // tapped or a user id is searched.
            case R.id.iv_matchpk:
                if(matchPKEnable)
                {
                    isAllPK = true;
                    isRandomMatch = true;
                    SDViewUtil.setGone(ll_pagehome);
                    SDViewUtil.setVisible(ll_pagepk);
                    SDViewUtil.setGone(sv_pkrules);
                    SDViewUtil.setGone(lv_pkrecord);
                    SDViewUtil.setVisible(ll_search);
                    SDViewUtil.setGone(fl_friendlist);
                    SDViewUtil.setVisible(ll_matching);
                    SDViewUtil.setVisible(tv_applypk);
                    tv_pk_title.setText("全民PK");
                    tv_applypk.setText("自动匹配");
                }else
                {
                    SDToast.showToast(matchPKUnableTip);
                }
                break;
            // The record is requested each time this page opens.
            case R.id.iv_pkrecord:
                SDViewUtil.setGone(ll_pagehome);
                SDViewUtil.setVisible(ll_pagepk);
                SDViewUtil.setGone(sv_pkrules);
                SDViewUtil.setVisible(lv_pkrecord);
                SDViewUtil.setGone(ll_search);
                SDViewUtil.setGone(fl_friendlist);
                SDViewUtil.setGone(ll_matching);
                SDViewUtil.setGone(tv_applypk);
                tv_pk_title.setText("我的战绩");

                bindRecordData();
                break;
            case R.id.iv_pkrules:
                SDViewUtil.setGone(ll_pagehome);
                SDViewUtil.setVisible(ll_pagepk);
                SDViewUtil.setVisible(sv_pkrules);
                SDViewUtil.setGone(lv_pkrecord);
                SDViewUtil.setGone(ll_search);
                SDViewUtil.setGone(fl_friendlist);
                SDViewUtil.setGone(ll_matching);
                SDViewUtil.setGone(tv_applypk);
                tv_pk_title.setText("规则说明");
                break;
            case R.id.iv_turnleft:
                reSet();
                break;
            // In all-user auto mode the button is disabled and the loading animation started
            // before a random-room request, and the request's onFinish reverses both; otherwise
            // the chosen room is sent only if one is selected.
            case R.id.tv_applypk:
                if(isAllPK && isRandomMatch)
                {
                    tv_applypk.setClickable(false);
                    if(iv_match_loading != null)
                    {
                        iv_match_loading.setImageResource(R.drawable.h_anim_pk_match_loading);
                        SDViewUtil.startAnimationDrawable(iv_match_loading.getDrawable());
                    }
                    bindRoomListData(null);
                }else
                {
                    if(selectPos != -1)
                    {
                        clickListener.onClickSendPK(theCheckModel);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * The header is added before setAdapter, since older ListView versions reject addHeaderView
     * once an adapter is set.
     */
    private void initRecordView()
    {
        View headerView = View.inflate(getContext(), R.layout.h_view_pk_record_header, null);
        tv_pknum = (TextView) headerView.findViewById(R.id.tv_pknum);
        tv_pkodds = (TextView) headerView.findViewById(R.id.tv_pkodds);
        tv_pkearn = (TextView) headerView.findViewById(R.id.tv_pkearn);

        lv_pkrecord.addHeaderView(headerView);
        recordAdapter = new RecordAdapter();
        lv_pkrecord.setAdapter(recordAdapter);
    }

    /**
     * Requests the first page of records; the totals always update on success, but the rows are
     * replaced only when the returned list is non-empty, so an empty response keeps the rows shown
     * before.
     */
    private void bindRecordData()
    {
        CommonInterface.reqPKRecord(1, new AppRequestCallback<HRoompk_log_listActModel>() {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (actModel.isOk())
                {
                    // The count and ticket values are turned into a String before setText, whereas
                    // getWin is passed as it is.
                    tv_pknum.setText("" + actModel.getPkinfo().getNum());
                    tv_pkodds.setText(actModel.getPkinfo().getWin());
                    tv_pkearn.setText("" + actModel.getPkinfo().getTicket());
                    if(!actModel.getList().isEmpty())
                    {
                        mRecordModels = actModel.getList();
                        recordAdapter.notifyDataSetChanged();
                    }
                }else
                {
                    SDToast.showToast("错误：" + actModel.getError());
                }
            }

            // Adds nothing beyond the base class's finish handling.
            @Override
            protected void onFinish(SDResponse resp)
            {
                super.onFinish(resp);
            }
        });
    }

    /**
     * isAllPK picks the random-room endpoint or the online-room endpoint; a null touser_id asks
     * for an automatic match or the full list, and a non-empty one searches for that user.
     */
    private void bindRoomListData(final String touser_id)
    {
        if(isAllPK)
        {
            CommonInterface.reqPKRandomRooms(touser_id, new AppRequestCallback<LiveRoomInfoActModel>() {
                @Override
                protected void onSuccess(SDResponse resp)
                {
                    if (actModel.isOk())
                    {
                        // A null list ends the success handling with the views left as they were.
                        if(actModel.getList() == null)
                        {
                            return ;
                        }
                        // With a user id, an empty result switches back to the matching view in
                        // auto mode and says the user is missing or not live; without one, it says
                        // no opponent was found.
                        if(actModel.getList().isEmpty())
                        {
                            if(!TextUtils.isEmpty(touser_id))
                            {
                                SDViewUtil.setGone(fl_friendlist);
                                SDViewUtil.setGone(tv_empty);
                                SDViewUtil.setVisible(ll_matching);
                                tv_applypk.setText("自动匹配");
                                isRandomMatch = true;
                                SDToast.showToast("该用户不存在或不在直播！");
                            }else
                            {
                                SDToast.showToast("匹配不到PK对象，请稍候再试");
                            }
                        }else
                        {
                            // A found user's rooms are shown for choosing, and isRandomMatch false
                            // makes the next tv_applypk tap send the selected room.
                            if(!TextUtils.isEmpty(touser_id))
                            {
                                SDViewUtil.setGone(ll_matching);
                                SDViewUtil.setGone(tv_empty);
                                SDViewUtil.setVisible(fl_friendlist);
                                tv_applypk.setText("发起PK");
                                selectPos = -1;
                                isRandomMatch = false;
                                mFriendListModel = actModel.getList();
                                hlv_roomlist.setAdapter(mAdapter);
                            }else
                            {
                                // 自动匹配时直接向第一个房间发起PK
                                clickListener.onClickSendPK(actModel.getList().get(0));
                            }
                        }
                    }else
                    {
                        SDToast.showToast("错误：" + actModel.getError());
                    }
                }

                // Runs on success and failure alike, re-enabling both buttons and putting the
                // static icon back in place of the animation.
                @Override
                protected void onFinish(SDResponse resp)
                {
                    super.onFinish(resp);
                    btn_search.setClickable(true);
                    tv_applypk.setClickable(true);
                    if(iv_match_loading != null)
                    {
                        SDViewUtil.stopAnimationDrawable(iv_match_loading.getDrawable());
                        iv_match_loading.setImageResource(R.drawable.h_ic_pk_match_loading);
                    }
                }
            });
        }else
        {

            // Friend mode: an empty result with no user id shows the empty text, while an empty
            // search says the user is not your fan or not live.
            CommonInterface.reqPKOnlineRooms(touser_id, new AppRequestCallback<LiveRoomInfoActModel>() {
                @Override
                protected void onSuccess(SDResponse resp) {
                    if (actModel.isOk())
                    {
                        if(actModel.getList() == null)
                        {
                            return ;
                        }

                        if(actModel.getList().isEmpty())
                        {
                            if (TextUtils.isEmpty(touser_id))
                            {
                                SDViewUtil.setVisible(tv_empty);
                            }else
                            {
                                SDToast.showToast("Ta不是你的粉丝或不在直播");
                            }
                        }else
                        {
                            SDViewUtil.setGone(tv_empty);
                            SDViewUtil.setGone(ll_matching);
                            SDViewUtil.setVisible(fl_friendlist);
                            selectPos = -1;
                        }
                        // The selection is cleared on each successful response because positions
                        // refer to the old list, and the list is replaced even when empty, which
                        // clears the old rows.
                        selectPos = -1;
                        theCheckModel = null;
                        mFriendListModel = actModel.getList();
                        hlv_roomlist.setAdapter(mAdapter);
                    }else
                    {
                        SDToast.showToast("错误：" + actModel.getError());
                    }
                }

                // Only the search button needs re-enabling here, since friend mode never disables
                // tv_applypk.
                @Override
                protected void onFinish(SDResponse resp)
                {
                    super.onFinish(resp);
                    btn_search.setClickable(true);
                }
            });
        }
    }

    /**
     * Draws one finished PK per row from mRecordModels under the stats header.
     */
    class RecordAdapter extends BaseAdapter
    {

        @Override
        public int getCount() {
            return mRecordModels.size();
        }

        @Override
        public Object getItem(int position) {
            return mRecordModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RecordViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.h_item_pk_record, null);
                holder = new RecordViewHolder();
                holder.iv_result = (ImageView) convertView.findViewById(R.id.iv_result);
                holder.iv_head1 = (ImageView) convertView.findViewById(R.id.iv_head1);
                holder.iv_vs = (ImageView) convertView.findViewById(R.id.iv_vs);
                holder.iv_head2 = (ImageView) convertView.findViewById(R.id.iv_head2);
                holder.tv_nickname = (TextView) convertView.findViewById(R.id.tv_nickname);
                convertView.setTag(holder);
            } else
            {
                holder = (RecordViewHolder) convertView.getTag();
            }

            // A win value of 1 shows the win icon, 0 the draw icon, and any other value the loss
            // icon.
            if(mRecordModels.get(position).getWin() == 1)
            {
                holder.iv_result.setImageResource(R.drawable.h_ic_pk_sucess);
            }else if(mRecordModels.get(position).getWin() == 0)
            {
                holder.iv_result.setImageResource(R.drawable.h_ic_pk_flat);
            }else
            {
                holder.iv_result.setImageResource(R.drawable.h_ic_pk_fail);
            }
            GlideUtil.loadHeadImage(headImage).into(holder.iv_head1);

            GlideUtil.loadHeadImage(mRecordModels.get(position).getHead_image()).into(holder.iv_head2);

            // The name is cleared explicitly so a recycled row does not keep the previous entry's
            // name.
            if(!TextUtils.isEmpty(mRecordModels.get(position).getNick_name()))
            {
                holder.tv_nickname.setText(mRecordModels.get(position).getNick_name());
            }else
            {
                holder.tv_nickname.setText("");
            }

            return convertView;
        }
    }

    /**
     * Draws the candidate rooms of mFriendListModel with a check mark on the row at selectPos.
     */
    class FriendAdapter extends BaseAdapter
    {

        @Override
        public int getCount() {
            return mFriendListModel.size();
        }

        @Override
        public Object getItem(int position) {
            return mFriendListModel.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FriendViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.h_item_live_pk_friend_list, null);
                holder = new FriendViewHolder();
                holder.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);
                holder.iv_check = (ImageView) convertView.findViewById(R.id.iv_check);
                holder.tv_nickname = (TextView) convertView.findViewById(R.id.tv_nickname);

                convertView.setTag(holder);
            } else
            {
                holder = (FriendViewHolder) convertView.getTag();
            }

            // Each row's check icon is set on every bind, so recycled views follow the current
            // selection.
            if(position == selectPos)
            {
                holder.iv_check.setImageResource(R.mipmap.h_ic_choose);
            }else
            {
                holder.iv_check.setImageResource(R.mipmap.h_ic_no_choose);
            }
            if(mFriendListModel.get(position) != null)
            {
                GlideUtil.loadHeadImage(mFriendListModel.get(position).getHead_image()).into(holder.iv_head);
                holder.tv_nickname.setText(mFriendListModel.get(position).getNick_name());
            }

            return convertView;
        }



    }

    /**
     * Caches a friend row's child views in the row's tag so getView skips findViewById on reuse.
     */
    static class FriendViewHolder
    {
        ImageView iv_head;
        ImageView iv_check;
        TextView tv_nickname;
    }

    /**
     * Caches a record row's child views the same way.
     */
    static class RecordViewHolder
    {
        ImageView iv_result;
        ImageView iv_head1;
        ImageView iv_vs;
        ImageView iv_head2;
        TextView tv_nickname;
    }
}
