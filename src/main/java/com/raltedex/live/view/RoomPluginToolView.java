/*
 * A selectable tool button: on construction it inflates an icon-and-name layout into itself and
 * exposes the icon and label as public fields. Selected styling for those children comes from the
 * parent class, through getViewConfig on either field.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;

/**
 * 直播间插件工具按钮：图标加名称
 */
public class RoomPluginToolView extends SDSelectConfigLayout {

    public ImageView iv_image;
    public TextView tv_name;

    public RoomPluginToolView(Context context) {
        super(context);
        init();
    }

    public RoomPluginToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs from both constructors. Because attachToRoot is true, the inflated children become
     * direct content of this layout, so findViewById finds them here.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_plugin_tool, this, true);
        iv_image = (ImageView) findViewById(R.id.iv_image);
        tv_name = (TextView) findViewById(R.id.tv_name);
    }

    /**
     * Relies on init having set tv_name, which both constructors ensure.
     */
    public void setTextName(String text) {
        tv_name.setText(text);
    }
}
