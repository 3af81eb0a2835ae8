/*
 * Banner image loader that hands any path or model to Glide and draws it into the ImageView with
 * all four corners rounded by 3 dp converted to pixels.
 */
package com.raltedex.hxp;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.view.GlideRoundedCornersTransform;
import com.raltedex.library.utils.SDViewUtil;
import com.youth.banner.loader.ImageLoader;

public class HGlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .transform(new GlideRoundedCornersTransform(SDViewUtil.dp2px(3), GlideRoundedCornersTransform.CornerType.ALL))
                .into(imageView);
    }
}
