/*
 * Load-more footer for SmartRefreshLayout that shows an animated image while loading and swaps it
 * for a no-more-data text when there are no more pages. The layout drives it: onStartAnimator
 * starts the frame animation, onFinish stops it and restores the ready image, and setNoMoreData
 * picks which of the two views is visible. The other callbacks are left empty.
 */
package com.raltedex.hxp.dynamic;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class CustomRefreshFooter extends LinearLayout implements RefreshFooter {


    /**
     * Held from onStartAnimator until onFinish so the running animation can be stopped; null until
     * the first load starts.
     */
    private AnimationDrawable refreshingAnim;

    private final ImageView mImage;

    private final TextView tv_no_more_data;

    public CustomRefreshFooter(Context context) {
        super(context);

        View inflate = View.inflate(context, R.layout.h_custom_refresh_footer, this);

        mImage = (ImageView) inflate.findViewById(R.id.iv_footer);

        tv_no_more_data = (TextView) inflate.findViewById(R.id.tv_no_more_data);

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

        mImage.setImageResource(R.drawable.ic_pull_refresh_refreshing);

        // The resource must be a frame animation, because getDrawable is cast to
        // AnimationDrawable.
        refreshingAnim = (AnimationDrawable) mImage.getDrawable();

        refreshingAnim.start();

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {

        // The null check covers onFinish arriving before any load has started.
        if (refreshingAnim != null && refreshingAnim.isRunning()) {

            refreshingAnim.stop();
        }

        mImage.setImageResource(R.drawable.ic_pull_refresh_ready);

        // Zero asks the layout for no extra delay before it closes the footer.
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {

        if (noMoreData) {

            SDViewUtil.setVisible(tv_no_more_data);

            SDViewUtil.setGone(mImage);

        } else {

            SDViewUtil.setGone(tv_no_more_data);

            SDViewUtil.setVisible(mImage);

        }

        // Returning true tells the layout that the footer handles the no-more-data state itself.
        return true;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }
}
