/*
 * Appends a user's gender icon and level icon to a spannable builder. Each icon becomes an image
 * span sized to the text view's font height and is followed by a space.
 */
package com.raltedex.hxp.utils.apputils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raltedex.library.span.builder.SDSpannableStringBuilder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.model.UserModel;

public class HUserUtil {

    /**
     * 在builder后追加用户的性别和等级图标（高度与textView字号一致），返回builder
     */
    public static SDSpannableStringBuilder addUserIcons(Context context, UserModel user, TextView textView, SDSpannableStringBuilder builder) {
        if (user == null) {
            return builder;
        }
        // getTextSize is in pixels, so each icon is exactly as tall as the font in px.
        int height = (int) textView.getTextSize();
        appendIcon(context, builder, user.getSexResId(), height);
        appendIcon(context, builder, user.getLevelImageResId(), height);
        return builder;
    }

    /**
     * A non-positive resource id or a missing drawable appends nothing, so a user without a level
     * icon still gets the gender icon.
     */
    private static void appendIcon(Context context, SDSpannableStringBuilder builder, int resId, int height) {
        if (resId <= 0) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return;
        }
        // Drawables with no intrinsic size report 0 or -1 here, so they fall back to a square of
        // the text height.
        int width = drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                ? SDViewUtil.getScaleWidth(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), height) : height;
        drawable.setBounds(0, 0, width, height);
        int start = builder.length();
        // The placeholder text is what the ImageSpan covers on screen; the span spans exactly
        // these characters and nothing else.
        builder.append("icon");
        builder.setSpan(new ImageSpan(drawable), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" ");
    }
}
