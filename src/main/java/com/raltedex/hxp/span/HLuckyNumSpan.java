/*
 * Replaces its text range with mText drawn over a background drawable stretched to fit the text
 * plus 5dp padding on each side, with 3dp margins outside. getSize and draw both measure mText
 * with the paint they are given, so the reserved width and the drawn box agree.
 */
package com.raltedex.hxp.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import com.raltedex.hxp.utils.HImageUtil;
import com.raltedex.library.utils.SDViewUtil;

public class HLuckyNumSpan extends ReplacementSpan {

    private int mTextColor;
    private String mText;
    private int mTextSize;
    private int mMarginLeft, mMarginRight, mPaddingLeft;
    Drawable srcDrawable;

    public HLuckyNumSpan(int textColor, String text, Drawable background) {

        this.mText = "";

        mTextColor = textColor;
        if (text != null) {
            mText = text;
        }
        mMarginLeft = SDViewUtil.dp2px(3);
        mMarginRight = SDViewUtil.dp2px(3);
        mPaddingLeft = SDViewUtil.dp2px(5);
        srcDrawable = background;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // With 30px of text and 2px per dp this gives 30 + 6 + 6 + 20 = 62; fm is left unchanged,
        // so the line height is not affected.
        return (int) paint.measureText(mText) + mMarginLeft + mMarginRight + 2 * mPaddingLeft;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        paint.setAntiAlias(true);
        RectF oval = new RectF();
        oval.left = (int) x + mMarginLeft;
        // The box height becomes descent - fm.top, centered in the line: top=0, bottom=50,
        // descent=8 and fm.top=-32 give paddingTop 5 and a box from 5 to 45.
        int paddingTop = (bottom - top - paint.getFontMetricsInt().descent + paint.getFontMetricsInt().top) / 2;
        oval.top = top + paddingTop;
        oval.bottom = bottom - paddingTop;
        oval.right = oval.left + (int) paint.measureText(mText) + 2 * mPaddingLeft;
        canvas.drawBitmap(HImageUtil.drawable2Bitmap(srcDrawable), null, oval, paint);
        paint.setColor(mTextColor);
        canvas.drawText(mText, x + mMarginLeft + mPaddingLeft, y, paint);

    }


}
