/*
 * Builds a vertical menu dialog: a container of option rows that setItems refills, followed by a
 * gray cancel row, with every row sending its clicks to this dialog's onClick. Option rows carry
 * their index as a tag, so onClick can tell them from the cancel row and pass the index to the
 * listener without closing the dialog. The cancel row closes the dialog before reporting, and the
 * overridden dismiss reports onDismiss only when the dialog was showing, so a cancel click gives
 * onDismiss and then onCancelClick.
 */
package com.raltedex.library.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.library.utils.SDViewUtil;

/**
 * 选项列表加取消按钮；点击选项只回调，由调用方决定是否关闭
 */
public class SDDialogMenu extends SDDialogBase {

    private final LinearLayout ll_items;
    private final TextView tv_cancel;
    private SDDialogMenuListener mListener;

    public SDDialogMenu(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        ll_items = new LinearLayout(activity);
        ll_items.setOrientation(LinearLayout.VERTICAL);
        root.addView(ll_items);
        // The cancel row shares the item styling and click routing but gets no tag, so onClick
        // recognizes it by identity.
        tv_cancel = createItem("取消");
        tv_cancel.setTextColor(Color.GRAY);
        root.addView(tv_cancel);
        setContentView(root);
        paddings(0);
        setCanceledOnTouchOutside(true);
    }

    private TextView createItem(String text) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(16);
        item.setTextColor(Color.BLACK);
        item.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SDViewUtil.dp2px(50)));
        item.setOnClickListener(this);
        return item;
    }

    public SDDialogMenu setItems(String[] items) {
        ll_items.removeAllViews();
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                TextView item = createItem(items[i]);
                // The Integer tag is what onClick checks; for items {"A","B"} the rows carry 0 and
                // 1. A null array leaves the menu with no option rows.
                item.setTag(i);
                ll_items.addView(item);
            }
        }
        return this;
    }

    public SDDialogMenu setmListener(SDDialogMenuListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            dismiss();
            if (mListener != null) {
                mListener.onCancelClick(v, this);
            }
        } else if (v.getTag() instanceof Integer && mListener != null) {
            mListener.onItemClick(v, (Integer) v.getTag(), this);
        }
    }

    @Override
    public void dismiss() {
        // Read before super.dismiss(), because afterwards the dialog no longer shows; repeated
        // dismiss calls therefore report onDismiss only once.
        boolean showing = isShowing();
        super.dismiss();
        if (showing && mListener != null) {
            mListener.onDismiss(this);
        }
    }

    public interface SDDialogMenuListener {
        void onItemClick(View v, int index, SDDialogMenu dialog);

        void onDismiss(SDDialogMenu dialog);

        void onCancelClick(View v, SDDialogMenu dialog);
    }
}
