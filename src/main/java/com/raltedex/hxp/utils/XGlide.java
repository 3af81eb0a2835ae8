/*
 * Starts Glide image loads from the application context, giving every request the same default
 * cover placeholder and no-picture error image.
 */
package com.raltedex.hxp.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.raltedex.hybrid.app.App;
import com.raltedex.live.R;

/**
 * 用应用Context加载图片，带默认占位图和失败图
 */
public class XGlide {

    /**
     * Callers can chain further options, then into(target), on the returned builder.
     */
    public static RequestBuilder<Drawable> load(String url) {
        return Glide.with(App.getApplication())
                .load(url)
                .placeholder(R.mipmap.h_cover_img_def)
                .error(R.drawable.nopic);
    }
}
