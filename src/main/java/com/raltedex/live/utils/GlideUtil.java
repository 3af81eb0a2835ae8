/*
 * Glide request shortcuts bound to the application context. They return RequestBuilder objects
 * that callers still have to finish, for example with into().
 */
package com.raltedex.live.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.raltedex.hybrid.app.App;
import com.raltedex.live.R;

public class GlideUtil
{
    public static RequestBuilder<Drawable> load(String url)
    {
        // Using the application context ties the request to the app's lifetime rather than to a
        // screen.
        return Glide.with(App.getApplication()).load(url);
    }

    public static RequestBuilder<Drawable> loadHeadImage(String url)
    {
        // Shows the default head image while loading and when the load fails.
        return load(url).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head);
    }

    public static RequestBuilder<Drawable> loadHeadImage(int resId)
    {
        // For a resource id only the error image is set, with no placeholder.
        return Glide.with(App.getApplication()).load(resId).error(R.drawable.ic_default_head);
    }
}
