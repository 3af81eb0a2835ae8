/*
 * Bottom sheet for a video that offers share, follow-shot, delete and save actions. setVideoInfo
 * and setListener must be called before the popup is created, because onCreate reads the video to
 * build an HShareModel and routes every row to the listener. Sharing goes through
 * HShareManager.openVideoShare. When the share SDK starts a share, the popup records it with
 * CommonInterface.addVideoShare, and a response status of 1 triggers listener.shareSuccess so the
 * caller can react. Each menu tap forwards to the listener and then dismisses the sheet.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.raltedex.hxp.model.HShareModel;
import com.raltedex.hxp.model.HVideoInfoModel;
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

public class HShareVideoPopup extends BottomPopupView {

    /**
     * Filled by casting the constructor's context, so the popup must be built from an Activity.
     */
    private Activity activity;

    private HVideoShareView view_share;
    private LinearLayout ll_video_follow_shot;
    private LinearLayout ll_video_del;
    private LinearLayout ll_video_save;

    /**
     * Supplies the share fields, the author id for the ownership check and the id sent with the
     * share record.
     */
    private HVideoInfoModel videoInfo;

    /**
     * Gets share-success and menu callbacks. Every menu click calls it before dismissing.
     */
    private OnClickMenuListener listener;

    public void setListener(OnClickMenuListener listener) {
        this.listener = listener;
    }

    public void setVideoInfo(HVideoInfoModel videoInfo) {
        this.videoInfo = videoInfo;
    }

    public HShareVideoPopup(@NonNull Context context) {
        super(context);
        activity = (Activity) context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ll_video_follow_shot = findViewById(R.id.ll_video_follow_shot);
        ll_video_del = findViewById(R.id.ll_video_del);
        ll_video_save = findViewById(R.id.ll_video_save);
        view_share = findViewById(R.id.view_share);

        view_share.bindData(activity);

        // Unlike the dynamic-post popup, the content is the video title as given, with no fallback
        // text, and the image is always the video cover.
        HShareModel model = new HShareModel();
        model.setShare_title("给你分享了[" + videoInfo.getNick_name() + "]的视频");
        model.setShare_content(videoInfo.getTitle());
        model.setShare_imageUrl(videoInfo.getVodcover());
        model.setShare_url(videoInfo.getShare_url());
        HShareManager.openVideoShare(view_share, model, activity, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                SDToast.showToast("正在打开应用...");
                // The share is recorded as soon as the SDK starts. shareSuccess fires only when
                // the server status equals 1, and any other status leaves the listener untouched.
                CommonInterface.addVideoShare(videoInfo.getId(), share_media.name(), new AppRequestCallback<BaseActModel>() {

                    @Override
                    protected void onSuccess(SDResponse sdResponse) {
                        if (actModel.getStatus() == 1) {
                            listener.shareSuccess();
                        }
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

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });

        // Follow-shot is offered on every video, whoever owns it.
        ll_video_follow_shot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickFollowShot();
                dismiss();
            }
        });

        // The delete row is shown and wired only when the logged-in user's id equals the video
        // author's id. Otherwise it is hidden and gets no listener.
        if (UserModelDao.query().getUser_id().equals(videoInfo.getUser_id())) {
            ll_video_del.setVisibility(View.VISIBLE);
            ll_video_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.clickDel();
                    dismiss();
                }
            });
        } else {
            ll_video_del.setVisibility(View.GONE);
        }
        // Save is offered on every video. Like the other rows, it notifies the listener and then
        // closes the sheet.
        ll_video_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickSave();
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
        return R.layout.h_share_video_bottom_popup;
    }

    public interface OnClickMenuListener {

        void shareSuccess();

        void clickFollowShot();

        void clickDel();

        void clickSave();
    }
}
