// Stand-in for Umeng's com.umeng.commonsdk.listener.OnGetOaidListener; not the SDK's code.
// The served umsdk common 9.8.9 cannot load under Robolectric: its classes (version 51, no stack
// map frames) fail the JVM's verifier (java.lang.VerifyError in UMConfigure).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
