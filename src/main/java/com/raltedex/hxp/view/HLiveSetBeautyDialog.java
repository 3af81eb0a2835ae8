/*
 * Builds the live beauty panel. Four tabs switch between face-beauty sliders, a filter grid, a
 * motion grid and an other-settings section that holds the mirror toggle. A change is applied at
 * once to the shared LivePushSDK instance and recorded in the LiveBeautyConfig fetched at
 * construction; that config is saved only when the dialog stops. init wires the views, then seeds
 * the sliders, filter selection and mirror state from that config before any tab handler is set,
 * so the panel opens on stored values with the beauty tab selected. Slider positions run from 0 to
 * 9, while the config holds levels on a 0 to 100 scale.
 */
package com.raltedex.hxp.view;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.raltedex.hxp.model.HApp_video_effect_ActModel;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.customview.SDGridLinearLayout;
import com.raltedex.library.listener.SDItemClickCallback;
import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveSetBeautyFilterAdapter;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.control.IPushSDK;
import com.raltedex.live.control.LivePushSDK;
import com.raltedex.live.dialog.LiveBaseDialog;
import com.raltedex.live.model.LiveBeautyConfig;
import com.raltedex.live.model.LiveBeautyFilterModel;
import com.raltedex.live.view.SDSlidingButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 美颜
 */
public class HLiveSetBeautyDialog extends LiveBaseDialog implements
        SeekBar.OnSeekBarChangeListener {
    /**
     * The four tab bodies. After any tab click exactly one of them is visible; at start only the
     * beauty body keeps its layout visibility.
     */
    private View mLayoutBeauty;
    private SDGridLinearLayout mLayoutFilter;
    private SDGridLinearLayout mLayoutMotion;
    private View mLayoutOther;

    /**
     * Tab headers. Their selected state marks which body in the group above is showing.
     */
    private TextView mTVBeauty;
    private TextView mTVFilter;
    private TextView mTVMotion;
    private TextView mTVOther;
    /**
     * Shared push SDK instance. Each slider, filter and mirror change is applied to it at once,
     * before the config is saved.
     */
    private IPushSDK mPushSDK = LivePushSDK.getInstance();

    // 美颜
    private SeekBar mBeautySeekbar;
    private SeekBar mWhitenSeekbar;
    private SeekBar mRuddySeekbar;
    private SeekBar mBigEyeSeekbar;
    private SeekBar mFaceSlimSeekbar;
    private SeekBar mFaceShortSeekbar;
    private SeekBar mFaceVSeekbar;
    private SeekBar mChinSlimSeekbar;
    private SeekBar mNoseScaleSeekbar;

    private SDSlidingButton sl_btn;

    /**
     * Config read once at construction. Edits build up in it and are persisted by save() in
     * onStop.
     */
    private LiveBeautyConfig mBeautyConfig;
    private LiveSetBeautyFilterAdapter filterAdapter;

    public HLiveSetBeautyDialog(Activity activity) {
        super(activity);
        // The config has to be fetched before init, because init reads it to seed the sliders, the
        // filter selection and the mirror toggle.
        mBeautyConfig = LiveBeautyConfig.get();
        init();
    }

    private void init() {
        setContentView(R.layout.h_dialog_live_set_beauty);
        setCanceledOnTouchOutside(true);
        paddings(0);

        mLayoutFilter = (SDGridLinearLayout) findViewById(R.id.layoutFilter);
        // The filter, motion and other bodies are hidden so that only the beauty body shows,
        // matching the beauty tab selected below.
        mLayoutFilter.setVisibility(View.GONE);

        // 美颜
        mLayoutBeauty = getContentView().findViewById(R.id.layoutFaceBeauty);

        // 动作
        mLayoutMotion = (SDGridLinearLayout) findViewById(R.id.layoutMotion);
        mLayoutMotion.setVisibility(View.GONE);

        // 其它设置
        mLayoutOther = getContentView().findViewById(R.id.layoutOther);
        mLayoutOther.setVisibility(View.GONE);

        sl_btn = (SDSlidingButton) getContentView().findViewById(R.id.sl_btn);

        // seek bar
        mBeautySeekbar = (SeekBar) getContentView().findViewById(
                R.id.beauty_seekbar);
        // All nine sliders share this dialog as their listener, and onProgressChanged tells them
        // apart by view id.
        mBeautySeekbar.setOnSeekBarChangeListener(this);

        mWhitenSeekbar = (SeekBar) getContentView().findViewById(
                R.id.whiten_seekbar);
        mWhitenSeekbar.setOnSeekBarChangeListener(this);

        mRuddySeekbar = (SeekBar) getContentView().findViewById(
                R.id.ruddy_seekbar);
        mRuddySeekbar.setOnSeekBarChangeListener(this);

        mBigEyeSeekbar = (SeekBar) getContentView().findViewById(
                R.id.bigeye_seekbar);
        mBigEyeSeekbar.setOnSeekBarChangeListener(this);

        mFaceSlimSeekbar = (SeekBar) getContentView().findViewById(
                R.id.faceSlim_seekbar);
        mFaceSlimSeekbar.setOnSeekBarChangeListener(this);

        mFaceVSeekbar = (SeekBar) getContentView().findViewById(
                R.id.faceV_seekbar);
        mFaceVSeekbar.setOnSeekBarChangeListener(this);

        mChinSlimSeekbar = (SeekBar) getContentView().findViewById(
                R.id.chinSlim_seekbar);
        mChinSlimSeekbar.setOnSeekBarChangeListener(this);

        mFaceShortSeekbar = (SeekBar) getContentView().findViewById(
                R.id.faceShort_seekbar);
        mFaceShortSeekbar.setOnSeekBarChangeListener(this);

        mNoseScaleSeekbar = (SeekBar) getContentView().findViewById(
                R.id.noseScale_seekbar);
        mNoseScaleSeekbar.setOnSeekBarChangeListener(this);

        // The listeners are attached above, before initSeekBar runs. Each setProgress that moves a
        // bar off 0 therefore calls onProgressChanged. That pushes the value to the SDK, but the
        // level is written back to the config only for changes made by the user.
        initSeekBar();
        initBeautyFilter();
        // Runs during construction, so each new dialog issues its own motion request.
        requestMotion();
        initSDSlidingButton();

        mTVBeauty = (TextView) getContentView().findViewById(R.id.tv_face_beauty);
        mTVFilter = (TextView) getContentView().findViewById(R.id.tv_face_filter);
        mTVMotion = (TextView) getContentView().findViewById(R.id.tv_motion);
        mTVOther = (TextView) getContentView().findViewById(R.id.tv_other);

        // The starting selection matches the visibility set above: beauty tab on, the other three
        // off.
        mTVBeauty.setSelected(true);
        mTVFilter.setSelected(false);
        mTVOther.setSelected(false);
        mTVMotion.setSelected(false);

        // Each tab handler selects its own header, clears the other three and shows only its body.
        // Adding a tab means updating all four handlers and the start state.
        mTVBeauty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTVBeauty.setSelected(true);
                mTVFilter.setSelected(false);
                mTVMotion.setSelected(false);
                mTVOther.setSelected(false);

                mLayoutBeauty.setVisibility(View.VISIBLE);
                mLayoutFilter.setVisibility(View.GONE);
                mLayoutMotion.setVisibility(View.GONE);
                mLayoutOther.setVisibility(View.GONE);
            }
        });

        mTVFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTVBeauty.setSelected(false);
                mTVFilter.setSelected(true);
                mTVMotion.setSelected(false);
                mTVOther.setSelected(false);

                mLayoutBeauty.setVisibility(View.GONE);
                mLayoutFilter.setVisibility(View.VISIBLE);
                mLayoutMotion.setVisibility(View.GONE);
                mLayoutOther.setVisibility(View.GONE);
            }
        });

        mTVMotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTVBeauty.setSelected(false);
                mTVFilter.setSelected(false);
                mTVMotion.setSelected(true);
                mTVOther.setSelected(false);

                mLayoutBeauty.setVisibility(View.GONE);
                mLayoutFilter.setVisibility(View.GONE);
                mLayoutMotion.setVisibility(View.VISIBLE);
                mLayoutOther.setVisibility(View.GONE);
            }
        });

        mTVOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTVBeauty.setSelected(false);
                mTVFilter.setSelected(false);
                mTVMotion.setSelected(false);
                mTVOther.setSelected(true);

                mLayoutBeauty.setVisibility(View.GONE);
                mLayoutFilter.setVisibility(View.GONE);
                mLayoutMotion.setVisibility(View.GONE);
                mLayoutOther.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 请求动作列表
     */
    public void requestMotion() {
        // The motion grid is laid out in four columns before the request is issued.
        mLayoutMotion.setColNumber(4);
        CommonInterface.requestMotion(new AppRequestCallback<HApp_video_effect_ActModel>() {

            @Override
            protected void onSuccess(SDResponse resp) {

            }
        });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Each case applies the raw 0 to 9 slider value to the SDK. Only for a user drag does it
        // also scale the value to the 0 to 100 config level using integer division. For example,
        // slider 4 stores 4 * 100 / 9 = 44, and slider 9 stores 100.
        switch (seekBar.getId()) {
            case R.id.beauty_seekbar: {
                mPushSDK.setBeautyProgress(progress);
                if (fromUser) mBeautyConfig.setBeautyProgress(progress * 100 / 9);
            }
            break;
            case R.id.whiten_seekbar: {
                mPushSDK.setWhitenProgress(progress);
                if (fromUser) mBeautyConfig.setWhitenProgress(progress * 100 / 9);
            }
            break;
            case R.id.ruddy_seekbar: {
                mPushSDK.setRuddyProgress(progress);
                if (fromUser) mBeautyConfig.setRuddyProgress(progress * 100 / 9);
            }
            break;
            case R.id.bigeye_seekbar: {
                mPushSDK.setBigEyeProgress(progress);
                if (fromUser) mBeautyConfig.setBigEyeLevel(progress * 100 / 9);
            }
            break;
            case R.id.faceSlim_seekbar: {
                mPushSDK.setFaceSlimProgress(progress);
                if (fromUser) mBeautyConfig.setFaceSlimLevel(progress * 100 / 9);
            }
            break;
            case R.id.faceV_seekbar: {
                mPushSDK.setFaceVProgress(progress);
                if (fromUser) mBeautyConfig.setFaceVLevel(progress * 100 / 9);
            }
            break;
            case R.id.chinSlim_seekbar: {
                mPushSDK.setChinSlimProgress(progress);
                if (fromUser) mBeautyConfig.setChinSlimLevel(progress * 100 / 9);
            }
            break;
            case R.id.faceShort_seekbar: {
                mPushSDK.setFaceShortProgress(progress);
                if (fromUser) mBeautyConfig.setFaceShortLevel(progress * 100 / 9);
            }
            break;
            case R.id.noseScale_seekbar: {
                mPushSDK.setNoseScaleProgress(progress);
                if (fromUser) mBeautyConfig.setNoseScaleLevel(progress * 100 / 9);
            }
            break;
            // Views with any other id are ignored.
            default:
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * 设置美颜
     */
    private void initSeekBar() {
        // Each slider gets a max of 9 and a position scaled down from the stored level by integer
        // division. A stored 50 gives 50 * 9 / 100 = 4, and dragging back to 4 would store 44, so
        // a stored level can change after one user drag.
        int beautyLevel = mBeautyConfig.getBeautyProgress();
        mBeautySeekbar.setMax(9);
        mBeautySeekbar.setProgress((beautyLevel * 9) / 100);

        int whitenLevel = mBeautyConfig.getWhitenProgress();
        mWhitenSeekbar.setMax(9);
        mWhitenSeekbar.setProgress((whitenLevel * 9) / 100);

        int reddenLevel = mBeautyConfig.getRuddyProgress();
        mRuddySeekbar.setMax(9);
        mRuddySeekbar.setProgress((reddenLevel * 9) / 100);

        int eyeLevel = mBeautyConfig.getBigEyeLevel();
        mBigEyeSeekbar.setMax(9);
        mBigEyeSeekbar.setProgress((eyeLevel * 9) / 100);

        int faceThinLevel = mBeautyConfig.getFaceSlimLevel();
        mFaceSlimSeekbar.setMax(9);
        mFaceSlimSeekbar.setProgress((faceThinLevel * 9) / 100);

        int faceVLevel = mBeautyConfig.getFaceVLevel();
        mFaceVSeekbar.setMax(9);
        mFaceVSeekbar.setProgress((faceVLevel * 9) / 100);

        int chinLevel = mBeautyConfig.getChinSlimLevel();
        mChinSlimSeekbar.setMax(9);
        mChinSlimSeekbar.setProgress((chinLevel * 9) / 100);

        int faceShortLevel = mBeautyConfig.getFaceShortLevel();
        mFaceShortSeekbar.setMax(9);
        mFaceShortSeekbar.setProgress((faceShortLevel * 9) / 100);

        int noseSlimLevel = mBeautyConfig.getNoseScaleLevel();
        mNoseScaleSeekbar.setMax(9);
        mNoseScaleSeekbar.setProgress((noseSlimLevel * 9) / 100);
    }

    private void initBeautyFilter() {
        mLayoutFilter.setColNumber(3);
        // List order is grid order. The first entry has only a name and no filter resource set on
        // it.
        List<LiveBeautyFilterModel> modelList = new ArrayList<>();
        LiveBeautyFilterModel modeNon = new LiveBeautyFilterModel();
        modeNon.setName("无滤镜");
        LiveBeautyFilterModel modelLangman = new LiveBeautyFilterModel();
        modelLangman.setName("浪漫");
        modelLangman.setBeautyFilter(R.drawable.live_filter_langman);
        LiveBeautyFilterModel modelQingxin = new LiveBeautyFilterModel();
        modelQingxin.setName("清新");
        modelQingxin.setBeautyFilter(R.drawable.live_filter_qingxin);
        LiveBeautyFilterModel modelWeimei = new LiveBeautyFilterModel();
        modelWeimei.setName("唯美");
        modelWeimei.setBeautyFilter(R.drawable.live_filter_weimei);
        LiveBeautyFilterModel modelFennen = new LiveBeautyFilterModel();
        modelFennen.setName("粉嫩");
        modelFennen.setBeautyFilter(R.drawable.live_filter_fennen);
        LiveBeautyFilterModel modelHuaijiu = new LiveBeautyFilterModel();
        modelHuaijiu.setName("怀旧");
        modelHuaijiu.setBeautyFilter(R.drawable.live_filter_huaijiu);
        LiveBeautyFilterModel modelLandiao = new LiveBeautyFilterModel();
        modelLandiao.setName("蓝调");
        modelLandiao.setBeautyFilter(R.drawable.live_filter_landiao);
        LiveBeautyFilterModel modelQingliang = new LiveBeautyFilterModel();
        modelQingliang.setName("清凉");
        modelQingliang.setBeautyFilter(R.drawable.live_filter_qingliang);
        LiveBeautyFilterModel modelRixi = new LiveBeautyFilterModel();
        modelRixi.setName("日系");
        modelRixi.setBeautyFilter(R.drawable.live_filter_rixi);
        modelList.add(modeNon);
        modelList.add(modelLangman);
        modelList.add(modelQingxin);
        modelList.add(modelWeimei);
        modelList.add(modelFennen);
        modelList.add(modelHuaijiu);
        modelList.add(modelLandiao);
        modelList.add(modelQingliang);
        modelList.add(modelRixi);

        filterAdapter = new LiveSetBeautyFilterAdapter(modelList, getOwnerActivity());
        filterAdapter.setItemClickCallback(new SDItemClickCallback<LiveBeautyFilterModel>() {
            @Override
            public void onItemClick(int position,
                                    LiveBeautyFilterModel item, View view) {
                // A tap applies the entry's filter resource to the SDK and records it in the
                // config, which is persisted with the other settings in onStop.
                int filter = item.getBeautyFilter();
                mPushSDK.setBeautyFilter(filter);
                mBeautyConfig.setBeautyFilter(filter);
            }
        });
        mLayoutFilter.setAdapter(filterAdapter);

        // Finds the entry whose filter equals the stored one, so the grid opens with that entry
        // selected. The loop stops at the first match, leaving index at that entry's position;
        // with no match, index reaches 9, the list size.
        int currentFilter = mBeautyConfig.getBeautyFilter();
        Iterator<LiveBeautyFilterModel> iterator = modelList.iterator();
        int index = 0;
        while (iterator.hasNext() && iterator.next().getBeautyFilter() != currentFilter) {
            index++;
        }
        filterAdapter.getSelectManager().setSelected(index, true);
    }

    private void initSDSlidingButton() {
        // The toggle is set before its listener is attached, so restoring the stored state pushes
        // nothing to the SDK.
        boolean isMirror = mBeautyConfig.isMirror();
        if (isMirror) {
            sl_btn.setSelected(true);
        } else {
            sl_btn.setSelected(false);
        }


        sl_btn.setSelectedChangeListener(new SDSlidingButton.SelectedChangeListener() {

            @Override
            public void onSelectedChange(SDSlidingButton button, boolean selected) {
                // Acts only when the toggle differs from the stored flag, so a report of the value
                // already stored makes no SDK call and no config write.
                if (mBeautyConfig.isMirror() != selected) {
                    mPushSDK.setMirror(selected);
                    mBeautyConfig.setMirror(selected);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Persists the config built up during the dialog. Until this point, slider, filter and
        // mirror edits exist only in memory and in the SDK.
        mBeautyConfig.save();
    }

}
