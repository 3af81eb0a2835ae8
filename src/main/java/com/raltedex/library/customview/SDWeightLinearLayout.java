/*
 * Makes the first child of this layout either take weight 1 or wrap its content, based on whether
 * its current width exceeds the room left beside the second child. calculateWidth reads the
 * current widths of children 0 and 1 and subtracts the container padding, the second child's width
 * and margins, and the first child's margins. It then hands the figures to a listener.
 * startWeightView uses that listener to set the first child's width mode. The delayed overload
 * posts this work so it can run after layout, when widths are no longer 0.
 */
package com.raltedex.library.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raltedex.library.common.SDHandlerManager;
import com.raltedex.library.utils.SDViewUtil;

/**
 * 权重设置类，第一个View宽度超出剩余宽度时按权重填充，否则自适应内容
 */
public class SDWeightLinearLayout extends LinearLayout {

    public SDWeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SDWeightLinearLayout(Context context) {
        this(context, null);
    }

    private void init() {
    }

    /**
     * 设置权重参数
     */
    public void startWeightView() {
        calculateWidth(this, new CalculateWidthListener() {

            @Override
            public void onResult(int viewOneWidth, int viewTwoWidth, int containerWidth, int viewOneMaxWidth, ViewGroup container) {
                //第一个View宽度超出剩余宽度时才设权重
                if (viewOneMaxWidth < viewOneWidth && viewOneMaxWidth > 0) {
                    //让第一个View填充剩余宽度
                    View viewOne = container.getChildAt(0);
                    SDViewUtil.setWidthWeight(viewOne, 1);
                } else {
                    //让第一个View自适应内容宽度
                    View viewOne = container.getChildAt(0);
                    SDViewUtil.setWidthWrapContent(viewOne);
                }
            }
        });
    }

    /**
     * Reads children 0 and 1 and computes the first child's available width. A null listener makes
     * the call do nothing visible.
     */
    public static void calculateWidth(ViewGroup container, CalculateWidthListener listener) {
        View viewOne = container.getChildAt(0);
        View viewTwo = container.getChildAt(1);
        // 各控件长度变量
        int viewOneWidth = SDViewUtil.getWidth(viewOne);
        int viewTwoWidth = SDViewUtil.getWidth(viewTwo);
        int containerWidth = container.getWidth();

        //计算父容器剩余宽度
        int containerMaxWidth = containerWidth - container.getPaddingLeft() - container.getPaddingRight();

        //减去第二个View宽度及边距
        int viewTwoMaxWidth;
        MarginLayoutParams lpViewTwo = SDViewUtil.getMarginLayoutParams(viewTwo);
        if (lpViewTwo != null) {
            int margin = lpViewTwo.leftMargin + lpViewTwo.rightMargin;
            viewTwoMaxWidth = containerMaxWidth - (viewTwoWidth + margin);
        } else {
            viewTwoMaxWidth = containerMaxWidth - viewTwoWidth;
        }

        //减去第一个View边距，得到第一个View可用宽度
        int viewOneMaxWidth;
        MarginLayoutParams lpViewOne = SDViewUtil.getMarginLayoutParams(viewOne);
        if (lpViewOne != null) {
            viewOneMaxWidth = viewTwoMaxWidth - lpViewOne.leftMargin - lpViewOne.rightMargin;
        } else {
            viewOneMaxWidth = viewTwoMaxWidth;
        }

        if (listener != null) {
            listener.onResult(viewOneWidth, viewTwoWidth, containerWidth, viewOneMaxWidth, container);
        }
    }

    /**
     * 延时设置宽度（布局完成前getWidth()为0）
     */
    public void startWeightView(long delayMilis) {
        // A negative delay is clamped to 0 so the task is posted to run as soon as possible.
        if (delayMilis < 0) {
            delayMilis = 0;
        }
        SDHandlerManager.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startWeightView();
            }
        }, delayMilis);
    }


    public interface CalculateWidthListener {
        void onResult(int viewOneWidth, int viewTwoWidth, int containerWidth, int viewOneMaxWidth, ViewGroup container);
    }
}
