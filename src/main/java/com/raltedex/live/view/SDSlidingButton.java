/*
 * A custom-drawn on/off switch whose on state is the View selected flag. A click flips the flag.
 * setSelected redraws and notifies the listener only when the value really changes, so clicks and
 * calls from code report the same way.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：点击切换选中状态，状态变化时通知SelectedChangeListener
 */
public class SDSlidingButton extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private SelectedChangeListener selectedChangeListener;

    public interface SelectedChangeListener {
        void onSelectedChange(SDSlidingButton button, boolean selected);
    }

    public SDSlidingButton(Context context) {
        this(context, null);
    }

    public SDSlidingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable so that touches reach performClick, which does the toggle.
        setClickable(true);
    }

    public void setSelectedChangeListener(SelectedChangeListener listener) {
        this.selectedChangeListener = listener;
    }

    @Override
    public boolean performClick() {
        // Toggles before super, so registered click listeners already see the new state.
        setSelected(!isSelected());
        return super.performClick();
    }

    @Override
    public void setSelected(boolean selected) {
        // The comparison must happen before super, because afterwards isSelected already returns
        // the new value. Setting the same state again neither redraws nor notifies.
        boolean changed = selected != isSelected();
        super.setSelected(selected);
        if (changed) {
            invalidate();
            if (selectedChangeListener != null) {
                selectedChangeListener.onSelectedChange(this, selected);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 50 by 28 dp, for example 150 by 84 px at density 3, unless the
        // parent's measure spec limits it.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2;
        rect.set(0, 0, w, h);
        paint.setColor(isSelected() ? Color.rgb(76, 217, 100) : Color.rgb(204, 204, 204));
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The thumb sits at the right end when on and the left end when off. Its radius is 2 px
        // less than half the height, which leaves a thin rim of track color around it.
        float cx = isSelected() ? w - r : r;
        canvas.drawCircle(cx, r, r - 2, paint);
    }
}
