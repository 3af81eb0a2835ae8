// Stand-in for FlycoRoundView's RoundViewDelegate (com.flyco.roundview), which no registry serves.
// Paints its view's background as a solid rounded shape (corner radius half the shorter side).
package com.flyco.roundview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class RoundViewDelegate {
    private final View view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    public void setBackgroundColor(int color) {
        paint.setColor(color);
        view.setBackground(new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                RectF r = new RectF(getBounds());
                // The radius is always half the shorter side here, while the library's delegate
                // uses its set corner radius unless asked for half the height.
                float radius = Math.min(r.width(), r.height()) / 2f;
                canvas.drawRoundRect(r, radius, radius, paint);
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                paint.setColorFilter(colorFilter);
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        });
    }
}
