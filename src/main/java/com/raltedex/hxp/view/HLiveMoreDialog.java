/*
 * Shows a dialog with a video-quality row and a gift-switch row, plus a close button. Each tap on
 * a row opens a new HLiveMoreListDialog through XPopup with that row's options and current
 * selection. A pick is passed to the listener, stored, and shown as the row's text. The
 * constructor stores the starting positions before init builds the option lists, and those
 * positions are used as indexes into the lists.
 */
package com.raltedex.hxp.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.raltedex.library.dialog.SDDialogBase;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class HLiveMoreDialog extends SDDialogBase {

    private TextView tv_quality_name;
    private TextView tv_gift_switch;

    /**
     * Quality options by position: 0 is 高清, 1 is 超清, and 2 is 蓝光 only when the blue state is 1.
     */
    private List<String> listQuality = new ArrayList<>();
    private List<String> listGift = new ArrayList<>();

    /**
     * Must be a valid index into listQuality; for example, 2 throws IndexOutOfBoundsException when
     * the blue state is not 1.
     */
    private int selectedPosResolution;
    /**
     * Position 0 first shows 默认开启 rather than the list entry.
     */
    private int selectedPosGift;
    private boolean isAudio;

    /**
     * Must be set before the user picks an option, because the row callbacks call it directly.
     */
    private OnClickListener listener;

    public interface OnClickListener {
        /**
         *选择清晰度
         */
        void onCheckResolutionType(int pos);

        /**
         *选择礼物开关
         */
        void onCheckGiftSwitch(int pos);
    }

    public void setClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * The positions are stored before init because init reads them.
     */
    public HLiveMoreDialog(Activity activity, int selectedPosResolution, int selectedPosGift, boolean isAudio) {
        super(activity);
        this.selectedPosResolution = selectedPosResolution;
        this.selectedPosGift = selectedPosGift;
        this.isAudio = isAudio;
        init();
    }

    private void init() {
        setContentView(R.layout.h_dialog_live_more);
        paddings(0);
        setCanceledOnTouchOutside(true);

        tv_quality_name = (TextView) findViewById(R.id.tv_quality_name);
        tv_gift_switch = (TextView) findViewById(R.id.tv_gift_switch);

        listQuality.add("高清");
        listQuality.add("超清");
        // The 蓝光 option is added only when the runtime blue state is 1.
        if (AppRuntimeWorker.getBlueState() == 1) {
            listQuality.add("蓝光");
        }
        // In audio mode the quality row is hidden, but listQuality is still indexed below, so
        // selectedPosResolution must still be valid.
        if (isAudio) {
            SDViewUtil.setGone(findViewById(R.id.rl_quality));
            SDViewUtil.setGone(findViewById(R.id.v_divider));
        }

        listGift.add("开启");
        listGift.add("关闭");

        SDViewBinder.setTextView(tv_quality_name, listQuality.get(selectedPosResolution));
        // After the user picks position 0 from the list, the text becomes 开启 instead of 默认开启.
        if (selectedPosGift == 0) {
            SDViewBinder.setTextView(tv_gift_switch, "默认开启");
        } else {
            SDViewBinder.setTextView(tv_gift_switch, listGift.get(selectedPosGift));
        }

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.rl_quality).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built anew on each tap with the current selection, so it reflects earlier picks.
                HLiveMoreListDialog dialog = new HLiveMoreListDialog(getOwnerActivity(), listQuality, selectedPosResolution, 1);
                dialog.setClickListener(new HLiveMoreListDialog.OnClickListener() {
                    @Override
                    public void onCheckResolutionType(int pos) {
                        // The listener is told first; the stored position and the row text update
                        // afterward.
                        listener.onCheckResolutionType(pos);
                        selectedPosResolution = pos;
                        SDViewBinder.setTextView(tv_quality_name, listQuality.get(pos));
                    }

                    @Override
                    public void onCheckGiftSwitch(int pos) {

                    }
                });
                // Shown through XPopup on the owner activity, with no shadow background and
                // dragging disabled.
                new XPopup.Builder(getOwnerActivity())
                        .hasShadowBg(false)
                        .enableDrag(false)
                        .asCustom(dialog)
                        .show();
            }
        });
        findViewById(R.id.rl_gift_switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HLiveMoreListDialog dialog = new HLiveMoreListDialog(getOwnerActivity(), listGift, selectedPosGift, 2);
                dialog.setClickListener(new HLiveMoreListDialog.OnClickListener() {
                    @Override
                    public void onCheckResolutionType(int pos) {

                    }

                    @Override
                    public void onCheckGiftSwitch(int pos) {
                        // Only the gift callback is handled here; the resolution callback is left
                        // empty for this row.
                        listener.onCheckGiftSwitch(pos);
                        selectedPosGift = pos;
                        SDViewBinder.setTextView(tv_gift_switch, listGift.get(pos));
                    }
                });
                new XPopup.Builder(getOwnerActivity())
                        .hasShadowBg(false)
                        .enableDrag(false)
                        .asCustom(dialog)
                        .show();
            }
        });
    }
}
