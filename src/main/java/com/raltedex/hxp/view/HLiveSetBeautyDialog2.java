/*
 * A beauty dialog with four panels (beauty, hair, makeup and props), each bound to the FaceUnity
 * data factory taken from the push SDK. A check group shows one panel at a time. The prop panel's
 * list is filled from a server request, and the factory's beauty settings are saved whenever the
 * dialog stops.
 */
package com.raltedex.hxp.view;

import android.app.Activity;
import android.view.View;

import com.faceunity.nama.checkbox.CheckGroup;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.faceunity.nama.databinding.LayoutFaceunityBinding;
import com.raltedex.hxp.model.HApp_video_effect_ActModel;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.dialog.SDDialogBase;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.control.LivePushSDK;

/**
 * 美颜（美颜、美发、美妆、道具四页），设置交给推流的FaceUnityDataFactory，关闭时保存美颜设置
 */
public class HLiveSetBeautyDialog2 extends SDDialogBase {
    private final LayoutFaceunityBinding binding;
    private final FaceUnityDataFactory dataFactory;

    public HLiveSetBeautyDialog2(Activity activity) {
        super(activity);
        // All four panels bind this same factory instance from the push SDK singleton.
        dataFactory = LivePushSDK.getInstance().getFaceUnityDataFactory();
        binding = LayoutFaceunityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        paddings(0);

        binding.controlBeauty.bindDataFactory(dataFactory);
        binding.controlHair.bindDataFactory(dataFactory);
        binding.controlMakeup.bindDataFactory(dataFactory);
        binding.controlProp.bindDataFactory(dataFactory);
        binding.groupFunction.setOnCheckedChangeListener(new CheckGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckGroup group, int checkedId) {
                showControl(checkedId);
            }
        });
        // The listener is registered first, so this initial check can drive showControl.
        binding.groupFunction.check(R.id.radio_beauty);
        requestProps();
    }

    private void showControl(int checkedId) {
        // A panel shows only when its tab id is checked; the hair panel is tied to the radio_body
        // id.
        binding.controlBeauty.setVisibility(checkedId == R.id.radio_beauty ? View.VISIBLE : View.GONE);
        binding.controlHair.setVisibility(checkedId == R.id.radio_body ? View.VISIBLE : View.GONE);
        binding.controlMakeup.setVisibility(checkedId == R.id.radio_makeup ? View.VISIBLE : View.GONE);
        binding.controlProp.setVisibility(checkedId == R.id.radio_sticker ? View.VISIBLE : View.GONE);
    }

    private void requestProps() {
        CommonInterface.requestMotion(new AppRequestCallback<HApp_video_effect_ActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                // actModel is filled by the callback base class. On a failed status the prop panel
                // keeps its current content.
                if (actModel.isOk()) {
                    binding.controlProp.setProps(actModel.getList());
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saving on stop keeps the settings whichever way the dialog closes, including a touch
        // outside.
        dataFactory.saveBeautyConfig();
    }
}
