/*
 * User profile card shown in or out of a live room. The constructor stacks two inflated layouts in
 * a vertical LinearLayout and hides the parts this card never uses. It then starts the user-info
 * request and, for other users, a request for whether they are followed. Button visibility is
 * worked out when showBottom is called, from whether the card shows the current user, whether it
 * is in a room and the PK state set by setInPK. The menu icon is recomputed whenever the info
 * arrives or setShowTipoff is called, and the loaded info in mUserInfo is what the @ button and
 * the admin menu read.
 */
package com.raltedex.live.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.hxp.dynamic.HUserHomeActivity;
import com.raltedex.hxp.model.HChangeRoomModel;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.dialog.SDDialogMenu;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveAdminActivity;
import com.raltedex.live.activity.LivePrivateChatActivity;
import com.raltedex.live.activity.room.ILiveActivity;
import com.raltedex.live.activity.room.LiveLayoutActivity;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.App_followActModel;
import com.raltedex.live.model.App_forbid_send_msgActModel;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.utils.GlideUtil;

/**
 * 用户资料卡：头像、昵称、等级、关注粉丝数、亲密关系；关注、私信、主页；
 * 在直播间里可以@TA，PK中可以去对方直播间；举报或管理（禁言、踢出、管理员列表）
 */
public class LiveUserInfoDialog extends LiveBaseDialog
{
    /**
     * 禁言秒数
     */
    private static final int FORBID_SECONDS = 120;
    /**
     * 亲密关系1-6对应的头像位和标记
     */
    private static final int[] RELATION_HEAD_IDS = {R.id.iv_head_cp, R.id.iv_head_gm, R.id.iv_head_xd, R.id.iv_head_zj, R.id.iv_head_pb, R.id.iv_head_sd};
    /**
     * Index i of this array and of RELATION_HEAD_IDS belong to relation value i+1. The
     * constructor's hiding loop indexes both with one counter, so the arrays must keep the same
     * length and order.
     */
    private static final int[] RELATION_MARK_IDS = {R.id.iv_cp, R.id.iv_gm, R.id.iv_xd, R.id.iv_zj, R.id.iv_pb, R.id.iv_sd};

    private final String toUserId;
    private final boolean isInRoom;
    /**
     * Computed once from the current user id; a null toUserId never counts as self.
     */
    private final boolean isSelf;
    private boolean showTipoff;
    private boolean inPK;
    /**
     * Room of the other host during PK; used only when inPK is true.
     */
    private int pkRoomId;
    /**
     * Null until a user info response is accepted; updateMenu, the @ button and the admin menu
     * read it.
     */
    private App_userinfoActModel mUserInfo;

    private final View view_top;
    private final ImageView iv_menu;
    private final Button btn_follow;
    private final Button btn_letter;
    private final Button btn_mainpage;
    private final Button btn_reply;
    private final Button btn_go_to;

    /**
     * @param isInRoom 是否在直播间里查看（可以@TA）
     */
    public LiveUserInfoDialog(Activity activity, String toUserId, boolean isInRoom)
    {
        super(activity);
        this.toUserId = toUserId;
        this.isInRoom = isInRoom;
        this.isSelf = toUserId != null && toUserId.equals(UserModelDao.getUserId());

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(activity);
        view_top = inflater.inflate(R.layout.dialog_user_info_page_top, root, false);
        root.addView(view_top);
        View view_buttons = inflater.inflate(R.layout.dialog_user_info_page_one, root, false);
        root.addView(view_buttons);
        setContentView(root);
        paddings(0);
        setCanceledOnTouchOutside(true);

        iv_menu = view_top.findViewById(R.id.iv_menu);
        btn_follow = view_buttons.findViewById(R.id.btn_follow);
        btn_letter = view_buttons.findViewById(R.id.btn_letter);
        btn_mainpage = view_buttons.findViewById(R.id.btn_mainpage);
        btn_reply = view_buttons.findViewById(R.id.btn_reply);
        btn_go_to = view_buttons.findViewById(R.id.btn_go_to);
        btn_follow.setText("关注");
        btn_letter.setText("私信");
        btn_mainpage.setText("主页");
        btn_reply.setText("@TA");
        btn_go_to.setText("去TA的直播间");

        // These top-layout views are hidden here and nothing in this class shows them again.
        int[] unused = {R.id.iv_bg, R.id.iv_rank, R.id.svga_iv_headFrame, R.id.ll_pic, R.id.fl_round, R.id.ll_round, R.id.tv_city, R.id.tv_icons};
        for (int id : unused)
        {
            SDViewUtil.setGone(view_top.findViewById(id));
        }
        // All relation heads and marks start hidden; bindUser shows heads for relations in the
        // response, and setRelationType shows at most one mark.
        for (int i = 0; i < RELATION_HEAD_IDS.length; i++)
        {
            SDViewUtil.setGone(view_top.findViewById(RELATION_HEAD_IDS[i]));
            SDViewUtil.setGone(view_top.findViewById(RELATION_MARK_IDS[i]));
        }
        // The menu icon stays hidden until updateMenu finds admin rights or a report option.
        SDViewUtil.setGone(iv_menu);

        view_top.findViewById(R.id.v_dismiss).setOnClickListener(this);
        iv_menu.setOnClickListener(this);
        btn_follow.setOnClickListener(this);
        btn_letter.setOnClickListener(this);
        btn_mainpage.setOnClickListener(this);
        btn_reply.setOnClickListener(this);
        btn_go_to.setOnClickListener(this);

        requestUserInfo();
        // Follow state is skipped for self, where the follow button is never shown.
        if (!isSelf)
        {
            requestHasFollow();
        }
    }

    /**
     * 与自己的亲密关系（1-6），显示对应的标记
     */
    public void setRelationType(int relationType)
    {
        // Only the mark whose position matches the type stays visible: relationType 3 shows the
        // mark at index 2, and values outside 1 to 6 hide every mark.
        for (int i = 0; i < RELATION_MARK_IDS.length; i++)
        {
            View mark = view_top.findViewById(RELATION_MARK_IDS[i]);
            if (i + 1 == relationType)
            {
                SDViewUtil.setVisible(mark);
            } else
            {
                SDViewUtil.setGone(mark);
            }
        }
    }

    public void setShowTipoff(boolean showTipoff)
    {
        this.showTipoff = showTipoff;
        // Menu visibility depends on this flag, so it is recomputed at once.
        updateMenu();
    }

    /**
     * PK中查看对方主播，roomId是对方的直播间
     */
    public void setInPK(boolean inPK, int roomId)
    {
        // Changing the PK state changes the room id and creater id sent, so the info is requested
        // again; the earlier reply is then dropped by the check in requestUserInfo.
        this.inPK = inPK;
        this.pkRoomId = roomId;
        requestUserInfo();
    }

    @Override
    public void showBottom()
    {
        // Buttons are only refreshed here, so setInPK has to be called before showBottom for the
        // room-change and @ buttons to match it.
        updateButtons();
        super.showBottom();
    }

    private boolean canChangeRoom()
    {
        // All four must hold: PK is on, the other room id is positive, the owner is a
        // LiveLayoutActivity, and LiveInformation does not report the current user as the creater.
        return inPK && pkRoomId > 0 && getOwnerActivity() instanceof LiveLayoutActivity && !LiveInformation.getInstance().isCreater();
    }

    private void updateButtons()
    {
        showView(btn_follow, !isSelf);
        showView(btn_letter, !isSelf);
        // The @ button needs a live room owner, in-room viewing and no PK, since its click calls
        // the room's openSendMsg with the nickname.
        showView(btn_reply, !isSelf && isInRoom && !inPK && getLiveActivity() != null);
        showView(btn_go_to, !isSelf && canChangeRoom());
    }

    private void updateMenu()
    {
        // show_admin 1 or 2 means admin actions are offered; 2 also adds the admin list to the
        // menu.
        boolean admin = mUserInfo != null && (mUserInfo.getShow_admin() == 1 || mUserInfo.getShow_admin() == 2);
        boolean tipoff = showTipoff || (mUserInfo != null && mUserInfo.getShow_tipoff() == 1);
        // Never shown for self; otherwise shown when admin actions or reporting are available.
        showView(iv_menu, !isSelf && (admin || tipoff));
    }

    private static void showView(View view, boolean show)
    {
        if (show)
        {
            SDViewUtil.setVisible(view);
        } else
        {
            SDViewUtil.setGone(view);
        }
    }

    /**
     * Room sent with requests: the PK room while in PK, otherwise the owning live room's id, or 0
     * outside a room.
     */
    private int getRequestRoomId()
    {
        if (inPK)
        {
            return pkRoomId;
        }
        ILiveActivity liveActivity = getLiveActivity();
        return liveActivity == null ? 0 : liveActivity.getRoomId();
    }

    private void requestUserInfo()
    {
        ILiveActivity liveActivity = getLiveActivity();
        // The creater id is sent only for the current room, not outside a room or during PK.
        String createrId = liveActivity == null || inPK ? null : liveActivity.getCreaterId();
        // The PK state and room are captured at request time, and a reply is applied only if both
        // still match, so a reply to a request sent before setInPK is ignored. Example: a request
        // sent with inPK false and room 100, then setInPK(true, 200); its reply has requestInPK
        // false against inPK true and is dropped.
        final boolean requestInPK = inPK;
        final int requestRoomId = getRequestRoomId();
        CommonInterface.requestUserInfo(createrId, toUserId, requestRoomId, new AppRequestCallback<App_userinfoActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (requestInPK == inPK && requestRoomId == getRequestRoomId() && actModel.isOk() && actModel.getUser() != null)
                {
                    mUserInfo = actModel;
                    bindUser(actModel.getUser());
                    updateMenu();
                }
            }
        });
    }

    private void requestHasFollow()
    {
        CommonInterface.requestHasFollow(toUserId, new AppRequestCallback<App_followActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (actModel.isOk())
                {
                    updateFollow(actModel.getHas_focus());
                }
            }
        });
    }

    private void updateFollow(int hasFocus)
    {
        // Any value other than 1 shows the not-followed text.
        btn_follow.setText(hasFocus == 1 ? "已关注" : "关注");
    }

    private void bindUser(UserModel user)
    {
        GlideUtil.loadHeadImage(user.getHead_image()).into((ImageView) view_top.findViewById(R.id.iv_head));
        ((ImageView) view_top.findViewById(R.id.iv_level)).setImageResource(user.getLevelImageResId());
        ImageView iv_sex = view_top.findViewById(R.id.iv_global_male);
        // A sex resource of 0 keeps whatever image the layout already has.
        if (user.getSexResId() != 0)
        {
            iv_sex.setImageResource(user.getSexResId());
        }
        SDViewBinder.setTextView((TextView) view_top.findViewById(R.id.tv_nick_name), user.getNick_name());
        SDViewBinder.setTextView((TextView) view_top.findViewById(R.id.tv_number), "ID:" + user.getShowId());
        SDViewBinder.setTextView((TextView) view_top.findViewById(R.id.tv_fans), "关注 " + user.getFocus_count() + "  粉丝 " + user.getFans_count());
        // An empty signature is replaced by a fixed placeholder text.
        SDViewBinder.setTextView((TextView) view_top.findViewById(R.id.tv_introduce), TextUtils.isEmpty(user.getSignature()) ? "TA很懒，什么都没留下" : user.getSignature());
        if (user.getIntimate_relation() != null)
        {
            for (UserModel.Relation relation : user.getIntimate_relation())
            {
                // Relation values 1 to 6 map to head slots 0 to 5, and other values are skipped.
                // Heads are only shown here and not hidden, so a head shown by an earlier reply
                // stays visible.
                int index = relation.getRelation() - 1;
                if (index >= 0 && index < RELATION_HEAD_IDS.length)
                {
                    ImageView head = view_top.findViewById(RELATION_HEAD_IDS[index]);
                    GlideUtil.loadHeadImage(relation.getHead_image()).into(head);
                    SDViewUtil.setVisible(head);
                }
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        // Base click handling runs first; the rest branches on the clicked view's id.
        super.onClick(v);
        Activity activity = getOwnerActivity();
        int id = v.getId();
        if (id == R.id.v_dismiss)
        {
            dismiss();
        } else if (id == R.id.btn_follow)
        {
            // The reply's has_focus sets the button text, so the label follows the server's answer
            // rather than a local toggle.
            CommonInterface.requestFollow(toUserId, getRequestRoomId(), new AppRequestCallback<App_followActModel>()
            {
                @Override
                protected void onSuccess(SDResponse resp)
                {
                    if (actModel.isOk())
                    {
                        updateFollow(actModel.getHas_focus());
                    }
                }
            });
        } else if (id == R.id.btn_letter)
        {
            Intent intent = new Intent(activity, LivePrivateChatActivity.class);
            intent.putExtra("extra_user_id", toUserId);
            activity.startActivity(intent);
            dismiss();
        } else if (id == R.id.btn_mainpage)
        {
            Intent intent = new Intent(activity, HUserHomeActivity.class);
            intent.putExtra(HUserHomeActivity.EXTRA_USER_ID, toUserId);
            activity.startActivity(intent);
            dismiss();
        } else if (id == R.id.btn_reply)
        {
            // Before user info has loaded, or outside a room, the click does nothing and the card
            // stays open.
            UserModel user = mUserInfo == null ? null : mUserInfo.getUser();
            if (user != null && getLiveActivity() != null)
            {
                getLiveActivity().openSendMsg("@" + user.getNick_name() + " ");
                dismiss();
            }
        } else if (id == R.id.btn_go_to)
        {
            // Checked again at click time, since the PK state or owner may no longer allow a room
            // change; the card is closed before the activity switches rooms.
            if (canChangeRoom())
            {
                dismiss();
                ((LiveLayoutActivity) activity).onChangeRoomActionComplete(new HChangeRoomModel(0, pkRoomId, null));
            }
        } else if (id == R.id.iv_menu)
        {
            showMenu();
        }
    }

    private void showMenu()
    {
        // Without admin rights the menu is skipped and the report dialog opens directly.
        int showAdmin = mUserInfo == null ? 0 : mUserInfo.getShow_admin();
        if (showAdmin != 1 && showAdmin != 2)
        {
            showTipoffDialog();
            return;
        }
        // The label offered follows the last known is_forbid, which requestForbid updates.
        final boolean isForbid = mUserInfo.getIs_forbid() == 1;
        // Item order sets the indexes the listener matches: 0 report, 1 forbid toggle, 2 kick, and
        // 3 admin list only when show_admin is 2.
        final String[] items = showAdmin == 2
                ? new String[]{"举报", isForbid ? "取消禁言" : "禁言", "踢出直播间", "管理员列表"}
                : new String[]{"举报", isForbid ? "取消禁言" : "禁言", "踢出直播间"};
        SDDialogMenu menu = new SDDialogMenu(getOwnerActivity());
        menu.setItems(items);
        menu.setmListener(new SDDialogMenu.SDDialogMenuListener()
        {
            @Override
            public void onItemClick(View v, int index, SDDialogMenu dialog)
            {
                dialog.dismiss();
                if (index == 0)
                {
                    showTipoffDialog();
                } else if (index == 1)
                {
                    requestForbid();
                } else if (index == 2)
                {
                    requestDropUser();
                } else if (index == 3)
                {
                    getOwnerActivity().startActivity(new Intent(getOwnerActivity(), LiveAdminActivity.class));
                    dismiss();
                }
            }

            @Override
            public void onDismiss(SDDialogMenu dialog)
            {
            }

            @Override
            public void onCancelClick(View v, SDDialogMenu dialog)
            {
            }
        });
        menu.showBottom();
    }

    private void showTipoffDialog()
    {
        // The card closes before the report dialog opens on the same owner activity.
        dismiss();
        new LiveTipoffTypeDialog(getOwnerActivity(), toUserId).showCenter();
    }

    private void requestForbid()
    {
        ILiveActivity liveActivity = getLiveActivity();
        // Forbidding needs the room's group id, so it does nothing outside a live room.
        if (liveActivity == null)
        {
            return;
        }
        // The same request serves forbid and unforbid. It carries FORBID_SECONDS and does not
        // depend on the current state, and the is_forbid in the reply decides the next label.
        CommonInterface.requestForbidSendMsg(liveActivity.getGroupId(), toUserId, FORBID_SECONDS, new AppRequestCallback<App_forbid_send_msgActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (actModel.isOk())
                {
                    // mUserInfo is non-null here: this path is reachable only from the admin menu,
                    // which showMenu opens only after reading show_admin from loaded info.
                    mUserInfo.setIs_forbid(actModel.getIs_forbid());
                    SDToast.showToast(actModel.getIs_forbid() == 1 ? "已禁言" : "已取消禁言");
                }
            }
        });
    }

    private void requestDropUser()
    {
        ILiveActivity liveActivity = getLiveActivity();
        if (liveActivity == null)
        {
            return;
        }
        // Kicking uses the current live room id and closes the card on success.
        CommonInterface.requestPrivateDropUser(liveActivity.getRoomId(), toUserId, new AppRequestCallback<BaseActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (actModel.isOk())
                {
                    SDToast.showToast("已踢出直播间");
                    dismiss();
                }
            }
        });
    }
}
