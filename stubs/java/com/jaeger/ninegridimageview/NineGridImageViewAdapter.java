// Stand-in for NineGridImageView's NineGridImageViewAdapter (com.jaeger.ninegridimageview), which no registry serves.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.widget.ImageView;

public abstract class NineGridImageViewAdapter<T> {
    protected abstract void onDisplayImage(Context context, ImageView imageView, T t);

    /**
     * The library returns its own ImageView subclass here, where this gives a plain ImageView.
     */
    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
