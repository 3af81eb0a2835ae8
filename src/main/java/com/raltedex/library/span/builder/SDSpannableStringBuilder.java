package com.raltedex.library.span.builder;

import android.text.SpannableStringBuilder;

/**
 * 可追加带样式文字的SpannableStringBuilder
 */
public class SDSpannableStringBuilder extends SpannableStringBuilder {
}
