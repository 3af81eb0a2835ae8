/*
 * Dialog built in code with a title, a content frame, a divider and a row of cancel and confirm
 * buttons. Setting empty text hides the title or a button. Button clicks arrive through onClick,
 * dismiss the dialog, and then notify the listener and then the callback. The listener also hears
 * about dismissals.
 */
package com.raltedex.library.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.library.utils.SDViewUtil;

/**
 * 标题、自定义内容区和取消/确定按钮；文字为空的标题或按钮不显示，点击按钮后关闭
 */
public class SDDialogCustom extends SDDialogBase {

    protected TextView tv_title;
    protected FrameLayout fl_content;
    protected TextView tv_cancel;
    protected TextView tv_confirm;

    /**
     * Two receivers: the listener gets clicks and dismissals, the callback gets only clicks, and
     * both run when both are set.
     */
    private SDDialogCustomListener mListener;
    private SDDialogCustomCallback mCallback;

    public SDDialogCustom(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);

        tv_title = new TextView(activity);
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setTextSize(17);
        tv_title.setTypeface(Typeface.DEFAULT_BOLD);
        tv_title.setTextColor(Color.BLACK);
        tv_title.setPadding(0, SDViewUtil.dp2px(15), 0, 0);
        root.addView(tv_title);

        fl_content = new FrameLayout(activity);
        root.addView(fl_content);

        View divider = new View(activity);
        divider.setBackgroundColor(Color.LTGRAY);
        // A 1 px high line above the buttons.
        root.addView(divider, LinearLayout.LayoutParams.MATCH_PARENT, 1);

        LinearLayout ll_buttons = new LinearLayout(activity);
        tv_cancel = createButton(ll_buttons, Color.GRAY);
        tv_confirm = createButton(ll_buttons, Color.parseColor("#FF4081"));
        root.addView(ll_buttons, LinearLayout.LayoutParams.MATCH_PARENT, SDViewUtil.dp2px(45));

        // Goes through SDDialogBase.setContentView, which gives the root a white background and
        // full width.
        setContentView(root);
        // Leaves 40 dp between the content and each window edge.
        paddings(SDViewUtil.dp2px(40));
        // Null hides the title until text is set.
        setTextTitle(null);
        setTextCancel("取消");
        setTextConfirm("确定");
    }

    private TextView createButton(LinearLayout parent, int color) {
        TextView button = new TextView(getContext());
        button.setGravity(Gravity.CENTER);
        button.setTextSize(16);
        button.setTextColor(color);
        // Both buttons share this dialog's onClick, which tells them apart by identity.
        button.setOnClickListener(this);
        // Equal weights split the row evenly. A hidden (GONE) button takes no space, so the other
        // one fills the row.
        parent.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return button;
    }

    public SDDialogCustom setCustomView(View view) {
        // Replaces any earlier content; a null view leaves the area empty.
        fl_content.removeAllViews();
        if (view != null) {
            fl_content.addView(view);
        }
        return this;
    }

    private static void setTextOrHide(TextView textView, String text) {
        textView.setText(text);
        // TextUtils.isEmpty treats both null and "" as empty.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public SDDialogCustom setTextTitle(String text) {
        setTextOrHide(tv_title, text);
        return this;
    }

    public SDDialogCustom setTextCancel(String text) {
        setTextOrHide(tv_cancel, text);
        return this;
    }

    public SDDialogCustom setTextConfirm(String text) {
        setTextOrHide(tv_confirm, text);
        return this;
    }

    public SDDialogCustom setmListener(SDDialogCustomListener listener) {
        mListener = listener;
        return this;
    }

    public SDDialogCustom setCallback(SDDialogCustomCallback callback) {
        mCallback = callback;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == tv_confirm) {
            // dismiss runs first, so the listener's onDismiss fires before its onClickConfirm.
            dismiss();
            if (mListener != null) {
                mListener.onClickConfirm(v, this);
            }
            if (mCallback != null) {
                mCallback.onClickConfirm(v, this);
            }
        } else if (v == tv_cancel) {
            dismiss();
            if (mListener != null) {
                mListener.onClickCancel(v, this);
            }
            if (mCallback != null) {
                mCallback.onClickCancel(v, this);
            }
        }
    }

    @Override
    public void dismiss() {
        // Read before super.dismiss, so onDismiss fires only when the dialog was showing, and
        // dismissing a hidden dialog sends no notice.
        boolean showing = isShowing();
        super.dismiss();
        if (showing && mListener != null) {
            mListener.onDismiss(this);
        }
    }

    public interface SDDialogCustomListener {
        void onClickConfirm(View v, SDDialogCustom dialog);

        void onClickCancel(View v, SDDialogCustom dialog);

        void onDismiss(SDDialogCustom dialog);
    }

    public interface SDDialogCustomCallback {
        void onClickConfirm(View v, SDDialogCustom dialog);

        void onClickCancel(View v, SDDialogCustom dialog);
    }
}
