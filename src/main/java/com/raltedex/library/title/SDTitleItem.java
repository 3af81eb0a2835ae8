/*
 * Builds a horizontal title-bar cell in code: a left image, a vertical stack holding a 17sp
 * single-line top text ellipsized at the end and a 14sp single-line bottom text, then a right
 * image. Every setter routes to one of two static helpers that hide a part when it has no content,
 * so an empty cell collapses to its horizontal padding. The view fields are package-private, and
 * SDTitleSimple reaches mTvTop directly to restyle it. Setters return this so calls can be
 * chained.
 */
package com.raltedex.library.title;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标题栏的一项：左图、上下两行文字、右图，没有内容的部分隐藏
 */
public class SDTitleItem extends LinearLayout {

    final ImageView mIvLeft;
    final TextView mTvTop;
    final TextView mTvBot;
    final ImageView mIvRight;

    /**
     * Delegates with null attributes for creation in code.
     */
    public SDTitleItem(Context context) {
        this(context, null);
    }

    public SDTitleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 10dp converted by density and truncated; at density 2.75 this is 27.5, giving 27px.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);

        mIvLeft = new ImageView(context);
        addView(mIvLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        LinearLayout llText = new LinearLayout(context);
        llText.setOrientation(VERTICAL);
        llText.setGravity(Gravity.CENTER);
        mTvTop = new TextView(context);
        mTvTop.setTextColor(Color.parseColor("#222222"));
        mTvTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTvTop.setSingleLine(true);
        mTvTop.setEllipsize(TextUtils.TruncateAt.END);
        llText.addView(mTvTop);
        mTvBot = new TextView(context);
        mTvBot.setTextColor(Color.parseColor("#222222"));
        mTvBot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvBot.setSingleLine(true);
        llText.addView(mTvBot);
        addView(llText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mIvRight = new ImageView(context);
        addView(mIvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Starts with every part hidden until content is set.
        setImageLeft(0);
        setTextTop(null);
        setTextBot(null);
        setImageRight(0);
    }

    public SDTitleItem setImageLeft(int resId) {
        setImage(mIvLeft, resId);
        return this;
    }

    public SDTitleItem setImageRight(int resId) {
        setImage(mIvRight, resId);
        return this;
    }

    public SDTitleItem setTextTop(String text) {
        setText(mTvTop, text);
        return this;
    }

    public SDTitleItem setTextBot(String text) {
        setText(mTvBot, text);
        return this;
    }

    private static void setImage(ImageView imageView, int resId) {
        // Resource id 0 means no image: the drawable is cleared and the view takes no space.
        if (resId == 0) {
            imageView.setImageDrawable(null);
            imageView.setVisibility(GONE);
        } else {
            imageView.setImageResource(resId);
            imageView.setVisibility(VISIBLE);
        }
    }

    private static void setText(TextView textView, String text) {
        textView.setText(text);
        // Null or empty text hides the line, so the stack centers whichever line remains.
        textView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
