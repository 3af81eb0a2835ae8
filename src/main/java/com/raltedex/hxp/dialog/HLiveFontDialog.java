/*
 * Shows an undimmed dialog with a seven-tick seek bar that picks the chat message text size and
 * saves it as msg_text_size in the h_switch preferences. init maps the saved size onto a tick
 * position. While dragging, change maps the position back to a size, saves it and calls the
 * listener, which therefore has to be set before the user drags.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.view.WindowManager;

import com.raltedex.hxp.utils.PreferenceUtil;
import com.raltedex.library.dialog.SDDialogBase;
import com.raltedex.live.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class HLiveFontDialog extends SDDialogBase {

    private OnListener listener;

    private IndicatorSeekBar seekBar;

    /**
     * This is the last chosen size, seeded from preferences and kept between seek events.
     */
    private int size;

    public HLiveFontDialog(Activity activity) {
        super(activity);
        init();
    }

    private void init() {
        setContentView(R.layout.h_dialog_live_font);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        paddings(0);
        setCanceledOnTouchOutside(true);

        seekBar = (IndicatorSeekBar) findViewById(R.id.seekBar);
        // Only the third tick is labelled, and it corresponds to size 15, the preference default.
        String[] textArray = new String[]{"", "", "默认", "", "", "", ""};
        seekBar.customTickTexts(textArray);

        // Sizes 12, 14, 15, 16, 18, 20 and 24 sit at ticks 0, 17, 33, 50, 67, 83 and 100; any
        // other saved value leaves the bar where it starts.
        size = PreferenceUtil.getInstance("h_switch").getIntValue("msg_text_size", 15);
        if (size == 12) {
            seekBar.setProgress(0);
        } else if (size == 14) {
            seekBar.setProgress(17);
        } else if (size == 15) {
            seekBar.setProgress(33);
        } else if (size == 16) {
            seekBar.setProgress(50);
        } else if (size == 18) {
            seekBar.setProgress(67);
        } else if (size == 20) {
            seekBar.setProgress(83);
        } else if (size == 24) {
            seekBar.setProgress(100);
        }

        seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                change(seekParams.progress);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
    }

    private void change(int progress) {
        // Only narrow windows around each tick change the size. In between, size keeps its
        // previous value, so that same size is saved again and the listener fires again; progress
        // 40 reached from 33 keeps 15.
        if (progress < 2) {
            size = 12;
        } else if (15 < progress && progress < 19) {
            size = 14;
        } else if (31 < progress && progress < 35) {
            size = 15;
        } else if (48 < progress && progress < 52) {
            size = 16;
        } else if (65 < progress && progress < 69) {
            size = 18;
        } else if (81 < progress && progress < 85) {
            size = 20;
        } else if (98 < progress) {
            size = 24;
        }

        if (size != 0) {
            PreferenceUtil.getInstance("h_switch").setIntValue("msg_text_size", size);
            listener.onSeeking();
        }
    }

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    public interface OnListener {
        void onSeeking();
    }
}
