/*
 * Serializable record of an activity entry with an image, a link and an opentype, plus a helper
 * that builds the intent for opening the link.
 */
package com.raltedex.hxp.model;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import com.raltedex.live.activity.LiveWebViewActivity;

import java.io.Serializable;

public class HLiveActiveModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String img;
    private String url;
    private int opentype; // 1 直播间内弹窗打开, 其他 网页打开

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getOpentype() {
        return opentype;
    }

    public void setOpentype(int opentype) {
        this.opentype = opentype;
    }

    /**
     * Returns null for a null or empty url, so callers must check the result before starting it.
     * Otherwise the intent puts url under extra_url for LiveWebViewActivity.
     */
    public Intent parseType(Activity activity) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Intent intent = new Intent(activity, LiveWebViewActivity.class);
        intent.putExtra("extra_url", url);
        return intent;
    }
}
