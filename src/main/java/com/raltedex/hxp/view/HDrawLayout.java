/*
 * A frame layout that reproduces a drawn gift picture; each call adds one square ImageView at the
 * given point. Points and gift size are in the sender's pixel space. They are scaled by this
 * layout's width divided by the sender's screen width.
 */
package com.raltedex.hxp.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.raltedex.library.utils.SDViewUtil;

import java.util.List;

/**
 * 礼物画布：把礼物图片放在给定坐标上。坐标以绘制方的屏幕宽screenW为准，按本画布宽度等比换算
 */
public class HDrawLayout extends FrameLayout {
    /**
     * 礼物图片边长（dp），与绘制时的礼物宽度一致
     */
    private static final int GIFT_SIZE_DP = 27;

    public HDrawLayout(Context context) {
        super(context);
    }

    public HDrawLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HDrawLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param point x、y为前两项
     */
    public void drawGift(Drawable drawable, List<Integer> point, int screenW) {
        // point needs at least two entries: get(0) is x and get(1) is y.
        drawGift(drawable, screenW, point.get(0), point.get(1));
    }

    public void drawGift(Drawable drawable, int screenW, int x, int y) {
        int width = getWidth() > 0 ? getWidth() : SDViewUtil.getScreenWidth();
        // For example, a sender screenW of 1080 and a layout width of 720 give a scale of 0.667,
        // so point (540, 300) lands at (360, 200). A non-positive screenW leaves the scale at 1.
        float scale = screenW > 0 ? (float) width / screenW : 1f;
        // The gift side is 27 dp times the scale, matching how far apart the points were on the
        // sender's screen.
        int size = (int) (SDViewUtil.dp2px(GIFT_SIZE_DP) * scale);

        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (drawable != null && drawable.getConstantState() != null) {
            // Each view gets its own mutated copy, so a change to one gift's alpha or bounds does
            // not reach other gifts sharing the same drawable.
            imageView.setImageDrawable(drawable.getConstantState().newDrawable().mutate());
        } else {
            // Null, and drawables without a constant state, are set as they are.
            imageView.setImageDrawable(drawable);
        }
        LayoutParams params = new LayoutParams(size, size);
        params.leftMargin = (int) (x * scale);
        params.topMargin = (int) (y * scale);
        addView(imageView, params);
    }
}
