/*
 * Binds the act_live_push_creater layout: a RelativeLayout root with a close view, check and
 * commit controls, a group of red packet views and two included sub-layouts, each wrapped in its
 * own binding class. inflate builds the tree and hands it to bind. bind resolves ten ids in a
 * fixed order, binds each include as it reaches it, and constructs the object only after every
 * step succeeds. The root is exposed twice, through getRoot and as rlRoot.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.appview.room.RoomCloseView;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

public final class ActLivePushCreaterBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind gets it by casting the view it receives, and the same object is
     * also stored in rlRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoomCloseView closeView;

    /**
     * Holds the binding that HLayoutVideoCreatorBinding.bind built for the cons_video include, not
     * the View.
     */
    @NonNull
    public final HLayoutVideoCreatorBinding consVideo;

    @NonNull
    public final FrameLayout flCheck;

    @NonNull
    public final ImageView ivRedPacket;

    @NonNull
    public final ImageView ivRedPacketAnim;

    @NonNull
    public final RoundRelativeLayout rlRedPacket;

    /**
     * The same object as the root, assigned in bind without an id lookup.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    /**
     * Nested binding for the rl_root_layout include, built by
     * IncludeLiveLayoutCreaterNewBinding.bind.
     */
    @NonNull
    public final IncludeLiveLayoutCreaterNewBinding rlRootLayout;

    @NonNull
    public final TextView tvCheck;

    @NonNull
    public final RoundTextView tvCommit;

    @NonNull
    public final RoundTextView tvRedPacketTime;

    /**
     * Private, so instances exist only after bind has resolved every view; the arguments are
     * stored as given.
     */
    private ActLivePushCreaterBinding(@NonNull RelativeLayout rootView, @NonNull RoomCloseView closeView,
                                      @NonNull HLayoutVideoCreatorBinding consVideo, @NonNull FrameLayout flCheck,
                                      @NonNull ImageView ivRedPacket, @NonNull ImageView ivRedPacketAnim,
                                      @NonNull RoundRelativeLayout rlRedPacket, @NonNull RelativeLayout rlRoot,
                                      @NonNull IncludeLiveLayoutCreaterNewBinding rlRootLayout,
                                      @NonNull TextView tvCheck, @NonNull RoundTextView tvCommit,
                                      @NonNull RoundTextView tvRedPacketTime) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.consVideo = consVideo;
        this.flCheck = flCheck;
        this.ivRedPacket = ivRedPacket;
        this.ivRedPacketAnim = ivRedPacketAnim;
        this.rlRedPacket = rlRedPacket;
        this.rlRoot = rlRoot;
        this.rlRootLayout = rlRootLayout;
        this.tvCheck = tvCheck;
        this.tvCommit = tvCommit;
        this.tvRedPacketTime = tvRedPacketTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActLivePushCreaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActLivePushCreaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // parent only shapes layout params here. With attachToParent true it must be non-null,
        // because addView is called on it next.
        View root = inflater.inflate(R.layout.act_live_push_creater, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActLivePushCreaterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so a break carries the failing id to the throw below.
        // Example: if close_view, cons_video and fl_check resolve but iv_red_packet does not, id
        // equals R.id.iv_red_packet and the six later ids are never tried.
        missingId: {
            id = R.id.close_view;
            RoomCloseView closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.cons_video;
            View consVideo = ViewBindings.findChildViewById(rootView, id);
            if (consVideo == null) {
                break missingId;
            }
            // The nested bind runs as soon as the include is found. Any exception it throws leaves
            // this method directly, before the remaining lookups, and is not turned into the
            // message below.
            HLayoutVideoCreatorBinding binding_consVideo = HLayoutVideoCreatorBinding.bind(consVideo);

            id = R.id.fl_check;
            FrameLayout flCheck = ViewBindings.findChildViewById(rootView, id);
            if (flCheck == null) {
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

            // Assigned from the root with no lookup. It runs after the first six lookups, so a
            // root that is not a RelativeLayout throws ClassCastException here only when those
            // views were all found.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.rl_root_layout;
            View rlRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlRootLayout == null) {
                break missingId;
            }
            // The second include is bound the same way. A failure inside it propagates directly
            // and skips the last three lookups.
            IncludeLiveLayoutCreaterNewBinding binding_rlRootLayout = IncludeLiveLayoutCreaterNewBinding.bind(rlRootLayout);

            id = R.id.tv_check;
            TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvCheck == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            RoundTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_red_packet_time;
            RoundTextView tvRedPacketTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPacketTime == null) {
                break missingId;
            }

            return new ActLivePushCreaterBinding((RelativeLayout) rootView, closeView, binding_consVideo, flCheck,
                    ivRedPacket, ivRedPacketAnim, rlRedPacket, rlRoot, binding_rlRootLayout, tvCheck, tvCommit,
                    tvRedPacketTime);
        }
        // Reached only by a break; the resource name of the recorded id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
