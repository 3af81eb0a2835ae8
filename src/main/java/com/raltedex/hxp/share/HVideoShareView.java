/*
 * Lists every platform UmengSocialManager reports in a five-column grid drawn by
 * HSharePlatformAdapter, and routes each click by platform to one of five ClickListener methods.
 * The same list object feeds both the adapter and the click handler, so a cell index always maps
 * back to the platform shown in that cell.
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

import java.util.Arrays;
import java.util.List;

/**
 * 分享平台一栏：列出可用的分享平台，点击回调ClickListener
 */
public class HVideoShareView extends SDAppView {
    private SDGridLinearLayout ll_platform;
    private ClickListener clickListener;

    public HVideoShareView(Context context) {
        super(context);
        init();
    }

    public HVideoShareView(Context context, AttributeSet attrs) {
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
        // Arrays.asList gives a fixed-size list over the reported array with no filtering, so the
        // array order is the cell order.
        final List<SHARE_MEDIA> platforms = Arrays.asList(UmengSocialManager.getPlatform());
        ll_platform.setColNumber(5);
        ll_platform.setItemClickListener(new SDGridLinearLayout.ItemClickListener() {
            @Override
            public void onItemClick(int index, View itemView, ViewGroup parent) {
                // Read at click time; with no listener set, the click is dropped.
                if (clickListener == null) {
                    return;
                }
                // There is no default branch: a reported platform outside these five still gets a
                // cell, with the adapter's default label and color, but clicking it calls nothing.
                switch (platforms.get(index)) {
                    case WEIXIN:
                        clickListener.onClickWx(itemView);
                        break;
                    case WEIXIN_CIRCLE:
                        clickListener.onClickWxCircle(itemView);
                        break;
                    case QQ:
                        clickListener.onClickQQ(itemView);
                        break;
                    case QZONE:
                        clickListener.onClickQzone(itemView);
                        break;
                    case SINA:
                        clickListener.onClickSina(itemView);
                        break;
                }
            }
        });
        ll_platform.setAdapter(new HSharePlatformAdapter(activity, platforms));
    }

    public interface ClickListener {
        void onClickWx(View v);

        void onClickWxCircle(View v);

        void onClickQQ(View v);

        void onClickQzone(View v);

        void onClickSina(View v);
    }
}
