/*
 * Lists the locally stored accounts and lets the user switch to one, remove one or add one.
 * initData reads the stored users, keeps at most ten that have a non-empty user sig, and hands
 * them to MyAdapter, whose last row is an add-account footer. Tapping another row auto-logs in
 * with that account's stored id and token and saves the returned init flags. Then toggleIM logs
 * out of IM, and loginIM fetches user info, fetches a fresh user sig and restarts the IM context,
 * in that order. Any failed step closes the shared progress dialog and offers a way back to the
 * login screen. Success posts HEUserToggleSuccess and reloads the list, and an HEUserAddSuccess
 * event runs the same IM switch.
 */
package com.raltedex.hxp.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.event.HEUserAddSuccess;
import com.raltedex.hxp.event.HEUserToggleSuccess;
import com.raltedex.hxp.utils.HTimerUtils;
import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.hybrid.app.App;
import com.raltedex.hybrid.dao.InitActModelDao;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.InitActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.dialog.SDDialogProgress;
import com.raltedex.library.listener.SDResultCallback;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveLoginActivity;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.App_do_updateActModel;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.model.App_usersigActModel;
import com.raltedex.live.model.UserModel;
import com.sunday.eventbus.SDEventManager;
import com.tencent.imsdk.TIMCallBack;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号管理
 */
public class AccountManageActivity extends BaseTitleActivity {

    private RecyclerView recyclerView;
    private MyAdapter myAdapter;
    /**
     * Shared by the event handler and the row click handler, created on first use, and dismissed
     * by both the success path and showLoginIMError.
     */
    private SDDialogProgress dialogProgress;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mTitle.setMiddleTextTop("账号管理");
        // The adapter must exist before initData calls setDataList on it.
        initView();
        initData();
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // 设置适配器
        myAdapter = new MyAdapter(getActivity());
        recyclerView.setAdapter(myAdapter);
    }

    private void initData() {

        List<UserModel> list = UserModelDao.queryList();
        // A null result leaves the adapter's previous list in place.
        if (list != null) {
            // 最多保留10个账号，并去掉没有UserSig的账号
            for (int i = list.size() - 1; i >= 0; i--) {
                if (i > 9) {
                    list.remove(i);
                } else {
                    if ("".equals(list.get(i).getUserSig())) {
                        list.remove(i);
                    }
                }
            }
            // The queried list itself becomes the adapter's backing list, so later row deletions
            // edit it directly.
            myAdapter.setDataList(list);
            myAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles HEUserAddSuccess by showing a non-cancelable progress dialog, created if needed, and
     * running the same IM switch as a row tap.
     */
    public void onEventMainThread(HEUserAddSuccess event) {
        if (dialogProgress == null) {
            dialogProgress = new SDDialogProgress(getActivity());
            dialogProgress.setCancelable(false);
            dialogProgress.setCanceledOnTouchOutside(false);
        }
        dialogProgress.show();
        toggleIM();//切换账户
    }

    private void toggleIM() {//切换账户
        // IM must be logged out before loginIM signs in with the new account; a logout error stops
        // the chain and shows the retry dialog.
        IMHelper.logoutIM(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                showLoginIMError("切换太频繁，请稍后重试");
            }

            @Override
            public void onSuccess() {
                loginIM();
            }
        });
    }

    /**
     * Ends any pending progress and shows a non-cancelable dialog. Its confirm opens the login
     * screen in add mode, and its cancel runs no code.
     */
    private void showLoginIMError(String message) {
        if (dialogProgress != null) {
            dialogProgress.dismiss();
        }
        SDDialogConfirm dialog = new SDDialogConfirm(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTextContent(message)
                .setTextGravity(Gravity.CENTER)
                .setTextConfirm("重新登录")
                .setTextCancel("返回");
        dialog.setCallback(new SDDialogCustom.SDDialogCustomCallback() {
            @Override
            public void onClickConfirm(View v, SDDialogCustom dialog) {
                Intent intent = new Intent(getActivity(), LiveLoginActivity.class);
                intent.putExtra("extra_add", true);
                startActivity(intent);
                // Also clears the stored WeChat authorization through UMShareAPI.
                UMShareAPI.get(App.getApplication()).deleteOauth(getActivity(), SHARE_MEDIA.WEIXIN, null);
            }

            @Override
            public void onClickCancel(View v, SDDialogCustom dialog) {

            }
        }).show();
    }

    /**
     * Copies first_login and new_level from the auto-login response onto the stored InitActModel
     * and writes it back. A failed write only shows a toast, and the switch goes on.
     */
    private void setFirstLoginAndNewLevel(App_do_updateActModel model) {
        InitActModel m = InitActModelDao.query();
        m.setFirst_login(model.getFirst_login());
        m.setNew_level(model.getNew_level());
        boolean result = InitActModelDao.insertOrUpdate(m);
        if (!result) {
            SDToast.showToast("保存init信息失败");
        }
    }

    /**
     * Runs three steps, each started only after the previous one succeeds: fetch the user info,
     * fetch a user sig, then store the sig and start the IM context. Any not-ok response or
     * failure ends in showLoginIMError with its own message.
     */
    private void loginIM() {
        CommonInterface.requestMyUserInfo(new AppRequestCallback<App_userinfoActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if (actModel.isOk()) {
                    CommonInterface.requestUsersig(new AppRequestCallback<App_usersigActModel>() {
                        @Override
                        protected void onSuccess(SDResponse resp) {
                            if (actModel.isOk()) {
                                // The sig is stored before startContext, which is given null as
                                // its first argument.
                                AppRuntimeWorker.setUsersig(actModel.getUsersig());
                                AppRuntimeWorker.startContext(null, new SDResultCallback<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        if (dialogProgress != null) {
                                            dialogProgress.dismiss();
                                        }
                                        // Posted even if this activity is finishing; only the list
                                        // reload below depends on the activity still being alive.
                                        SDEventManager.post(new HEUserToggleSuccess());
                                        if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
                                            initData();
                                        }
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        showLoginIMError("登录IM失败，请稍后重试");
                                    }
                                });
                            } else {
                                showLoginIMError("获取UserSig失败，请重新登录");
                            }
                        }
                    });//获取UserSig
                } else {
                    showLoginIMError("获取个人信息失败，请重新登录");
                }
            }

            @Override
            protected void onError(SDResponse resp) {
                showLoginIMError("获取用户失败，请检查网络后重新登录");
            }
        });
    }

    /**
     * Holds the account rows plus one footer. selectedPos is never reassigned here, so row 0 is
     * always the row shown checked and the one that cannot be switched to or deleted.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int ITEM_TYPE_NORMAL = 0;
        private final int ITEM_TYPE_FOOTER = 1;
        private final Context ct;
        /**
         * Starts empty so getItemCount works before setDataList is called. setDataList replaces
         * this reference rather than filling it.
         */
        private List<UserModel> dataList = new ArrayList<>();
        private int selectedPos = 0;

        public MyAdapter(Context ct) {
            this.ct = ct;
        }

        public void setDataList(List<UserModel> list) {
            dataList = list;
        }

        @Override
        public int getItemViewType(int position) {
            // The footer is always at the last position; with no accounts the count is 1 and
            // position 0 is the footer.
            if (position == (getItemCount() - 1)) {
                return ITEM_TYPE_FOOTER;
            }
            return ITEM_TYPE_NORMAL;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            if (viewType == ITEM_TYPE_NORMAL) {
                holder = new NormalHolder(LayoutInflater.from(ct).inflate(R.layout.h_item_account_manage, parent, false));
            } else {
                holder = new FooterHolder(LayoutInflater.from(ct).inflate(R.layout.h_footer_account_manage, parent, false));
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The click listeners read this position tag to find their row, because holders are
            // reused for other positions.
            holder.itemView.setTag(position);
            if (getItemViewType(position) == ITEM_TYPE_NORMAL) {
                NormalHolder normalHolder = (NormalHolder) holder;

                UserModel model = dataList.get(position);

                Glide.with(ct).load(model.getHead_image())
                        .placeholder(R.mipmap.h_cover_img_def)
                        .into(normalHolder.civ_head);//头像
                SDViewBinder.setTextView(normalHolder.tv_nick_name, model.getNick_name());//昵称
                SDViewBinder.setTextView(normalHolder.tv_user_id, "ID:：" + model.getShowId());//id
                SDViewBinder.setTextView(normalHolder.tv_date, HTimerUtils.getMMddHHmm(model.getLoginTime()));
                boolean checked = position == selectedPos;
                normalHolder.iv_check.setSelected(checked);//选择图标
            }
        }

        @Override
        public int getItemCount() {
            // One extra slot for the footer row.
            return dataList.size() + 1;
        }

        /**
         * 子布局
         */
        class NormalHolder extends RecyclerView.ViewHolder {
            RelativeLayout item0;
            CircleImageView civ_head;
            TextView tv_nick_name;
            TextView tv_user_id;
            TextView tv_date;
            ImageView iv_check;

            public NormalHolder(View itemView) {
                super(itemView);
                item0 = (RelativeLayout) itemView.findViewById(R.id.item0);
                civ_head = (CircleImageView) itemView.findViewById(R.id.civ_head);
                tv_nick_name = (TextView) itemView.findViewById(R.id.tv_nick_name);
                tv_user_id = (TextView) itemView.findViewById(R.id.tv_user_id);
                iv_check = (ImageView) itemView.findViewById(R.id.iv_check);
                tv_date = (TextView) itemView.findViewById(R.id.tv_date);

                item0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag is read at click time rather than at construction, so it matches
                        // the row the holder currently shows. Tapping the checked row does
                        // nothing.
                        if (selectedPos != (Integer) itemView.getTag()) {
                            if (dialogProgress == null) {
                                dialogProgress = new SDDialogProgress((Activity) ct);
                                dialogProgress.setCancelable(false);
                                dialogProgress.setCanceledOnTouchOutside(false);
                            }
                            dialogProgress.show();
                            UserModel model = dataList.get((Integer) itemView.getTag());
                            // Logs in with the stored user id and token of the tapped account.
                            CommonInterface.autoLogin(model.getUser_id(), model.getUser_token(), new AppRequestCallback<App_do_updateActModel>() {
                                @Override
                                protected void onSuccess(SDResponse resp) {
                                    // Both the server's ok flag and dealLoginSuccess must succeed
                                    // before the init flags are saved and IM is switched.
                                    // Otherwise the server's tip message is shown.
                                    if (actModel.isOk() && UserModel.dealLoginSuccess(actModel.getUser_info(), false)) {
                                        setFirstLoginAndNewLevel(actModel);//保存init信息
                                        toggleIM();
                                    } else {
                                        showLoginIMError(actModel.getTipsMsg());
                                    }
                                }

                                @Override
                                protected void onError(SDResponse resp) {
                                    showLoginIMError("自动登录失败，请检查网络后重试");
                                }
                            });
                        }
                    }
                });

                iv_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedPos != (Integer) itemView.getTag()) {
                            // Deletion is offered only for rows other than the checked one.
                            SDDialogConfirm dialog = new SDDialogConfirm((Activity) ct);
                            dialog.setTextContent("删除关联账号:" + dataList.get((Integer) itemView.getTag()).getNick_name() + "\n(ID：" + dataList.get((Integer) itemView.getTag()).getShowId() + ")")
                                    .setTextGravity(Gravity.CENTER)
                                    .setTextConfirm("确定")
                                    .setTextCancel("取消");
                            dialog.setCallback(new SDDialogCustom.SDDialogCustomCallback() {
                                @Override
                                public void onClickConfirm(View v, SDDialogCustom dialog) {
                                    // The row leaves the list only if the stored record was
                                    // deleted. A full refresh follows so that every holder's
                                    // position tag is rebound to its shifted index.
                                    if (UserModelDao.delete(dataList.get((Integer) itemView.getTag()).getUser_id())) {
                                        dataList.remove((int) (Integer) itemView.getTag());
                                        notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onClickCancel(View v, SDDialogCustom dialog) {

                                }
                            }).show();
                        }
                    }
                });
            }
        }

        /**
         * 尾布局
         */
        class FooterHolder extends RecyclerView.ViewHolder {
            RelativeLayout item0;

            public FooterHolder(View view) {
                super(view);

                item0 = (RelativeLayout) view.findViewById(R.id.item0);
                item0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same action as the error dialog's confirm: open the login screen in add
                        // mode, then clear the WeChat authorization.
                        Intent intent = new Intent(ct, LiveLoginActivity.class);
                        intent.putExtra("extra_add", true);
                        ct.startActivity(intent);
                        UMShareAPI.get(App.getApplication()).deleteOauth(getActivity(), SHARE_MEDIA.WEIXIN, null);
                    }
                });
            }
        }
    }

    /**
     * Supplies the content layout for this screen.
     */
    @Override
    protected int onCreateContentView() {
        return R.layout.act_account_manage;
    }
}
