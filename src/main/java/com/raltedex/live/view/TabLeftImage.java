/*
 * A selectable tab with an image on the left and a title. On construction it inflates its layout
 * into itself and exposes both children as public fields. Selected styling comes from
 * getViewConfig entries registered on those fields.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;

/**
 * 左侧带图片的tab，选中状态由getViewConfig的配置显示
 */
public class TabLeftImage extends SDSelectConfigLayout {

    public ImageView mIvLeft;
    public TextView mTvTitle;

    public TabLeftImage(Context context) {
        super(context);
        init();
    }

    public TabLeftImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs from both constructors. Because attachToRoot is true, the inflated views become direct
     * content of this layout, so findViewById finds them here.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_tab_left_image, this, true);
        mIvLeft = (ImageView) findViewById(R.id.iv_left);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
    }

    /**
     * Relies on init having set mTvTitle, which both constructors ensure.
     */
    public void setTextTitle(String text) {
        mTvTitle.setText(text);
    }
}
