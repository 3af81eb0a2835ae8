// Stand-in for Umeng share's com.umeng.socialize.UMShareAPI (only the members the app calls); not
// the SDK's code. No platform sign-in is kept here, so deleteOauth has nothing to remove.
// (Umeng share is not served by the registry.)
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, Object authListener) {
    }
}
