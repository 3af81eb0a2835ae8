/*
 * Shows a bottom sheet holding the help text passed to the constructor, with a close icon as its
 * only control. The XPopup base inflates the layout named by getImplLayoutId and then calls
 * onCreate, where the views are looked up and the text is bound. The sheet's height is capped at
 * 65% of the window.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class LinkHelpPopup extends BottomPopupView implements View.OnClickListener {
    private String desc;
    private ImageView iv_close;
    private TextView tv_content;
    private final Activity activity;

    /**
     * The context must be an Activity because the constructor casts it; any other context throws
     * ClassCastException.
     */
    public LinkHelpPopup(@NonNull Context context, String desc) {
        super(context);
        this.activity = (Activity) context;
        this.desc = desc;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_close = findViewById(R.id.iv_close);
        tv_content = findViewById(R.id.tv_content);

        iv_close.setOnClickListener(this);

        SDViewBinder.setTextView(tv_content, desc);
    }

    @Override
    public void onClick(View v) {
        if (v == iv_close) {
            dismiss();
        }
    }

    @Override
    protected int getMaxHeight() {
        // For a 2000 px tall window the sheet is at most 1300 px tall; the int cast drops any
        // fraction.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.65);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_link_help_popup;
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected void onShow() {

    }
}
