/*
 * Implements PictureSelector's ImageEngine with Glide and is shared as one lazily created
 * instance. Simple loads go straight into the ImageView. The preview load decodes a Bitmap itself
 * so it can measure it, choose between the ImageView and the SubsamplingScaleImageView, switch
 * their visibility so one shows, and drive the optional loading callback. Folder and grid
 * thumbnails load at fixed pixel sizes with placeholders.
 */
package com.raltedex.hxp.dynamic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.raltedex.hxp.view.GlideRoundedCornersTransform;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;

/**
 * PictureSelector用Glide加载图片
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Creates the engine on the first call and returns that same object afterwards.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // Passes a null callback so this overload shares the long-image handling below.
        loadImage(context, url, imageView, longImageView, null);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif makes Glide decode the URL as an animated GIF instead of a still image.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * 预览大图：高宽比超过3的长图交给longImageView显示
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        if (callback != null) {
            // onShowLoading is paired with onHideLoading in both the ready path and the failed
            // path.
            callback.onShowLoading();
        }
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Example: a 1080x4000 bitmap gives 4000 > 3240, so it is long; a 1080x3000 bitmap
                // is not. The width check keeps a zero-width bitmap off the long path, and a null
                // longImageView always takes the normal path.
                boolean isLong = longImageView != null && resource.getWidth() > 0 && resource.getHeight() > resource.getWidth() * 3;
                if (isLong) {
                    longImageView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    // cachedBitmap hands over the bitmap Glide already decoded, so it is not
                    // loaded again.
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    // Hides the long view so it does not stay visible over the normal image when
                    // an earlier long image was shown.
                    if (longImageView != null) {
                        longImageView.setVisibility(View.GONE);
                    }
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decodes at 180x180 and rounds all four corners by 4dp.
        Glide.with(context).load(url)
                .override(180, 180)
                .transform(new GlideRoundedCornersTransform(SDViewUtil.dp2px(4), GlideRoundedCornersTransform.CornerType.ALL))
                .placeholder(R.mipmap.h_cover_img_def)
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decodes at 200x200 and center-crops to fill the square cell.
        Glide.with(context).load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.mipmap.h_cover_img_def)
                .into(imageView);
    }
}
