/*
 * Pull-to-refresh header for SmartRefreshLayout whose image grows with the pull distance, switches
 * to a ready image at full pull, and runs a frame animation while refreshing. onMoving scales the
 * image and swaps in the ready image once each time the pull crosses the threshold. onStateChanged
 * sets the normal image while pulling and starts the refresh animation. onFinish stops whichever
 * animation is running.
 */
package com.raltedex.hxp.dynamic;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltedex.live.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class CustomRefreshHeader extends LinearLayout implements RefreshHeader {

    private ImageView mImage;

    //下拉就绪图片是否已经设置
    private boolean hasSetPullDownAnim = false;

    private AnimationDrawable pullDownAnim;

    private AnimationDrawable refreshingAnim;

    public CustomRefreshHeader(Context context) {

        this(context, null);
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here; the layout is inflated into this view itself, so mImage
     * lives inside the header.
     */
    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        View inflate = View.inflate(context, R.layout.h_custom_refresh_header, this);

        mImage = (ImageView) inflate.findViewById(R.id.iv_refresh_header);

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

        // Below full pull the image is scaled by the pull fraction, for example to half size at
        // percent 0.5. The flag is cleared so that crossing the threshold again reloads the ready
        // image.
        if (percent < 1) {

            mImage.setScaleX(percent);

            mImage.setScaleY(percent);

            hasSetPullDownAnim = false;

        }

        // The flag limits the full scale and the ready image to the first frame at or past full
        // pull, instead of reloading the resource on every move event.
        if (percent >= 1 && !hasSetPullDownAnim) {

            mImage.setScaleX(1);

            mImage.setScaleY(1);

            mImage.setImageResource(R.drawable.ic_pull_refresh_ready);

            hasSetPullDownAnim = true;

        }
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {


    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {

        // The null checks cover finishing before the matching animation was ever created.
        if (pullDownAnim != null && pullDownAnim.isRunning()) {

            pullDownAnim.stop();
        }

        if (refreshingAnim != null && refreshingAnim.isRunning()) {

            refreshingAnim.stop();
        }

        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {


    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

        // Other states leave the image as it is.
        switch (newState) {

            case PullDownToRefresh:
                mImage.setImageResource(R.drawable.ic_pull_refresh_normal);
                break;

            case Refreshing:
                mImage.setImageResource(R.drawable.ic_pull_refresh_refreshing);
                // The refreshing resource must be a frame animation for this cast to succeed.
                refreshingAnim = (AnimationDrawable) mImage.getDrawable();
                refreshingAnim.start();
                break;
        }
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
