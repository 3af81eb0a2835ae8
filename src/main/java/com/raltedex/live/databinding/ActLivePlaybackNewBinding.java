/*
 * Gives typed access to the act_live_playback_new layout: three image views, a linear layout, a
 * touch container, a vertical scroll view, the video view, a plain View and a nested binding for
 * an included sub-layout. inflate builds the tree and defers to bind. bind checks each required id
 * in a fixed order and binds the included sub-layout through its own binding class as it reaches
 * it. The object is built only after all lookups succeed. The first missing view ends the process
 * with a NullPointerException that names it.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveVideoView;
import com.raltedex.live.view.SDVerticalScollView;

/**
 * 直播回放
 */
public final class ActLivePlaybackNewBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object is also exposed as rlRootView.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImageBottom;

    @NonNull
    public final ImageView ivImageTop;

    @NonNull
    public final ImageView ivLoadingVideo;

    @NonNull
    public final LinearLayout llPayBgBlack;

    /**
     * Holds the binding that IncludeLiveLayoutPlaybackNewBinding.bind built for the included
     * sub-layout, not the included View itself.
     */
    @NonNull
    public final IncludeLiveLayoutPlaybackNewBinding rlRootLayout;

    @NonNull
    public final RelativeLayout rlRootView;

    /**
     * Typed only as View, so a caller that needs a subclass method must cast it.
     */
    @NonNull
    public final View viewLeft;

    @NonNull
    public final RelativeLayout viewTouchScroll;

    @NonNull
    public final SDVerticalScollView viewVerticalScroll;

    @NonNull
    public final LiveVideoView viewVideo;

    private ActLivePlaybackNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImageBottom,
                                      @NonNull ImageView ivImageTop, @NonNull ImageView ivLoadingVideo,
                                      @NonNull LinearLayout llPayBgBlack,
                                      @NonNull IncludeLiveLayoutPlaybackNewBinding rlRootLayout,
                                      @NonNull RelativeLayout rlRootView, @NonNull View viewLeft,
                                      @NonNull RelativeLayout viewTouchScroll,
                                      @NonNull SDVerticalScollView viewVerticalScroll,
                                      @NonNull LiveVideoView viewVideo) {
        this.rootView = rootView;
        this.ivImageBottom = ivImageBottom;
        this.ivImageTop = ivImageTop;
        this.ivLoadingVideo = ivLoadingVideo;
        this.llPayBgBlack = llPayBgBlack;
        this.rlRootLayout = rlRootLayout;
        this.rlRootView = rlRootView;
        this.viewLeft = viewLeft;
        this.viewTouchScroll = viewTouchScroll;
        this.viewVerticalScroll = viewVerticalScroll;
        this.viewVideo = viewVideo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActLivePlaybackNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActLivePlaybackNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // parent is used only for layout params here. With attachToParent true it must be
        // non-null, because the next line calls addView on it.
        View root = inflater.inflate(R.layout.act_live_playback_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActLivePlaybackNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before every lookup, so when a break leaves the block it still identifies the
        // view that failed. Example: if the three image views resolve but ll_pay_bg_black does
        // not, id equals R.id.ll_pay_bg_black and the later six ids are never checked.
        missingId: {
            id = R.id.iv_image_bottom;
            ImageView ivImageBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivImageBottom == null) {
                break missingId;
            }

            id = R.id.iv_image_top;
            ImageView ivImageTop = ViewBindings.findChildViewById(rootView, id);
            if (ivImageTop == null) {
                break missingId;
            }

            id = R.id.iv_loading_video;
            ImageView ivLoadingVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivLoadingVideo == null) {
                break missingId;
            }

            id = R.id.ll_pay_bg_black;
            LinearLayout llPayBgBlack = ViewBindings.findChildViewById(rootView, id);
            if (llPayBgBlack == null) {
                break missingId;
            }

            id = R.id.rl_root_layout;
            // The included root is found as a plain View. Its own children are checked by the
            // nested bind on the next statement.
            View rlRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlRootLayout == null) {
                break missingId;
            }
            // An exception thrown inside the nested bind propagates straight out of this method;
            // it does not pass through the break, so the message below is not built for it.
            IncludeLiveLayoutPlaybackNewBinding binding_rlRootLayout = IncludeLiveLayoutPlaybackNewBinding.bind(rlRootLayout);

            // The root is reused as this field without a lookup. If it is not a RelativeLayout,
            // the cast throws ClassCastException.
            RelativeLayout rlRootView = (RelativeLayout) rootView;

            id = R.id.view_left;
            View viewLeft = ViewBindings.findChildViewById(rootView, id);
            if (viewLeft == null) {
                break missingId;
            }

            id = R.id.view_touch_scroll;
            RelativeLayout viewTouchScroll = ViewBindings.findChildViewById(rootView, id);
            if (viewTouchScroll == null) {
                break missingId;
            }

            id = R.id.view_vertical_scroll;
            SDVerticalScollView viewVerticalScroll = ViewBindings.findChildViewById(rootView, id);
            if (viewVerticalScroll == null) {
                break missingId;
            }

            id = R.id.view_video;
            LiveVideoView viewVideo = ViewBindings.findChildViewById(rootView, id);
            if (viewVideo == null) {
                break missingId;
            }

            return new ActLivePlaybackNewBinding((RelativeLayout) rootView, ivImageBottom, ivImageTop, ivLoadingVideo,
                    llPayBgBlack, binding_rlRootLayout, rlRootView, viewLeft, viewTouchScroll, viewVerticalScroll,
                    viewVideo);
        }
        // Reached only by a break; the message carries the resource name of the id recorded last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
