// Stand-in for the preview library's GPreviewBuilder (com.previewlibrary), which no registry serves.
// Collects the items and options and starts the preview activity (GPreviewActivity or the one given
// to to()); the items and listener are handed over in memory, the rest as extras.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.OnVideoPlayListener;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    public enum IndicatorType {
        Dot
    }

    private final Activity activity;
    private final Intent intent = new Intent();
    private Class<?> target = GPreviewActivity.class;
    private List<IThumbViewInfo> data = new ArrayList<>();
    private OnVideoPlayListener videoPlayListener;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder to(Class<? extends GPreviewActivity> className) {
        target = className;
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        this.data = new ArrayList<IThumbViewInfo>(data);
        return this;
    }

    public GPreviewBuilder setOnVideoPlayListener(OnVideoPlayListener listener) {
        videoPlayListener = listener;
        return this;
    }

    public GPreviewBuilder setIsScale(boolean isScale) {
        intent.putExtra(GPreviewActivity.EXTRA_IS_SCALE, isScale);
        return this;
    }

    public GPreviewBuilder setDrag(boolean isDrag, float sensitivity) {
        // Dragging to close is not offered; every caller turns it off.
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        // Dots are the only indicator.
        return this;
    }

    public GPreviewBuilder setSingleShowType(boolean isSingle) {
        intent.putExtra(GPreviewActivity.EXTRA_IS_SINGLE, isSingle);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(GPreviewActivity.EXTRA_POSITION, currentIndex);
        return this;
    }

    public void start() {
        GPreviewActivity.pendingData = data;
        GPreviewActivity.pendingListener = videoPlayListener;
        intent.setClass(activity, target);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
