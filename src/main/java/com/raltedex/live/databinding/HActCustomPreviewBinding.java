/*
 * Binds the custom preview screen, whose RelativeLayout root holds a back ImageView and a
 * VodPlayView. inflate calls bind. bind finds the two children by id and returns the binding, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.hxp.dynamic.VodPlayView;
import com.raltedex.live.R;

/**
 * Pure-Java ViewBinding for h_act_custom_preview.xml.
 */
public final class HActCustomPreviewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * The layout's view with id video_View must be a VodPlayView. Otherwise the typed lookup in
     * bind fails with ClassCastException.
     */
    @NonNull
    public final VodPlayView videoView;

    private HActCustomPreviewBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull VodPlayView videoView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HActCustomPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HActCustomPreviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.h_act_custom_preview, parent, false);
        // When attachToParent is true, parent must be non-null. Inflation itself never attaches,
        // so bind always receives the inflated root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HActCustomPreviewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // The id constant keeps its mixed case, video_View. Renaming the id in the layout
            // changes this R.id constant, and this line must then be updated to match.
            id = R.id.video_View;
            VodPlayView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; any other root type throws ClassCastException
            // here.
            return new HActCustomPreviewBinding((RelativeLayout) rootView, ivBack, videoView);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
