/*
 * A Glide bitmap transformation that center-crops to the target size and rounds all corners. The
 * radius is given in dp and converted to px on each transform. Equality, hash and disk cache key
 * use only the dp radius, so instances with the same radius share cache entries.
 */
package com.raltedex.hxp.view;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.raltedex.library.utils.SDViewUtil;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide变换：居中裁剪后四角圆角，圆角半径单位dp
 */
public class HGlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.raltedex.hxp.view.HGlideRoundTransform";

    private final int radiusDp;

    public HGlideRoundTransform(int radiusDp) {
        this.radiusDp = radiusDp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The dp value is converted at transform time, so the cache key holds the dp number, not
        // the pixel radius.
        return TransformationUtils.roundedCorners(pool, cropped, SDViewUtil.dp2px(radiusDp));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HGlideRoundTransform && ((HGlideRoundTransform) o).radiusDp == radiusDp;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusDp;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // The radius is written as four big-endian bytes after the class ID.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusDp).array());
    }
}
