/*
 * Grid adapter that turns a list of share platforms into cells, each a new TextView with a
 * platform label and a colored oval drawn above it. Both the label and the color come from
 * switches on the platform, so any platform without its own case gets the default label and color.
 */
package com.raltedex.hxp.share;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raltedex.library.utils.SDViewUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * 分享平台格子：圆形色块加平台名
 */
class HSharePlatformAdapter extends BaseAdapter {
    private final Context context;
    private final List<SHARE_MEDIA> platforms;

    HSharePlatformAdapter(Context context, List<SHARE_MEDIA> platforms) {
        this.context = context;
        this.platforms = platforms;
    }

    @Override
    public int getCount() {
        return platforms.size();
    }

    @Override
    public SHARE_MEDIA getItem(int position) {
        return platforms.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions and are not tied to the platform at that position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SHARE_MEDIA platform = getItem(position);
        // convertView is ignored; every call builds a fresh TextView.
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(12);
        textView.setText(getName(platform));
        int size = SDViewUtil.dp2px(44);
        GradientDrawable icon = new GradientDrawable();
        icon.setShape(GradientDrawable.OVAL);
        icon.setColor(getColor(platform));
        // setCompoundDrawables draws using the drawable's own bounds, so without setBounds the
        // oval would have zero size; the 44 dp value makes the icon square.
        icon.setBounds(0, 0, size, size);
        textView.setCompoundDrawables(null, icon, null, null);
        textView.setCompoundDrawablePadding(SDViewUtil.dp2px(6));
        int padding = SDViewUtil.dp2px(10);
        textView.setPadding(0, padding, 0, padding);
        return textView;
    }

    private static String getName(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "朋友圈";
            case QQ:
                return "QQ";
            case QZONE:
                return "QQ空间";
            // Every platform not listed above, SINA included, gets this label.
            default:
                return "微博";
        }
    }

    /**
     * Fully opaque ARGB colors with alpha FF, keyed on the same cases as getName, so the default
     * again covers every other platform.
     */
    private static int getColor(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
                return 0xFF2BAD13;
            case WEIXIN_CIRCLE:
                return 0xFF66BB6A;
            case QQ:
                return 0xFF1E88E5;
            case QZONE:
                return 0xFFFFB300;
            default:
                return 0xFFE53935;
        }
    }
}
