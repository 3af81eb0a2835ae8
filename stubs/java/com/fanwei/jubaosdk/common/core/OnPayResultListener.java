// Stand-in for the Jubao pay SDK's com.fanwei.jubaosdk.common.core.OnPayResultListener; not the
// SDK's code (Jubao pay is not served by the registry). No payment can be made here: whatever
// hands a Jubao order to this listener must answer onFailed (unpaid), never onSuccess.
package com.fanwei.jubaosdk.common.core;

public interface OnPayResultListener {
    void onSuccess(Integer code, String message, String payId);

    void onFailed(Integer code, String message, String payId);
}
