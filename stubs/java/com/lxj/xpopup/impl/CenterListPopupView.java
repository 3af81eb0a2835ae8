// Stand-in for XPopup's com.lxj.xpopup.impl.CenterListPopupView (what XPopup.Builder.asCenterList
// shows); not the library's code. Its layout is made in code: an optional title and one row a choice.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * In onCreate, builds a white column at least 80% of the window wide: a 17sp title row if the
 * title is non-empty, then one 15sp row per entry, whose click reports its position and text and
 * dismisses when popupInfo.autoDismiss is set.
 */
public class CenterListPopupView extends CenterPopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public CenterListPopupView(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        int pad = (int) (14 * getResources().getDisplayMetrics().density + 0.5f);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setMinimumWidth(getMaxWidth());
        if (!TextUtils.isEmpty(title)) {
            layout.addView(row(title, 17, Color.BLACK, pad));
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView tv = row(data[i], 15, Color.DKGRAY, pad);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener != null) selectListener.onSelect(position, data[position]);
                    if (popupInfo.autoDismiss) dismiss();
                }
            });
            layout.addView(tv);
        }
        ((ViewGroup) getPopupContentView()).addView(layout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView row(CharSequence s, int sp, int color, int pad) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }
}
