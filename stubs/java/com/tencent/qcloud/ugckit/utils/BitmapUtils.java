// Replacement for UGCKit's com.tencent.qcloud.ugckit.utils.BitmapUtils (the blur helpers), written
// from its callers; not the module's code. Blurs by scaling down and box-blurring the pixels.
// (UGCKit is a module of Tencent's short-video demo, not a registry package.)
package com.tencent.qcloud.ugckit.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class BitmapUtils {
    private static final int SCALE = 8;
    private static final int RADIUS = 2;

    /** Shows defaultResId in imageView, then the image at url blurred once it loads. */
    public static void blurBgPic(final Context context, final ImageView imageView, String url, final int defaultResId) {
        imageView.setImageResource(defaultResId);
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(blurBitmap(resource, context));
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                imageView.setImageResource(defaultResId);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public static Bitmap blurBitmap(Bitmap source, Context context) {
        int w = Math.max(1, source.getWidth() / SCALE);
        int h = Math.max(1, source.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, tmp, w, h, true);
            boxBlur(tmp, pixels, w, h, false);
        }
        small.setPixels(pixels, 0, w, 0, 0, w, h);
        return small;
    }

    /** Averages each pixel with its RADIUS neighbours along rows (horizontal) or columns. */
    private static void boxBlur(int[] in, int[] out, int w, int h, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(len - 1, i + RADIUS); k++) {
                    int c = in[horizontal ? line * w + k : k * w + line];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
