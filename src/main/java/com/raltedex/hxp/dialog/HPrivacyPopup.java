/*
 * Centered popup that shows the privacy notice, with two tappable spans and agree/disagree
 * buttons. The text is built once in onCreate. Taps on the spans are forwarded to the listener;
 * agree notifies the listener and then closes; disagree closes and finishes the hosting activity.
 * setListener must be called before the popup is created, because every handler calls the listener
 * directly.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class HPrivacyPopup extends CenterPopupView {

    public interface OnClickListener {
        void onClickAgree();

        void onClickPrivacy();

        void onClickAgreement();
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    private OnClickListener listener;

    public HPrivacyPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_content = findViewById(R.id.tv_content);

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append("感谢您的使用！我们非常重视您的个人信息和隐私安全。为了更好地保障您的个人权益，请您充分阅读并理解《隐私政策》和《用户协议》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。\n\n");
        spanBuilder.append("1.我们可能会申请系统设备权限收集设备信息、日志信息，用于信息推送和安全风控，并申请存储权限，用于下载及缓存相关文件。\n\n");
        spanBuilder.append("2.我们可能会申请位置权限，用于帮助您在发布的信息中展示位置。\n\n");
        spanBuilder.append("3.上述权限以及摄像头、麦克风、相册、存储空间、GPS等敏感权限均不会默认或强制开启收集信息。\n\n");
        spanBuilder.append("4.未经您同意，我们不会出售或出租您的任何信息。\n\n");
        spanBuilder.append("5.我们的产品集成友盟+SDK，友盟+SDK需要收集您的设备Mac地址、唯一设备识别码（IMEI/android ID/IDFA/OPENUDID/GUID、SIM 卡 IMSI 信息）以提供账户管理服务，并通过地理位置校准报表数据准确性，提供基础反作弊能力。\n\n");
        spanBuilder.append("6.您可以访问、更正、删除个人信息，我们也提供账户注销、投诉方式。");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //隐私政策
                listener.onClickPrivacy();
            }
        };
        // The span ranges are fixed character offsets, end exclusive, into the first paragraph
        // appended; editing the text before or inside them shifts what is clickable, so they must
        // be recounted with any wording change.
        spanBuilder.setSpan(clickableSpan1, 48, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //用户协议
                listener.onClickAgreement();
            }
        };
        spanBuilder.setSpan(clickableSpan2, 55, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(spanBuilder);

        findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickAgree();
                dismiss();
            }
        });

        findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ((Activity) getContext()).finish();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getMaxHeight() {
        // Example: a window 2000 px high caps the popup at 1200 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .6f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_privacy_popup;
    }

}
