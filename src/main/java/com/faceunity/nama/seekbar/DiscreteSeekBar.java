/*
 * Seek bar fixed to a 0–100 range in both constructors; setMax runs after super, so it overrides
 * any max set in XML.
 */
package com.faceunity.nama.seekbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 0~100的整数档位拖动条
 */
public class DiscreteSeekBar extends AppCompatSeekBar {

    public DiscreteSeekBar(Context context) {
        super(context);
        setMax(100);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
    }
}
