/*
 * Binds the audio push screen's inflated layout: a RelativeLayout root, a FrameLayout, two
 * ImageViews, a RoundRelativeLayout and a RoundTextView from the roundview library, and a nested
 * binding for an included layout. inflate leads to bind. bind finds each child by id, hands the
 * included view to HIncludeLiveLayoutCreaterAudioBinding.bind, and builds the object only if every
 * one of its own lookups succeeded. The first absent id is reported in a NullPointerException.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

/**
 * Pure-Java ViewBinding for h_act_audio_push_creater.xml. The root layout itself
 * is exposed as rlRootView.
 */
public final class HActAudioPushCreaterBinding implements ViewBinding {
    /**
     * Same object as rlRootView; both come from the one cast in bind.
     */
    @NonNull private final RelativeLayout rootView;

    @NonNull public final FrameLayout flLinkMicGroup;
    @NonNull public final ImageView ivRedPacket;
    @NonNull public final ImageView ivRedPacketAnim;
    @NonNull public final RoundRelativeLayout rlRedPacket;
    /**
     * Holds a binding rather than a view. The included layout's children are reached through that
     * object's own fields.
     */
    @NonNull public final HIncludeLiveLayoutCreaterAudioBinding rlRootLayout;
    @NonNull public final RelativeLayout rlRootView;
    @NonNull public final RoundTextView tvRedPacketTime;

    private HActAudioPushCreaterBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FrameLayout flLinkMicGroup,
            @NonNull ImageView ivRedPacket,
            @NonNull ImageView ivRedPacketAnim,
            @NonNull RoundRelativeLayout rlRedPacket,
            @NonNull HIncludeLiveLayoutCreaterAudioBinding rlRootLayout,
            @NonNull RelativeLayout rlRootView,
            @NonNull RoundTextView tvRedPacketTime) {
        this.rootView = rootView;
        this.flLinkMicGroup = flLinkMicGroup;
        this.ivRedPacket = ivRedPacket;
        this.ivRedPacketAnim = ivRedPacketAnim;
        this.rlRedPacket = rlRedPacket;
        this.rlRootLayout = rlRootLayout;
        this.rlRootView = rlRootView;
        this.tvRedPacketTime = tvRedPacketTime;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HActAudioPushCreaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HActAudioPushCreaterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but with attachToRoot false gives the root LayoutParams that suit
        // parent without adding it. When attachToParent is true, parent must be non-null, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.h_act_audio_push_creater, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HActAudioPushCreaterBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block to the throw at its end. Only a run with
        // all views found reaches the return.
        missingId:
        {
            id = R.id.fl_link_mic_group;
            FrameLayout flLinkMicGroup = ViewBindings.findChildViewById(rootView, id);
            if (flLinkMicGroup == null) {
                break missingId;
            }
            id = R.id.iv_red_packet;
            ImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
            if (ivRedPacket == null) {
                break missingId;
            }
            id = R.id.iv_red_packet_anim;
            ImageView ivRedPacketAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivRedPacketAnim == null) {
                break missingId;
            }
            id = R.id.rl_red_packet;
            RoundRelativeLayout rlRedPacket = ViewBindings.findChildViewById(rootView, id);
            if (rlRedPacket == null) {
                break missingId;
            }
            // The included layout's top view carries this id. It is found as a plain View, and the
            // nested bind then does its own lookups under it.
            id = R.id.rl_root_layout;
            View rlRootLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (rlRootLayoutView == null) {
                break missingId;
            }
            // The nested binding is created before tv_red_packet_time is checked. It is therefore
            // built even in runs where bind later throws for that view.
            HIncludeLiveLayoutCreaterAudioBinding rlRootLayout =
                    HIncludeLiveLayoutCreaterAudioBinding.bind(rlRootLayoutView);
            // The root is cast once and reused for both the private rootView and the public
            // rlRootView. A root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout rlRootView = (RelativeLayout) rootView;
            id = R.id.tv_red_packet_time;
            RoundTextView tvRedPacketTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPacketTime == null) {
                break missingId;
            }
            // rlRootView is passed twice: first as the root that getRoot returns, then as the
            // public field.
            return new HActAudioPushCreaterBinding(
                    rlRootView,
                    flLinkMicGroup,
                    ivRedPacket,
                    ivRedPacketAnim,
                    rlRedPacket,
                    rlRootLayout,
                    rlRootView,
                    tvRedPacketTime);
        }
        // id still holds the last id tried, so the message names the first view not found. For
        // example, if only tv_red_packet_time is absent, the message ends in
        // id/tv_red_packet_time.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
