/*
 * An edit text that shrinks its font so the widest line fits the inner width, and grows back up
 * when the text gets shorter. The size set at construction is the ceiling. fitText reruns after
 * every text change and whenever the width changes; it measures each line at that ceiling and
 * scales the size down in proportion.
 */
package com.raltedex.hxp.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入框：文字超出宽度时缩小字号，使最长的一行刚好放下
 */
public class FitWidthTextView extends AppCompatEditText {
    /**
     * Font size in px, read once at construction; it is the largest size fitText ever applies.
     */
    private float mMaxTextSize;
    private final Paint mPaint = new Paint();

    public FitWidthTextView(Context context) {
        super(context);
        init();
    }

    public FitWidthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FitWidthTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mMaxTextSize = getTextSize();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                fitText();
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            fitText();
        }
    }

    private void fitText() {
        int available = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (available <= 0 || mMaxTextSize <= 0) {
            return;
        }
        // Measuring uses a copy of the view's paint set to the ceiling size, so the current
        // shrunken size does not skew the result.
        mPaint.set(getPaint());
        mPaint.setTextSize(mMaxTextSize);
        float widest = 0;
        // Lines are split only on newlines; soft wrapping is not considered.
        for (String line : String.valueOf(getText()).split("\n")) {
            widest = Math.max(widest, mPaint.measureText(line));
        }
        // Text width scales linearly with size. With a 48px ceiling, a 400px widest line and 300px
        // available, the size becomes 48*300/400 = 36px.
        float size = widest > available ? mMaxTextSize * available / widest : mMaxTextSize;
        // Skipping an unchanged size avoids a needless relayout.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
