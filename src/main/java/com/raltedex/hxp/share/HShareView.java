/*
 * Shows only WEIXIN and WEIXIN_CIRCLE out of the platforms UmengSocialManager reports, in a
 * four-column grid drawn by HSharePlatformAdapter. bindData builds the filtered list, and a
 * clicked index is looked up in that same list and routed to the matching ClickListener method. It
 * inflates the same layout as HVideoShareView.
 */
package com.raltedex.hxp.share;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.hybrid.umeng.UmengSocialManager;
import com.raltedex.library.customview.SDGridLinearLayout;
import com.raltedex.library.view.SDAppView;
import com.raltedex.live.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信、朋友圈分享一栏（平台可用时显示）
 */
public class HShareView extends SDAppView {
    private SDGridLinearLayout ll_platform;
    private ClickListener clickListener;

    public HShareView(Context context) {
        super(context);
        init();
    }

    public HShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setContentView(R.layout.h_view_video_share);
        ll_platform = find(R.id.ll_platform);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void bindData(Activity activity) {
        final List<SHARE_MEDIA> platforms = new ArrayList<>();
        // Filtering keeps the order reported by getPlatform; if neither platform is reported, the
        // grid gets an empty adapter.
        for (SHARE_MEDIA platform : UmengSocialManager.getPlatform()) {
            if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                platforms.add(platform);
            }
        }
        ll_platform.setColNumber(4);
        ll_platform.setItemClickListener(new SDGridLinearLayout.ItemClickListener() {
            @Override
            public void onItemClick(int index, View itemView, ViewGroup parent) {
                // The listener is read at click time, so setClickListener may be called before or
                // after bindData; with no listener set, clicks are ignored.
                if (clickListener == null) {
                    return;
                }
                // The list holds only the two platforms, so any index whose platform is not WEIXIN
                // must be WEIXIN_CIRCLE.
                if (platforms.get(index) == SHARE_MEDIA.WEIXIN) {
                    clickListener.onClickWx(itemView);
                } else {
                    clickListener.onClickWxCircle(itemView);
                }
            }
        });
        ll_platform.setAdapter(new HSharePlatformAdapter(activity, platforms));
    }

    public interface ClickListener {
        void onClickWx(View v);

        void onClickWxCircle(View v);
    }
}
