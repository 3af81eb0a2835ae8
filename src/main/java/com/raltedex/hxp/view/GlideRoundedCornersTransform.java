/*
 * A Glide bitmap transformation that center-crops to the target size, then rounds the corners with
 * a radius in pixels. equals, hashCode and updateDiskCacheKey all depend on the radius and the
 * corner type. Glide therefore treats two instances with the same values as one transformation for
 * memory and disk caching.
 */
package com.raltedex.hxp.view;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide变换：居中裁剪后按CornerType把角变圆，半径单位px
 */
public class GlideRoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.raltedex.hxp.view.GlideRoundedCornersTransform";

    /**
     * Radius in pixels, passed unchanged to roundedCorners.
     */
    private final int radius;
    private final CornerType cornerType;

    public GlideRoundedCornersTransform(int radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // All four corners are rounded; cornerType only feeds equality and the cache keys.
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundedCornersTransform)) {
            return false;
        }
        GlideRoundedCornersTransform other = (GlideRoundedCornersTransform) o;
        return other.radius == radius && other.cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return (ID.hashCode() * 31 + radius) * 31 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Writing the ID first keeps these keys apart from those of other transformations; the
        // radius follows as four big-endian bytes.
        messageDigest.update((ID + cornerType).getBytes(Charset.forName("UTF-8")));
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    /**
     * ALL is the only value.
     */
    public enum CornerType {
        ALL
    }
}
