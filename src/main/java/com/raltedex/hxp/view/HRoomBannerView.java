/*
 * Shows a live room's event list as an image carousel and opens the tapped event. bindData reads
 * the event list from the video model and gives the banner one image URL per event. A tap on a
 * banner image uses the same list position to choose one of three outcomes: a toast when the URL
 * is missing, a draggable web popup when opentype is 1, or an Activity started from the Intent the
 * event builds.
 */
package com.raltedex.hxp.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.raltedex.hxp.HGlideImageLoader;
import com.raltedex.hxp.dialog.HRoomActivePopup;
import com.raltedex.hxp.model.HLiveActiveModel;
import com.raltedex.library.utils.SDToast;
import com.raltedex.live.R;
import com.raltedex.live.appview.room.RoomView;
import com.raltedex.live.model.App_get_videoActModel;
import com.lxj.xpopup.XPopup;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Each constructor calls init right after the superclass constructor, so the banner field is
 * looked up once per instance.
 */
public class HRoomBannerView extends RoomView {

    private Banner banner;

    public HRoomBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HRoomBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HRoomBannerView(Context context) {
        super(context);
        init();
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.h_view_room_banner;
    }

    protected void init() {
        banner = (Banner) findViewById(R.id.banner);
    }

    /**
     * A null or empty event list returns before the banner is touched, so any images bound earlier
     * stay on screen.
     */
    public void bindData(final App_get_videoActModel model) {
        final List<HLiveActiveModel> modelList = model.getEvent_info();
        if (modelList == null || modelList.isEmpty()) {
            return;
        }
        // The image URLs are added in the same order as modelList, so the banner's click position
        // can index straight back into modelList.
        List<String> list = new ArrayList<>();
        for (HLiveActiveModel activeModel : modelList) {
            list.add(activeModel.getImg());
        }
        banner.setImageLoader(new HGlideImageLoader());
        banner.setImages(list);
        banner.setBannerStyle(0);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A null URL stops the click at the toast. Opentype 1 sends the event to the
                // popup. Any other type falls through to parseType, and a null Intent from it is
                // ignored.
                if (modelList.get(position).getUrl() == null) {
                    SDToast.showToast("链接为空");
                    return;
                }
                if (modelList.get(position).getOpentype() == 1) {
                    showWebViewDialog(modelList.get(position), position);
                    return;
                }
                Intent intent = modelList.get(position).parseType(getActivity());
                if (intent != null) {
                    getActivity().startActivity(intent);
                }
            }
        });
        // start() is called only after the loader, images, style and click listener are all set,
        // so the banner begins with its full configuration.
        banner.start();
    }

    /**
     * The popup gets the event URL and its banner index, and it is shown without a dimmed
     * background. It does not move up for the keyboard, and it can be dragged without three-state
     * drag.
     */
    private void showWebViewDialog(HLiveActiveModel model, int position) {
        HRoomActivePopup popup = new HRoomActivePopup(getActivity());
        popup.setmUrl(model.getUrl());
        popup.setPosition(position);

        XPopup.Builder builder = new XPopup.Builder(getActivity());
        builder.hasShadowBg(false)
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .isThreeDrag(false)
                .asCustom(popup).show();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
