// Stand-in for IndicatorSeekBar's SeekParams (com.warkiz.widget), which no registry serves.
package com.warkiz.widget;

public class SeekParams {
    public int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
