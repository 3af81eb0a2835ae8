/*
 * Inline icon span built on SDNetImageSpan that sets the icon's height to the font size and
 * centers it on the text line, leaving 5dp after it. getSize stores the paint's text size and adds
 * the margins, beforeReturnDrawable sets the bounds from that stored size, and draw translates the
 * canvas to the centered position the same way HLiveMoraSpan does.
 */
package com.raltedex.hxp.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.span.SDNetImageSpan;

public class HLiveNetIconSpan extends SDNetImageSpan
{
    private int textSize;

    private final int mMarginLeft = 0;
    /**
     * Space reserved after the icon by getSize; draw adds only mMarginLeft, so this shows as a gap
     * before the following text.
     */
    private final int mMarginRight = SDViewUtil.dp2px(5);

    public HLiveNetIconSpan(TextView textView)
    {
        super(textView);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
    {
        textSize = (int) paint.getTextSize();
        return super.getSize(paint, text, start, end, fm) + mMarginLeft + mMarginRight;
    }

    @Override
    protected void beforeReturnDrawable(Drawable drawable)
    {
        if (drawable != null)
        {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            int textSizeTemp = textSize;
            // Height equals the last recorded text size, which is 0 until getSize has run.
            drawable.setBounds(0, 0, SDViewUtil.getScaleWidth(width, height, textSizeTemp), textSizeTemp);
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
    {
        Drawable b = getDrawable();
        if (b != null)
        {
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();

            float _x = x + mMarginLeft;
            int _y = (metrics.descent + y + y + metrics.ascent) / 2 - b.getBounds().bottom / 2;

            canvas.save();
            canvas.translate(_x, _y);
            b.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    protected int getDefaultDrawableResId()
    {
        return R.drawable.nopic_expression2;
    }

}
