// Stand-in for the hand-off of a recharge order to the payment SDKs (WeChat, Alipay, Jubao); not
// their code. Payment is a host that is not rebuilt here: every order answers unpaid, with a
// toast and listener.onFail(), and nothing is charged.
package com.raltedex.hybrid.common;

import android.app.Activity;

import com.fanwei.jubaosdk.common.core.OnPayResultListener;
import com.raltedex.hybrid.listner.PayResultListner;
import com.raltedex.library.utils.SDToast;
import com.raltedex.live.model.App_payActModel;

/**
 * 把下单结果交给支付SDK
 */
public class CommonOpenSDK
{
    public static void dealPayRequestSuccess(App_payActModel actModel, Activity activity, PayResultListner listener, OnPayResultListener jbfListener)
    {
        SDToast.showToast("支付未完成");
        if (listener != null)
        {
            listener.onFail();
        }
    }
}
