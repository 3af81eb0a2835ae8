/*
 * Makeup panel built like the hair panel: a fixed list of looks, with index 0 meaning none, and a
 * seek bar for intensity. Taps and drags both go through setMakeup, which stores index and
 * intensity as a pair. A new look keeps the current intensity, and a drag keeps the current look.
 * The bar hides while the none entry is chosen.
 */
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.faceunity.nama.data.FaceUnityDataFactory;
import com.faceunity.nama.databinding.LayoutMakeUpControlBinding;
import com.raltedex.library.utils.SDViewUtil;

import java.util.Arrays;

/**
 * 美妆：选一套妆容（第一项为无），拖动条调强度
 */
public class MakeupControlView extends FrameLayout {
    private static final String[] NAMES = {"无", "自然", "元气", "知性", "复古", "晚宴"};

    private final LayoutMakeUpControlBinding binding;
    private final ControlItemAdapter adapter;
    private FaceUnityDataFactory dataFactory;

    public MakeupControlView(Context context) {
        this(context, null);
    }

    public MakeupControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutMakeUpControlBinding.inflate(LayoutInflater.from(context), this, true);
        adapter = new ControlItemAdapter(new ControlItemAdapter.OnSelectedListener() {
            @Override
            public void onSelected(int position) {
                if (dataFactory != null) {
                    // Passes the current intensity along so that only the look changes.
                    dataFactory.setMakeup(position, dataFactory.getMakeupIntensity());
                    updateSeekBar();
                }
            }
        });
        // The items are fixed, so they are set once here; the highlight waits for bindDataFactory.
        adapter.setItems(Arrays.asList(NAMES), null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && dataFactory != null) {
                    // Writes only for user drags, never for the programmatic setProgress in
                    // updateSeekBar.
                    dataFactory.setMakeup(dataFactory.getMakeupIndex(), progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void bindDataFactory(FaceUnityDataFactory dataFactory) {
        this.dataFactory = dataFactory;
        adapter.setSelected(dataFactory.getMakeupIndex());
        updateSeekBar();
    }

    private void updateSeekBar() {
        // Called only once a factory is bound; choosing the none look hides the bar.
        if (dataFactory.getMakeupIndex() == 0) {
            SDViewUtil.setInvisible(binding.seekBar);
        } else {
            SDViewUtil.setVisible(binding.seekBar);
            // Shows the stored 0–100 intensity, which is 60 until changed.
            binding.seekBar.setProgress(dataFactory.getMakeupIntensity());
        }
    }
}
