/*
 * Beauty panel with three tabs in a CheckGroup: the skin and shape tabs edit 0–100 values with a
 * seek bar, and the filter tab picks one filter. Switching tabs goes through showTab, which loads
 * the item list and sets currentParams. Item taps go through onItemSelected, and seek bar drags
 * write to the FaceUnityDataFactory for currentParams[currentIndex]. Nothing is written or shown
 * until bindDataFactory supplies the factory and selects the skin tab. A mirror switch and a
 * recover button act on the same factory.
 */
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.faceunity.nama.R;
import com.faceunity.nama.checkbox.CheckGroup;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.faceunity.nama.databinding.LayoutFaceBeautyControlBinding;
import com.raltedex.library.utils.SDViewUtil;

import java.util.Arrays;

/**
 * 美颜：美肤、美型各项用拖动条调0~100，滤镜单选；另有镜像开关和“恢复”
 */
public class FaceBeautyControlView extends FrameLayout {
    /**
     * Names and param ids are parallel arrays, so index i of one matches index i of the other.
     */
    private static final String[] SKIN_NAMES = {"磨皮", "美白", "红润"};
    private static final int[] SKIN_PARAMS = {FaceUnityDataFactory.BLUR, FaceUnityDataFactory.WHITEN, FaceUnityDataFactory.RUDDY};
    private static final String[] SHAPE_NAMES = {"大眼", "瘦脸", "V脸", "瘦下巴", "短脸", "瘦鼻"};
    private static final int[] SHAPE_PARAMS = {FaceUnityDataFactory.BIG_EYE, FaceUnityDataFactory.FACE_SLIM, FaceUnityDataFactory.FACE_V,
            FaceUnityDataFactory.CHIN_SLIM, FaceUnityDataFactory.FACE_SHORT, FaceUnityDataFactory.NOSE_SCALE};
    private static final String[] FILTER_NAMES = {"无滤镜", "浪漫", "清新", "唯美", "粉嫩", "怀旧", "蓝调", "清凉", "日系"};
    /**
     * Filter ids in the same order as FILTER_NAMES; 0 is the no-filter entry and is the value the
     * factory stores for it.
     */
    private static final int[] FILTERS = {0, R.drawable.live_filter_langman, R.drawable.live_filter_qingxin, R.drawable.live_filter_weimei,
            R.drawable.live_filter_fennen, R.drawable.live_filter_huaijiu, R.drawable.live_filter_landiao,
            R.drawable.live_filter_qingliang, R.drawable.live_filter_rixi};

    private final LayoutFaceBeautyControlBinding binding;
    private final ControlItemAdapter adapter;
    private FaceUnityDataFactory dataFactory;
    /**
     * 当前页的参数，滤镜页为null
     */
    private int[] currentParams;
    /**
     * Position of the edited item within currentParams; it only has meaning while currentParams is
     * non-null.
     */
    private int currentIndex;

    public FaceBeautyControlView(Context context) {
        this(context, null);
    }

    public FaceBeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutFaceBeautyControlBinding.inflate(LayoutInflater.from(context), this, true);
        adapter = new ControlItemAdapter(new ControlItemAdapter.OnSelectedListener() {
            @Override
            public void onSelected(int position) {
                onItemSelected(position);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.beautyRadioGroup.setOnCheckedChangeListener(new CheckGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckGroup group, int checkedId) {
                showTab(checkedId);
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls arrive with fromUser false, so loading a stored
                // value never writes it back.
                if (fromUser && dataFactory != null && currentParams != null) {
                    dataFactory.setBeauty(currentParams[currentIndex], progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.lytBeautyRecover.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                recover();
            }
        });
        binding.switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked in bindDataFactory also triggers this listener; the comparison skips
                // pushing a value the factory already holds.
                if (dataFactory != null && dataFactory.isMirror() != isChecked) {
                    dataFactory.setMirror(isChecked);
                }
            }
        });
    }

    public void bindDataFactory(FaceUnityDataFactory dataFactory) {
        this.dataFactory = dataFactory;
        binding.switchCompat.setChecked(dataFactory.isMirror());
        // Checking the skin tab reaches showTab through the group listener only when the checked
        // id changes.
        binding.beautyRadioGroup.check(R.id.beauty_radio_skin_beauty);
    }

    private void showTab(int checkedId) {
        // NO_ID comes from tapping the open tab again, and the bottom panel collapses.
        if (checkedId == View.NO_ID || dataFactory == null) {
            SDViewUtil.setGone(binding.fytBottomView);
            SDViewUtil.setInvisible(binding.seekBar);
            return;
        }
        SDViewUtil.setVisible(binding.fytBottomView);
        if (checkedId == R.id.beauty_radio_filter) {
            currentParams = null;
            adapter.setItems(Arrays.asList(FILTER_NAMES), null);
            int index = 0;
            // Maps the stored filter back to a list position. If nothing matches, the selection
            // stays on 0, the no-filter item.
            for (int i = 0; i < FILTERS.length; i++) {
                if (FILTERS[i] == dataFactory.getFilter()) {
                    index = i;
                }
            }
            adapter.setSelected(index);
            SDViewUtil.setInvisible(binding.seekBar);
            return;
        }
        // Any checked id other than the filter and skin tabs is treated as the shape tab.
        boolean skin = checkedId == R.id.beauty_radio_skin_beauty;
        currentParams = skin ? SKIN_PARAMS : SHAPE_PARAMS;
        adapter.setItems(Arrays.asList(skin ? SKIN_NAMES : SHAPE_NAMES), null);
        // Opening a tab always starts on its first item and loads that item's value into the seek
        // bar.
        adapter.setSelected(0);
        onItemSelected(0);
    }

    private void onItemSelected(int position) {
        if (dataFactory == null) {
            return;
        }
        // A null currentParams marks the filter tab, so the position indexes FILTERS. For example,
        // position 2 applies the third filter drawable id.
        if (currentParams == null) {
            dataFactory.setFilter(FILTERS[position]);
            return;
        }
        currentIndex = position;
        SDViewUtil.setVisible(binding.seekBar);
        binding.seekBar.setProgress(dataFactory.getBeauty(currentParams[position]));
    }

    /**
     * 当前页恢复为0（滤镜页恢复为无滤镜）
     */
    private void recover() {
        if (dataFactory == null) {
            return;
        }
        if (currentParams == null) {
            dataFactory.setFilter(0);
            adapter.setSelected(0);
            return;
        }
        // Recover zeroes every item of the open tab, not only the one shown. For example, on the
        // shape tab it zeroes all six shape values.
        for (int param : currentParams) {
            dataFactory.setBeauty(param, 0);
        }
        binding.seekBar.setProgress(0);
    }
}
