// Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA (the platforms the app names);
// not the SDK's code.
// (Umeng share is not served by the registry.)
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
