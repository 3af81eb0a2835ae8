/*
 * Draws a drawable inline in text, sized to the surrounding font and centered on it vertically,
 * with a 3dp gap on its left. getSize records the paint's text size before measuring, getDrawable
 * turns that size into the image's height, and draw fetches the drawable again and translates the
 * canvas to the centered spot. Until getSize has run once, textSize is 0, so the drawable's bounds
 * get zero height.
 */
package com.raltedex.hxp.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

import com.raltedex.library.utils.SDViewUtil;

public class HLiveMoraSpan extends ImageSpan
{
    /**
     * Text size seen by the last getSize call; getDrawable uses it as the image height.
     */
    private int textSize;

    private final int mMarginLeft = SDViewUtil.dp2px(3);
    private final int mMarginRight = 0;

    public HLiveMoraSpan(Context context, int resourceId)
    {
        super(context, resourceId);
    }

    public HLiveMoraSpan(Context context, int resourceId, int verticalAlignment)
    {
        super(context, resourceId, verticalAlignment);
    }

    public HLiveMoraSpan(Context context, Bitmap bitmap)
    {
        super(context, bitmap);

    }

    public HLiveMoraSpan(Context context, Bitmap bitmap, int verticalAlignment)
    {
        super(context, bitmap, verticalAlignment);

    }

    public HLiveMoraSpan(Context context, Uri uri)
    {
        super(context, uri);
    }

    public HLiveMoraSpan(Context context, Uri uri, int verticalAlignment)
    {
        super(context, uri, verticalAlignment);
    }

    public HLiveMoraSpan(Drawable b)
    {
        super(b);
    }

    public HLiveMoraSpan(Drawable b, int verticalAlignment)
    {
        super(b, verticalAlignment);
    }

    public HLiveMoraSpan(Drawable d, String source)
    {
        super(d, source);
    }

    public HLiveMoraSpan(Drawable d, String source, int verticalAlignment)
    {
        super(d, source, verticalAlignment);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
    {
        // Set before super.getSize, which measures the span through the drawable's bounds, so the
        // measured width follows this text size.
        textSize = (int) paint.getTextSize();
        return super.getSize(paint, text, start, end, fm) + mMarginLeft + mMarginRight;
    }

    @Override
    public Drawable getDrawable()
    {
        Drawable drawable = super.getDrawable();
        if (drawable != null)
        {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            int textSizeTemp = textSize;
            drawable.setBounds(0, 0, SDViewUtil.getScaleWidth(width, height, textSizeTemp), textSizeTemp);
        }
        return drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
    {
        Drawable b = getDrawable();
        if (b != null)
        {
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();

            float _x = x + mMarginLeft;
            // y + (ascent + descent) / 2 is the middle of the glyph box, and subtracting half the
            // image height centers the image there; with y=40, ascent=-28, descent=7 and a 24px
            // image, _y = (7 + 80 - 28) / 2 - 24 / 2 = 29 - 12 = 17.
            int _y = (metrics.descent + y + y + metrics.ascent) / 2 - b.getBounds().bottom / 2;

            // save and restore keep the translation from shifting anything drawn later on this
            // canvas.
            canvas.save();
            canvas.translate(_x, _y);
            b.draw(canvas);
            canvas.restore();
        }
    }

}
