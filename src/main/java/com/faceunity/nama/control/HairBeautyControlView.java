/*
 * Hair color panel: a fixed list of colors whose first entry means none, plus an intensity seek
 * bar. Both the list and the bar write through setHair, which stores index and intensity together.
 * Choosing a color therefore keeps the current intensity, and dragging keeps the current color.
 * The bar is hidden while color 0 is selected.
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
import com.faceunity.nama.databinding.LayoutHairBeautyControlBinding;
import com.raltedex.library.utils.SDViewUtil;

import java.util.Arrays;

/**
 * 美发：选一种发色（第一项为无），拖动条调强度
 */
public class HairBeautyControlView extends FrameLayout {
    private static final String[] NAMES = {"无", "棕色", "金色", "酒红", "蓝紫", "银灰"};

    private final LayoutHairBeautyControlBinding binding;
    private final ControlItemAdapter adapter;
    private FaceUnityDataFactory dataFactory;

    public HairBeautyControlView(Context context) {
        this(context, null);
    }

    public HairBeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutHairBeautyControlBinding.inflate(LayoutInflater.from(context), this, true);
        adapter = new ControlItemAdapter(new ControlItemAdapter.OnSelectedListener() {
            @Override
            public void onSelected(int position) {
                if (dataFactory != null) {
                    // Reuses the stored intensity so that switching colors keeps the slider level,
                    // which is 60 by default.
                    dataFactory.setHair(position, dataFactory.getHairIntensity());
                    updateSeekBar();
                }
            }
        });
        adapter.setItems(Arrays.asList(NAMES), null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && dataFactory != null) {
                    // Only user drags write here; setProgress in updateSeekBar arrives with
                    // fromUser false.
                    dataFactory.setHair(dataFactory.getHairIndex(), progress);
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
        // Shows the factory's stored color; until this call the adapter highlights nothing.
        adapter.setSelected(dataFactory.getHairIndex());
        updateSeekBar();
    }

    private void updateSeekBar() {
        // Needs a bound factory, and both callers run only after one is set. Index 0 is the none
        // entry, so no strength applies to it.
        if (dataFactory.getHairIndex() == 0) {
            SDViewUtil.setInvisible(binding.seekBar);
        } else {
            SDViewUtil.setVisible(binding.seekBar);
            binding.seekBar.setProgress(dataFactory.getHairIntensity());
        }
    }
}
