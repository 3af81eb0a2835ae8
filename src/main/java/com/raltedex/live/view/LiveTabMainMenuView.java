/*
 * Bottom tab item for the home screen, showing an icon above a label. It inflates its layout into
 * itself, and both constructors run the same init. The image and text views are public fields so
 * owners can set the icon and label directly.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;

/**
 * 首页底部tab：图标加文字
 */
public class LiveTabMainMenuView extends FrameLayout {

    /**
     * Null until init runs. Both constructors call it, so these are set once construction
     * finishes.
     */
    public ImageView iv_tab_image;
    public TextView tv_tab_text;

    public LiveTabMainMenuView(Context context) {
        super(context);
        init();
    }

    public LiveTabMainMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_tab_main_menu, this, true);
        iv_tab_image = (ImageView) findViewById(R.id.iv_tab_image);
        tv_tab_text = (TextView) findViewById(R.id.tv_tab_text);
    }
}
