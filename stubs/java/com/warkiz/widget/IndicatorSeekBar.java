// Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves.
// A 0..100 seek bar drawn as a track, one tick per custom tick text (with the text below it) and a
// thumb. Dragging reports each progress through onSeeking; on release it snaps to the nearest tick.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {
    /**
     * The range is fixed at 0 to 100 in this stub, while the library's seek bar has a settable
     * minimum and maximum.
     */
    private static final int MAX = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private String[] tickTexts = new String[0];
    private float progress;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to View here, so isb_ settings given in a layout, such as tick count
     * or colours, have no effect, unlike the library, which reads them.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void customTickTexts(String[] tickTexts) {
        this.tickTexts = tickTexts;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private float thumbRadius() {
        return 8 * density;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackWidth() {
        return getWidth() - getPaddingRight() - thumbRadius() - trackLeft();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * thumbRadius() + 20 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * No indicator bubble is drawn above the thumb while seeking, though the library's seek bar
     * can show one.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + thumbRadius();
        float thumbX = trackLeft() + trackWidth() * progress / MAX;
        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackLeft(), y, trackLeft() + trackWidth(), y, paint);
        paint.setColor(Color.rgb(0xFF, 0x40, 0x81));
        canvas.drawLine(trackLeft(), y, thumbX, y, paint);
        for (int i = 0; i < tickTexts.length; i++) {
            float x = trackLeft() + trackWidth() * tickPosition(i) / MAX;
            paint.setColor(Color.GRAY);
            canvas.drawCircle(x, y, 3 * density, paint);
            canvas.drawText(tickTexts[i], x, y + thumbRadius() + 14 * density, paint);
        }
        paint.setColor(Color.rgb(0xFF, 0x40, 0x81));
        canvas.drawCircle(thumbX, y, thumbRadius(), paint);
    }

    private float tickPosition(int i) {
        return tickTexts.length < 2 ? 0 : (float) MAX * i / (tickTexts.length - 1);
    }

    private void seekTo(float x) {
        float p = trackWidth() <= 0 ? 0 : (x - trackLeft()) / trackWidth() * MAX;
        setProgress(p);
        if (listener != null) {
            listener.onSeeking(new SeekParams(Math.round(progress)));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tickTexts.length > 1) {
                    int nearest = Math.round(progress / MAX * (tickTexts.length - 1));
                    seekTo(trackLeft() + trackWidth() * tickPosition(nearest) / MAX);
                }
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
        }
        return false;
    }
}
