/*
 * Clips the video view to a rounded rectangle with a 10dp radius through an outline provider, and
 * adds destroy(), which calls the inherited onDestroy.
 */
package com.raltedex.hxp.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.raltedex.library.utils.SDViewUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 圆角的视频画面
 */
public class RoundTXVideoView extends TXCloudVideoView {

    public RoundTXVideoView(Context context) {
        super(context);
        init();
    }

    public RoundTXVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        final int radius = SDViewUtil.dp2px(10);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the size at query time, so the corners follow resizing.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    /**
     * 释放画面
     */
    public void destroy() {
        onDestroy();
    }
}
