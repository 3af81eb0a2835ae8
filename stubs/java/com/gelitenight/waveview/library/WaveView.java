// Stand-in for WaveView (com.gelitenight.waveview.library), which no registry serves.
// Fills the view below a sine wave; the wave's level, height and sideways shift are ratios of the
// view's size, set through the setters the callers animate by name.
package com.gelitenight.waveview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean showWave;
    private float waveShiftRatio;
    private float waterLevelRatio = 0.5f;
    private float amplitudeRatio = 0.05f;

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowWave(boolean showWave) {
        this.showWave = showWave;
        invalidate();
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    public void setAmplitudeRatio(float amplitudeRatio) {
        this.amplitudeRatio = amplitudeRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (!showWave || w == 0 || h == 0) {
            return;
        }
        drawWave(canvas, w, h, waveShiftRatio + 0.25f, Color.argb(0x28, 0xFF, 0xFF, 0xFF));
        drawWave(canvas, w, h, waveShiftRatio, Color.argb(0x3C, 0xFF, 0xFF, 0xFF));
    }

    private void drawWave(Canvas canvas, int w, int h, float shift, int color) {
        float level = h * (1 - waterLevelRatio);
        float amplitude = h * amplitudeRatio;
        path.reset();
        path.moveTo(0, h);
        for (int x = 0; x <= w; x += 2) {
            double angle = 2 * Math.PI * ((double) x / w + shift);
            path.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        path.lineTo(w, h);
        path.close();
        paint.setColor(color);
        // The waves fill the whole rectangle here, while the library's view clips them to its
        // shape, which is a circle by default.
        canvas.drawPath(path, paint);
    }
}
