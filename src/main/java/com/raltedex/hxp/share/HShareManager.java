/*
 * Shares an HShareModel to social platforms through the Umeng share SDK. openShare shows an
 * HShareDialog and wires its two WeChat buttons, dismissing the dialog after either one.
 * openVideoShare wires five buttons on a caller-supplied HVideoShareView and shows no dialog. Each
 * per-platform method returns silently when UmengSocialManager reports that platform unavailable.
 * Otherwise it gets a ShareAction from shareAction, sets the platform and shares. A null listener
 * falls back to one shared do-nothing listener.
 */
package com.raltedex.hxp.share;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.raltedex.hxp.model.HShareModel;
import com.raltedex.hybrid.umeng.UmengSocialManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class HShareManager {

    /**
     * Used whenever callers pass null, so setCallback always receives a listener; its four
     * callbacks ignore every event.
     */
    private static UMShareListener defaultShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * The dialog closes only through a button tap, after the share has been started, or through an
     * outside tap, which init enables.
     */
    public static void openShare(final HShareModel model,
                                 final Activity activity, final UMShareListener listener) {
        final HShareDialog shareDialog = new HShareDialog(activity);
        shareDialog.setClickListener(new HShareView.ClickListener() {
            @Override
            public void onClickWx(View v) {
                shareWeixin(model, activity, listener);
                shareDialog.dismiss();
            }

            @Override
            public void onClickWxCircle(View v) {
                shareWeixinCircle(model, activity, listener);
                shareDialog.dismiss();
            }
        });
        shareDialog.showBottom(true);
    }

    /**
     * Only sets the listener, so the caller shows the view, and its buttons keep this model and
     * activity until another listener replaces it.
     */
    public static void openVideoShare(HVideoShareView view, final HShareModel model,
                                      final Activity activity, final UMShareListener listener) {
        view.setClickListener(new HVideoShareView.ClickListener() {
            @Override
            public void onClickWx(View v) {
                shareWeixin(model, activity, listener);
            }

            @Override
            public void onClickWxCircle(View v) {
                shareWeixinCircle(model, activity, listener);
            }

            @Override
            public void onClickQQ(View v) {
                shareQQ(model, activity, listener);
            }

            @Override
            public void onClickQzone(View v) {
                shareQzone(model, activity, listener);
            }

            @Override
            public void onClickSina(View v) {
                shareSina(model, activity, listener);
            }
        });
    }

    public static void shareWeixin(HShareModel model, Activity activity, UMShareListener listener) {
        // A disabled platform means no share and no callback at all, since the listener is never
        // attached.
        if (!UmengSocialManager.isWeixinEnable()) {
            return;
        }
        shareAction(model, activity, listener).setPlatform(SHARE_MEDIA.WEIXIN).share();
    }

    public static void shareWeixinCircle(HShareModel model, Activity activity, UMShareListener listener) {
        if (!UmengSocialManager.isWeixinEnable()) {
            return;
        }
        shareAction(model, activity, listener).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
    }

    public static void shareQQ(HShareModel model, Activity activity, UMShareListener listener) {
        if (!UmengSocialManager.isQQEnable()) {
            return;
        }
        shareAction(model, activity, listener).setPlatform(SHARE_MEDIA.QQ).share();
    }

    /**
     * Qzone reuses the QQ availability check, so both targets appear or fail together.
     */
    public static void shareQzone(HShareModel model, Activity activity, UMShareListener listener) {
        if (!UmengSocialManager.isQQEnable()) {
            return;
        }
        shareAction(model, activity, listener).setPlatform(SHARE_MEDIA.QZONE).share();
    }

    public static void shareSina(HShareModel model, Activity activity, UMShareListener listener) {
        if (!UmengSocialManager.isSinaEnable()) {
            return;
        }
        shareAction(model, activity, listener).setPlatform(SHARE_MEDIA.SINA).share();
    }

    /**
     * Builds the platform-independent part of a share, and the caller picks the platform. An empty
     * title or content is replaced by the literal placeholder "title" or "content". For example, a
     * model with a null title is shared as a link titled "title".
     */
    private static ShareAction shareAction(HShareModel model, Activity activity, UMShareListener listener) {
        String share_title = model.getShare_title();
        String share_content = model.getShare_content();

        share_title = TextUtils.isEmpty(share_title) ? "title" : share_title;
        share_content = TextUtils.isEmpty(share_content) ? "content" : share_content;

        UMShareListener shareListener = listener == null ? defaultShareListener : listener;

        ShareAction action = new ShareAction(activity);
        // The text is always attached; media is added only for the two types below.
        action.setDisplayList(UmengSocialManager.getPlatform())
                .withText(share_content)
                .setCallback(shareListener);

        // Type "0" shares a web link and needs a non-empty share URL, otherwise only the text goes
        // out. The image URL, when present, becomes the link's thumbnail. Any type other than "0"
        // or "1" also sends text only.
        if ("0".equals(model.getType())) {
            if (!TextUtils.isEmpty(model.getShare_url())) {
                UMWeb web = new UMWeb(model.getShare_url());
                web.setTitle(share_title);
                web.setDescription(share_content);
                if (!TextUtils.isEmpty(model.getShare_imageUrl())) {
                    UMImage image = new UMImage(activity, model.getShare_imageUrl());
                    web.setThumb(image);
                }
                action.withMedia(web);
            }
        } else if ("1".equals(model.getType())) {
            // Type "1" shares the model's bitmap and uses that same image as its own thumbnail; a
            // null bitmap leaves a text-only share.
            if (model.getBitmap() != null) {
                UMImage image = new UMImage(activity, model.getBitmap());
                image.setTitle(share_title);
                image.setDescription(share_content);
                image.setThumb(image);
                action.withMedia(image);
            }
        }
        return action;
    }


}
