/*
 * Prop picker whose list always starts with an empty PropBean meaning no prop, followed by the
 * props given to setProps. Names come from anim_type, with the empty entry shown as 无, and
 * pictures come from img. Selecting an item hands that PropBean to the factory. updateSelected
 * maps the factory's current prop back to a list position.
 */
package com.faceunity.nama.control;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.faceunity.nama.data.FaceUnityDataFactory;
import com.faceunity.nama.databinding.LayoutEffectControlBinding;
import com.faceunity.nama.entity.PropBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 道具：第一项为无，其余为setProps给的道具，选中即交给FaceUnityDataFactory
 */
public class PropControlView extends FrameLayout {
    private final ControlItemAdapter adapter;
    private final List<PropBean> props = new ArrayList<>();
    private FaceUnityDataFactory dataFactory;

    public PropControlView(Context context) {
        this(context, null);
    }

    public PropControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutEffectControlBinding binding = LayoutEffectControlBinding.inflate(LayoutInflater.from(context), this, true);
        adapter = new ControlItemAdapter(new ControlItemAdapter.OnSelectedListener() {
            @Override
            public void onSelected(int position) {
                if (dataFactory != null) {
                    // Positions match props one to one, because setItems received a name and an
                    // image for every entry.
                    dataFactory.selectedProp(props.get(position));
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Builds the list with only the no-prop entry until real props arrive.
        setProps(null);
    }

    public void bindDataFactory(FaceUnityDataFactory dataFactory) {
        this.dataFactory = dataFactory;
        updateSelected();
    }

    public void setProps(List<PropBean> list) {
        props.clear();
        // The placeholder at index 0 has null anim_type and img, so it shows 无 without a picture.
        props.add(new PropBean());
        if (list != null) {
            props.addAll(list);
        }
        List<String> names = new ArrayList<>();
        List<String> images = new ArrayList<>();
        for (PropBean prop : props) {
            names.add(TextUtils.isEmpty(prop.getAnim_type()) ? "无" : prop.getAnim_type());
            images.add(prop.getImg());
        }
        adapter.setItems(names, images);
        updateSelected();
    }

    private void updateSelected() {
        int selected = 0;
        if (dataFactory != null) {
            String current = dataFactory.getCurrentProp().getAnim_type();
            // Starts at 1 so the placeholder never matches. An empty current prop, or one not in
            // the list, leaves the selection at 0. With duplicate names the last match wins.
            for (int i = 1; i < props.size(); i++) {
                if (!TextUtils.isEmpty(current) && current.equals(props.get(i).getAnim_type())) {
                    selected = i;
                }
            }
        }
        adapter.setSelected(selected);
    }
}
