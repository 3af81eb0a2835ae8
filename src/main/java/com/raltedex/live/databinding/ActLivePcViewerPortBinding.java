/*
 * Binds the portrait layout act_live_pc_viewer_port to typed references for its two frame
 * containers, three underline tabs, control view, touch area and pager. Both inflate overloads
 * build the view tree and hand it to bind. bind resolves each id in turn and stops at the first
 * that is absent. Only then does it call the private constructor, so every public field on a
 * returned instance is non-null and final.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.customview.SDViewPager;
import com.raltedex.library.view.SDTabUnderline;
import com.raltedex.live.R;
import com.raltedex.live.appview.room.RoomPCLivePortControlView;

public final class ActLivePcViewerPortBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind obtains it by casting the view it receives, not by an id lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContainerGift;

    @NonNull
    public final FrameLayout flContainerVideo;

    /**
     * The same object as the root, not a separate child, so no id lookup can fail for this field.
     */
    @NonNull
    public final LinearLayout rlRootView;

    @NonNull
    public final SDTabUnderline tabRoomChat;

    @NonNull
    public final SDTabUnderline tabRoomCon;

    @NonNull
    public final SDTabUnderline tabRoomLive;

    @NonNull
    public final RoomPCLivePortControlView viewControlPort;

    @NonNull
    public final RelativeLayout viewTouchScroll;

    @NonNull
    public final SDViewPager vpgContent;

    /**
     * Private, so the only way to get an instance runs through bind's checks; the arguments are
     * stored as given.
     */
    private ActLivePcViewerPortBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainerGift,
                                       @NonNull FrameLayout flContainerVideo, @NonNull LinearLayout rlRootView,
                                       @NonNull SDTabUnderline tabRoomChat, @NonNull SDTabUnderline tabRoomCon,
                                       @NonNull SDTabUnderline tabRoomLive,
                                       @NonNull RoomPCLivePortControlView viewControlPort,
                                       @NonNull RelativeLayout viewTouchScroll, @NonNull SDViewPager vpgContent) {
        this.rootView = rootView;
        this.flContainerGift = flContainerGift;
        this.flContainerVideo = flContainerVideo;
        this.rlRootView = rlRootView;
        this.tabRoomChat = tabRoomChat;
        this.tabRoomCon = tabRoomCon;
        this.tabRoomLive = tabRoomLive;
        this.viewControlPort = viewControlPort;
        this.viewTouchScroll = viewTouchScroll;
        this.vpgContent = vpgContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root gets no parent-derived layout params and stays detached.
     */
    @NonNull
    public static ActLivePcViewerPortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActLivePcViewerPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing parent with false lets the inflater use parent for the root's layout params
        // while leaving attaching to the next step. attachToParent true therefore needs a non-null
        // parent, since addView is called on it.
        View root = inflater.inflate(R.layout.act_live_pc_viewer_port, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActLivePcViewerPortBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id in id before checking, so a break leaves id naming the view
        // that was missing. Lookups run in the order below and the first absent view wins.
        // Example: if fl_container_gift is found but fl_container_video is not, id still holds
        // R.id.fl_container_video when control reaches the throw.
        missingId: {
            id = R.id.fl_container_gift;
            FrameLayout flContainerGift = ViewBindings.findChildViewById(rootView, id);
            if (flContainerGift == null) {
                break missingId;
            }

            id = R.id.fl_container_video;
            FrameLayout flContainerVideo = ViewBindings.findChildViewById(rootView, id);
            if (flContainerVideo == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws ClassCastException rather than
            // the missing-view exception, once the two frame lookups have passed.
            LinearLayout rlRootView = (LinearLayout) rootView;

            id = R.id.tab_room_chat;
            SDTabUnderline tabRoomChat = ViewBindings.findChildViewById(rootView, id);
            if (tabRoomChat == null) {
                break missingId;
            }

            id = R.id.tab_room_con;
            SDTabUnderline tabRoomCon = ViewBindings.findChildViewById(rootView, id);
            if (tabRoomCon == null) {
                break missingId;
            }

            id = R.id.tab_room_live;
            SDTabUnderline tabRoomLive = ViewBindings.findChildViewById(rootView, id);
            if (tabRoomLive == null) {
                break missingId;
            }

            id = R.id.view_control_port;
            RoomPCLivePortControlView viewControlPort = ViewBindings.findChildViewById(rootView, id);
            if (viewControlPort == null) {
                break missingId;
            }

            id = R.id.view_touch_scroll;
            RelativeLayout viewTouchScroll = ViewBindings.findChildViewById(rootView, id);
            if (viewTouchScroll == null) {
                break missingId;
            }

            id = R.id.vpg_content;
            SDViewPager vpgContent = ViewBindings.findChildViewById(rootView, id);
            if (vpgContent == null) {
                break missingId;
            }

            return new ActLivePcViewerPortBinding((LinearLayout) rootView, flContainerGift, flContainerVideo,
                    rlRootView, tabRoomChat, tabRoomCon, tabRoomLive, viewControlPort, viewTouchScroll, vpgContent);
        }
        // Reached only through a break. The recorded id's resource name goes into the message, so
        // the failure names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
