// Stand-in for Umeng push's com.umeng.message.api.UPushRegisterCallback; not the SDK's code.
// The registry serves only umsdk push 6.0.1, which lacks com.umeng.message.api and its
// UPushRegisterCallback, and push needs Umeng's servers.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
