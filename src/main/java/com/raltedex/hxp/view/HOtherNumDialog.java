/*
 * A dialog that asks for a custom gift count, with a number-only field, a confirm button and a
 * close area. The dialog itself handles the clicks. A positive number is passed to the listener
 * and the dialog closes; any other input shows a toast and keeps the dialog open.
 */
package com.raltedex.hxp.view;

import android.app.Activity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raltedex.hxp.HLiveSendGiftView;
import com.raltedex.library.dialog.SDDialogBase;
import com.raltedex.library.utils.SDKeyboardUtil;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDTypeParseUtil;
import com.raltedex.live.R;

/**
 * 输入其他礼物数量，确定后回调数量
 */
public class HOtherNumDialog extends SDDialogBase {
    private final HLiveSendGiftView.OnOtherNumClickListener listener;
    private EditText et_num;

    public HOtherNumDialog(Activity activity, HLiveSendGiftView.OnOtherNumClickListener listener) {
        super(activity);
        this.listener = listener;
        init();
    }

    private void init() {
        setContentView(R.layout.h_dialog_other_num);
        paddings(0);
        setCanceledOnTouchOutside(true);
        et_num = (EditText) findViewById(R.id.et_num);
        // The number class without signed or decimal flags lets the keyboard offer digits only.
        et_num.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_num.setHint("请输入数量");
        TextView tab_title = (TextView) findViewById(R.id.tab_title);
        tab_title.setText("其他数量");
        TextView tv_OK = (TextView) findViewById(R.id.tv_OK);
        tv_OK.setText("确定");
        tv_OK.setOnClickListener(this);
        findViewById(R.id.ll_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_OK) {
            String text = et_num.getText().toString().trim();
            int number = SDTypeParseUtil.getInt(text);
            // Empty text, and any parsed result of 0 or below, are rejected.
            if (TextUtils.isEmpty(text) || number <= 0) {
                SDToast.showToast("请输入正确的数量");
                return;
            }
            // A null listener still lets the dialog close normally.
            if (listener != null) {
                listener.onClickOK(number);
            }
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Hiding the keyboard here covers every way the dialog closes, including cancel and touch
        // outside, which both end in dismiss.
        SDKeyboardUtil.hideKeyboard(et_num);
        super.dismiss();
    }
}
