// Stand-in for SplitEditTextView (com.al.open), which no registry serves.
// A four-digit code field drawn as four boxes, a dot in each filled one. Each change is reported
// through onInputChanged; the fourth digit through onInputFinished.
package com.al.open;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class SplitEditTextView extends EditText {
    private static final int LENGTH = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private OnInputListener listener;

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    /**
     * Here only EditText reads attrs and the code length is fixed at four, so the box-count and
     * styling attributes the library takes from a layout have no effect.
     */
    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setBackground(null);
        setCursorVisible(false);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                if (s.length() == LENGTH) {
                    listener.onInputFinished(s.toString());
                } else {
                    listener.onInputChanged(s.toString());
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int box = (int) (48 * density);
        int gap = (int) (12 * density);
        setMeasuredDimension(resolveSize(LENGTH * box + (LENGTH - 1) * gap, widthMeasureSpec),
                resolveSize(box, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 12 * density;
        float box = Math.min(getHeight(), (getWidth() - (LENGTH - 1) * gap) / LENGTH);
        float left = (getWidth() - LENGTH * box - (LENGTH - 1) * gap) / 2;
        float top = (getHeight() - box) / 2;
        int filled = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            RectF r = new RectF(left, top, left + box, top + box);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(i == filled ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawRoundRect(r, 4 * density, 4 * density, paint);
            if (i < filled) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.BLACK);
                canvas.drawCircle(r.centerX(), r.centerY(), 5 * density, paint);
            }
            left += box + gap;
        }
    }
}
