package com.raltedex.library.utils;

import android.widget.TextView;

/**
 * Null-tolerant text setting for TextViews.
 */
public class SDViewBinder {

    public static void setTextView(TextView textView, CharSequence content) {
        if (textView != null) {
            // Null content clears the text; a null view is ignored.
            textView.setText(content == null ? "" : content);
        }
    }
}
