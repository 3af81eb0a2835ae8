/*
 * Shows a dialog with a horizontal row of effects. Tapping one sends that effect's video URL as a
 * motion for the current room through CommonInterface.commitPKMotion. The adapter is filled only
 * by updateMotion, which hands it the paths and images lists and redraws the whole row.
 */
package com.raltedex.hxp.view;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.hxp.adapter.HEffectRecyclerAdapter;
import com.raltedex.hxp.utils.HOtherUtils;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dialog.LiveBaseDialog;

import java.util.List;

public class HLiveMotionDialog extends LiveBaseDialog {
    private RecyclerView recyclerView;
    private HEffectRecyclerAdapter adapter;

    public HLiveMotionDialog(Activity activity) {
        super(activity);
        init();
    }

    private void init() {
        setContentView(R.layout.h_dialog_live_motion);
        setCanceledOnTouchOutside(true);
        paddingLeft(100);
        paddingRight(100);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.effect_recycle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Items are built from the dialog's context, and the row stays empty until updateMotion
        // supplies data.
        adapter = new HEffectRecyclerAdapter(getContext());
        adapter.setOnItemClickListener(new HEffectRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String video_url) {
                // When HOtherUtils reports the live activity as finished, the tap is dropped and
                // no request is sent.
                if (HOtherUtils.isActivityFinished((Activity) getLiveActivity())) {
                    return;
                }
                // The room id is read from the live activity at tap time. No callback is passed,
                // so the request's outcome is not handled here.
                CommonInterface.commitPKMotion(getLiveActivity().getRoomId(), video_url, null);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void updateMotion(List<String> paths, List<String> images) {
        adapter.setDatas(paths, images);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBottom() {
        super.showBottom();
    }

}
