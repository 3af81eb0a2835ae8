/*
 * Bottom sheet for a dynamic post that shares it and also offers delete and report actions.
 * Callers must call setBean and setListener before the popup is created, because onCreate reads
 * the bean to build an HShareModel and wires the menu rows to the listener. The share row goes to
 * HShareManager.openVideoShare with a share-SDK callback: it shows a toast at each stage and, when
 * a share starts, records it on the server through CommonInterface.addVideoShare. The delete row
 * shows only when the stored logged-in user owns the post. The report row is wired every time.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.raltedex.hxp.dynamic.HDynamicBean;
import com.raltedex.hxp.model.HShareModel;
import com.raltedex.hxp.share.HShareManager;
import com.raltedex.hxp.share.HVideoShareView;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class HShareDynamicPopup extends BottomPopupView {

    /**
     * Filled by casting the constructor's context, so building the popup from a non-Activity
     * context throws ClassCastException.
     */
    private Activity activity;

    private HVideoShareView view_share;
    private LinearLayout ll_del;
    private LinearLayout ll_report;

    /**
     * Read in onCreate and later in the share-start callback, so it must stay set for the popup's
     * lifetime.
     */
    private HDynamicBean bean;

    /**
     * Each menu tap calls this listener first and then dismisses the popup.
     */
    private OnClickMenuListener listener;

    public void setListener(OnClickMenuListener listener) {
        this.listener = listener;
    }

    public void setBean(HDynamicBean bean) {
        this.bean = bean;
    }

    public HShareDynamicPopup(@NonNull Context context) {
        super(context);
        activity = (Activity) context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ll_del = findViewById(R.id.ll_del);
        ll_report = findViewById(R.id.ll_report);
        view_share = findViewById(R.id.view_share);
        // The share view is bound to the Activity before openVideoShare receives it.
        view_share.bindData(activity);

        // Picks the share image by post type. Type 0 uses the video cover. Any other type takes
        // the first mini image, so a list [a, b] yields a. A null or empty list leaves the URL
        // null.
        String mini_img = null;
        if (bean.getType() == 0) {
            mini_img = bean.getVodcover();
        } else {
            if (bean.getMini_imgs() != null && !bean.getMini_imgs().isEmpty()) {
                mini_img = bean.getMini_imgs().get(0);
            }
        }

        HShareModel model = new HShareModel();
        // The nickname sits in brackets inside a fixed title template. A null or empty post title
        // is replaced by a fixed fallback line for the content.
        model.setShare_title("给你分享了[" + bean.getNick_name() + "]的动态");
        model.setShare_content(TextUtils.isEmpty(bean.getTitle()) ? "快来样例乐园玩耍吧~" : bean.getTitle());
        model.setShare_imageUrl(mini_img);
        model.setShare_url(bean.getShare_url());
        HShareManager.openVideoShare(view_share, model, activity, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                SDToast.showToast("正在打开应用");
                // The share is reported when the SDK starts the share, before the user finishes or
                // cancels it, and the platform enum's name is sent as the channel string.
                CommonInterface.addVideoShare(bean.getId(), share_media.name(), new AppRequestCallback<BaseActModel>() {

                    @Override
                    protected void onSuccess(SDResponse sdResponse) {
                        actModel.getStatus();
                    }
                });
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                SDToast.showToast("分享成功啦");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                SDToast.showToast("分享失败啦");
            }

            // Cancelling shows no toast; the share was already reported in onStart.
            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });

        // The delete row is shown and wired only when a user record exists and its id equals the
        // post author's id. Otherwise it is hidden and gets no click listener.
        if (UserModelDao.query() != null && UserModelDao.query().getUser_id().equals(bean.getUser_id())) {
            ll_del.setVisibility(View.VISIBLE);
            ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.clickDel();
                    dismiss();
                }
            });
        } else {
            ll_del.setVisibility(View.GONE);
        }

        // The report row is wired for every viewer, including the post's owner.
        ll_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickReport();
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    /**
     * Caps the sheet at the popup view's own current height.
     */
    @Override
    protected int getMaxHeight() {
        return getHeight();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_share_dynamic_bottom_popup;
    }

    public interface OnClickMenuListener {

        void clickDel();

        void clickReport();
    }
}
