/*
 * Bottom sheet that hosts an HLiveSendGiftView so the viewer can send a gift to a video's author.
 * setVideoInfo must be called before the popup is created, because onCreate passes the author id
 * to the gift view and sendGift reads it. A tap on send in the gift view is routed to sendGift.
 * sendGift asks the server to send the gift privately, updates the gift view with the cost, and
 * then sends a custom IM message to the author. The author's receipt is confirmed only by a toast
 * when that message is delivered.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.raltedex.hxp.HLiveSendGiftView;
import com.raltedex.hxp.model.HVideoInfoModel;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.Deal_send_propActModel;
import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.live.model.custommsg.CustomMsgPrivateGift;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

public class HVideoGiftPopup extends BottomPopupView {

    /**
     * Filled by casting the constructor's context, so the popup must be created from an Activity.
     */
    private Activity activity;

    private HLiveSendGiftView view_send_gift;//礼物

    private HVideoInfoModel videoInfo;

    public void setVideoInfo(HVideoInfoModel videoInfo) {
        this.videoInfo = videoInfo;
    }

    public HVideoGiftPopup(@NonNull Context context) {
        super(context);
        activity = (Activity) context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        view_send_gift = findViewById(R.id.view_send_gift);
        // The callback is installed before any data loads, so the first send tap already reaches
        // sendGift. The close callback does nothing here.
        view_send_gift.setCallback(new HLiveSendGiftView.SendGiftViewCallback() {
            @Override
            public void onClickSend(LiveGiftModel giftModel, int clickCount, int sendCount, int sendType, String groupId, String text, long sDanmuUnitPrice, int giftIndex, int is_self) {
                sendGift(giftModel, clickCount, sendCount, sendType, groupId, text, sDanmuUnitPrice, giftIndex, is_self);
            }

            @Override
            public void onClickClose() {

            }
        });
        if (view_send_gift != null) {
            // Loads the gift list with mode 2 and the video author's id, then binds the current
            // user's data.
            view_send_gift.requestData(2, videoInfo.getUser_id());
            view_send_gift.bindUserData();
        }
    }

    /**
     * Returns without any request when the gift is null or the author id is null. Otherwise the
     * server call uses only the gift id, the send count, the author id and the video id.
     */
    private void sendGift(final LiveGiftModel giftModel, final int clickCount, final int sendCount, int sendType, String groupId, String text, long sDanmuUnitPrice, int giftIndex, int is_self) {
        if (giftModel == null || videoInfo.getUser_id() == null) {
            return;
        }
        CommonInterface.requestSendGiftPrivate(giftModel.getId(), sendCount, videoInfo.getUser_id(), videoInfo.getId(), new AppRequestCallback<Deal_send_propActModel>() {
            @Override
            protected void onSuccess(SDResponse sdResponse) {
                if (actModel.isOk()) {
                    // The spent amount passed to the gift view is the unit price times the count,
                    // for example 10 diamonds × 3 = 30.
                    view_send_gift.sendGiftSuccess(giftModel, sendCount, giftModel.getDiamonds() * sendCount);

                    // 发消息给对方
                    CustomMsgPrivateGift customMsgPrivateGift = new CustomMsgPrivateGift();
                    // The IM payload is built from the server's send response, so the message
                    // carries what the server confirmed.
                    customMsgPrivateGift.fillData(actModel);
                    // The message goes one-to-one to the video author, and only after the server
                    // reports success. An IM error shows nothing, and the toast appears only when
                    // delivery succeeds.
                    IMHelper.sendMsgC2C(false, videoInfo.getUser_id(), customMsgPrivateGift, new TIMValueCallBack<TIMMessage>() {
                        @Override
                        public void onError(int code, String desc) {

                        }

                        @Override
                        public void onSuccess(TIMMessage timMessage) {
                            SDToast.showToast("该视频作者已收到您的礼物，可在【消息】中查看");
                        }
                    });
                }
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

    @Override
    protected int getMaxHeight() {
        // Returns the WRAP_CONTENT layout constant rather than a pixel height, unlike the share
        // popups, which use their own height.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_video_gift_bottom_popup;
    }
}
