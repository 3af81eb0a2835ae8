package com.raltedex.hybrid.common;

import android.app.Activity;

import com.fanwei.jubaosdk.common.core.OnPayResultListener;
import com.raltedex.hybrid.listner.PayResultListner;
import com.raltedex.library.utils.SDToast;
import com.raltedex.live.model.App_payActModel;

/**
 * 把下单结果交给支付SDK。这里没有可用的支付SDK，支付一律未完成，通过listener.onFail()告知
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
