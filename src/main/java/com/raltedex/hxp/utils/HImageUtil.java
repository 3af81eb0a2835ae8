/*
 * Converts a Drawable to a Bitmap, reusing the existing bitmap when the drawable already holds
 * one.
 */
package com.raltedex.hxp.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class HImageUtil {

    /**
     * 按drawable的固有大小画成Bitmap（无固有大小时1x1）
     */
    public static Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size reports -1, which max turns into 1; for example, -1 by
        // 40 becomes a 1 by 40 bitmap. A null drawable fails here.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This overwrites the caller's drawable bounds with the bitmap size.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
