/*
 * Shows a compact profile card for an anonymous viewer ("神秘人") in a live room, with reply, report
 * and moderation actions. The constructor first stores the target id and display data, and reads
 * the local user, host id and group id. It then inflates and injects the views, wires the
 * listeners and requests the full profile from the server. The nickname and avatar are shown only
 * when the local user is the host. The action label and menu come from the show_tipoff and
 * show_admin flags in the fetched profile, which is kept in app_userinfoActModel and shared by the
 * click handlers and the mute callback.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.dialog.SDDialogMenu;
import com.raltedex.library.utils.LogUtil;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveAdminActivity;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.dialog.LiveBaseDialog;
import com.raltedex.live.dialog.LiveTipoffTypeDialog;
import com.raltedex.live.model.App_forbid_send_msgActModel;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.utils.GlideUtil;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 神秘人用户基本资料
 */
public class HLiveUserInfoMysteryDialog extends LiveBaseDialog {

    private String                   to_user_id;
    private String                   nick_name;
    private String                   head_image;
    private String                   db_user_id;
    /**
     * Null until requestUserInfo gets a status of 1, and until then the report/manage and reply
     * taps do nothing.
     */
    private App_userinfoActModel     app_userinfoActModel;//用户信息(详细信息)
    private String                   identifierCreater_id;// 主播id
    private String                   group_id;//群组id


    /**
     * Both management menus send this value as sec_num for the mute or unmute item.
     */
    public final static  int NO_TALKING_TIME = 120;

    @ViewInject(R.id.tv_nick_name)
    private TextView  tv_nick_name;           //用户昵称
    @ViewInject(R.id.tv_tipoff)
    private TextView  tv_tipoff;              //举报和管理
    @ViewInject(R.id.tv_reply)
    private TextView  tv_reply;               //回复
    @ViewInject(R.id.iv_close)
    private ImageView iv_close;               //关闭
    @ViewInject(R.id.iv_head)
    private ImageView iv_head;               //头像


    public HLiveUserInfoMysteryDialog(Activity context, String to_user_id, String nick_name, String head_image) {
        super(context);

        // init_id must run before init, because register compares db_user_id with
        // identifierCreater_id to decide whether to show the nickname and avatar.
        init_id(to_user_id, nick_name, head_image);

        init();

    }

    //初始化参数
    private void init_id(String to_user_id, String nick_name, String head_image) {

        this.to_user_id = to_user_id;
        this.nick_name = nick_name;
        this.head_image = head_image;

        // With no local user, db_user_id stays null, so the nickname and avatar stay hidden; the
        // toast only reports this and construction carries on.
        UserModel user_model = UserModelDao.query();
        if (user_model != null) {
            db_user_id = user_model.getUser_id();
        } else {
            SDToast.showToast("未找到本地用户信息");
        }
        // An empty host or group id is reported but not fatal; an empty group_id is still passed
        // to the mute request later.
        identifierCreater_id = getLiveActivity().getCreaterId();
        if (TextUtils.isEmpty(identifierCreater_id)) {
            SDToast.showToast("主播ID不存在");
        }
        group_id = getLiveActivity().getGroupId();
        if (TextUtils.isEmpty(group_id)) {
            SDToast.showToast("群组group_id不存在");
        }
    }

    private void init() {
        setContentView(R.layout.h_dialog_user_info_mystery);
        setCanceledOnTouchOutside(true);
        paddingLeft(80);
        paddingRight(80);

        // Injection has to follow setContentView so the @ViewInject fields resolve against the
        // inflated layout; register would otherwise use null views.
        x.view().inject(this, getContentView());

        register();


        // The request goes out last, so bindData, which may clear listeners, runs after register
        // has set them.
        requestUserInfo();
    }


    private void register() {
        // 只有主播能看到神秘人的昵称和头像
        if (nick_name != null && db_user_id != null && db_user_id.equals(identifierCreater_id)) {
            SDViewBinder.setTextView(tv_nick_name, nick_name);
        }

        if (head_image != null && db_user_id != null && db_user_id.equals(identifierCreater_id)) {
            GlideUtil.loadHeadImage(head_image).into(iv_head);
        }

        tv_tipoff.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // show_tipoff 1 wins over show_admin: a profile with both set to 1 opens the
                // report dialog, which matches the "举报" label that bindData sets.
                if (app_userinfoActModel != null) {
                    if (app_userinfoActModel.getShow_tipoff() == 1) {
                        showTipoff_typeDialog();// 显示举报Dialog
                    } else if (app_userinfoActModel.getShow_admin() == 1 || app_userinfoActModel.getShow_admin() == 2) {
                        showManageDialog(app_userinfoActModel.getShow_admin(), app_userinfoActModel.getIs_forbid());// 管理
                    }
                }
            }

            // show_admin 1 opens the three-item menu and 2 opens the four-item menu with the admin
            // list; any other value does nothing.
            private void showManageDialog(int show_admin, int is_forbid) {
                if (show_admin == 1) {
                    open_show_admin_1(is_forbid);

                } else if (show_admin == 2) {
                    open_show_admin_2(is_forbid);
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_reply.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (app_userinfoActModel != null) {
                    UserModel user = app_userinfoActModel.getUser();
                    if (user != null) {
                        // The input opens prefilled with a mention of the anonymous alias plus an
                        // ideographic space (U+3000), never the real nickname.
                        getLiveActivity().openSendMsg("@神秘人\u3000");
                        dismiss();
                    }
                }
            }
        });
    }


    /**
     * 绑定用户信息
     *
     */
    private void bindData(App_userinfoActModel actModel) {
        // If the returned user id is empty or differs from to_user_id, dealErrorInfo disables
        // report and reply, but the label below is still set.
        UserModel user = actModel.getUser();
        if (user != null) {
            if (TextUtils.isEmpty(user.getUser_id())) {
                dealErrorInfo();// 处理数据错误
            } else {
                if (!user.getUser_id().equals(to_user_id)) {
                    dealErrorInfo();
                }
            }
        }

        // Example: show_tipoff 0 with show_admin 2 gives "管理"; show_tipoff 0 with show_admin 0
        // blanks the label and removes its listener.
        if (actModel.getShow_tipoff() == 1) {
            SDViewBinder.setTextView(tv_tipoff, "举报");
        } else if (actModel.getShow_admin() == 1 || actModel.getShow_admin() == 2) {
            SDViewBinder.setTextView(tv_tipoff, "管理");
        } else {
            SDViewBinder.setTextView(tv_tipoff, "");
            tv_tipoff.setOnClickListener(null);
        }
    }


    //显示举报类型Dialog
    private void showTipoff_typeDialog() {
        // This card closes before the report dialog opens, so only one of them is on screen.
        dismiss();
        new LiveTipoffTypeDialog(getOwnerActivity(), to_user_id).showCenter();
    }

    /*
     * 管理对用户时显示的选项
     */
    private void open_show_admin_1(int is_forbid) {
        // The item order fixes the switch indexes below: 0 is report, 1 is the mute toggle, 2 is
        // kick. The middle label reads "取消禁言" when is_forbid is 1.
        String[] items = {"举报", (is_forbid == 1) ? "取消禁言" : "禁言", "踢出直播间"};
        SDDialogMenu dialog = new SDDialogMenu(getOwnerActivity());
        dialog.setItems(items);
        dialog.setmListener(new SDDialogMenu.SDDialogMenuListener() {

            @Override
            public void onItemClick(View v, int index, SDDialogMenu dialog) {
                switch (index) {
                    case 0:
                        showTipoff_typeDialog(); // 举报
                        break;
                    case 1:
                        requestforbid_send_msg(NO_TALKING_TIME); // 禁言或取消禁言
                        break;
                    case 2:
                        requestDropUser(); // 踢出
                        break;
                    default:
                        break;
                }
                // The menu closes after every tap, including an index that matches no case.
                dialog.dismiss();

            }

            @Override
            public void onDismiss(SDDialogMenu dialog) {
            }

            @Override
            public void onCancelClick(View v, SDDialogMenu dialog) {
            }
        });
        dialog.showBottom();
    }

    private void open_show_admin_2(int is_forbid) {
        // The indexes differ from the show_admin 1 menu: index 0 opens LiveAdminActivity, and
        // report moves to index 3.
        String[] items = {"管理员列表", (is_forbid == 1) ? "取消禁言" : "禁言", "踢出直播间", "举报"};
        SDDialogMenu dialog = new SDDialogMenu(getOwnerActivity());
        dialog.setItems(items);
        dialog.setmListener(new SDDialogMenu.SDDialogMenuListener() {

            @Override
            public void onItemClick(View v, int index, SDDialogMenu dialog) {
                switch (index) {
                    case 0:
                        Intent intent = new Intent(getOwnerActivity(), LiveAdminActivity.class);
                        getOwnerActivity().startActivity(intent);
                        dismiss();
                        break;
                    case 1:
                        requestforbid_send_msg(NO_TALKING_TIME); // 禁言或取消禁言
                        break;
                    case 2:
                        requestDropUser(); // 踢出
                        break;
                    case 3:
                        showTipoff_typeDialog(); // 举报
                        break;
                    default:
                        break;
                }
                dialog.dismiss();

            }

            @Override
            public void onDismiss(SDDialogMenu dialog) {
            }

            @Override
            public void onCancelClick(View v, SDDialogMenu dialog) {
            }
        });
        dialog.showBottom();
    }

    /**
     * 请求用户信息
     */
    private void requestUserInfo() {
        // The host id and room id are read from the live activity when the request is made; any
        // status other than 1 leaves the model null and the buttons inert.
        CommonInterface.requestUserInfo(getLiveActivity().getCreaterId(), to_user_id, getLiveActivity().getRoomId(),
                new AppRequestCallback<App_userinfoActModel>() {
                    @Override
                    protected void onSuccess(SDResponse resp) {
                        if (actModel.getStatus() == 1) {
                            app_userinfoActModel = actModel;
                            bindData(actModel);
                        }
                    }
                });
    }

    /**
     * 禁言
     */
    private void requestforbid_send_msg(int sec_num) {
        CommonInterface.requestForbidSendMsg(group_id, to_user_id, sec_num,
                new AppRequestCallback<App_forbid_send_msgActModel>() {
                    @Override
                    protected void onSuccess(SDResponse resp) {
                        if (app_userinfoActModel != null) {
                            // Only the stored is_forbid changes, so the next menu opened shows the
                            // matching mute label; no view is refreshed here.
                            app_userinfoActModel.setIs_forbid(actModel.getIs_forbid());
                        }
                    }
                });
    }



    /**
     * 踢出用户
     */
    private void requestDropUser() {
        CommonInterface.requestPrivateDropUser(getLiveActivity().getRoomId(), to_user_id,
                new AppRequestCallback<BaseActModel>() {

                    @Override
                    protected void onSuccess(SDResponse resp) {
                        // The kick response is only logged; the card stays open and no toast is
                        // shown.
                        LogUtil.e(resp.getDecryptedResult());
                    }
                });

    }


    /**
     * 处理数据错误
     */
    private void dealErrorInfo() {
        SDToast.showToast("服务器数据加载异常");
        // With both listeners cleared, the buttons stay inert for the rest of this dialog's life.
        tv_tipoff.setOnClickListener(null);
        tv_reply.setOnClickListener(null);
    }

}
