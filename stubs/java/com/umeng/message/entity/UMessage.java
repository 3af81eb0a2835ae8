// Stand-in for Umeng push's com.umeng.message.entity.UMessage; not the SDK's code. A push message:
// its custom payload (JSON text) and extra key/values.
// The registry serves only umsdk push 6.0.1, which lacks com.umeng.message.api and its
// UPushRegisterCallback, and push needs Umeng's servers.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public String custom;
    public Map<String, String> extra;
}
