/*
 * Binds the view_room_pc_playback_land_control layout, a RelativeLayout holding image controls,
 * three LinearLayout bars, a title TextView and a RoomPCPlaybackSeekbarView. inflate creates the
 * views and hands the root to bind, which finds each child by id in declaration order and stops at
 * the first one absent. The private constructor runs only when every search succeeds, so each
 * public field of a returned binding is non-null. rlPcControl is not searched for but taken from
 * the root, which getRoot also returns.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.appview.room.RoomPCPlaybackSeekbarView;

public final class ViewRoomPcPlaybackLandControlBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPcDanmakuSwitch;

    @NonNull
    public final ImageView ivPcGift;

    @NonNull
    public final ImageView ivPcLock;

    @NonNull
    public final ImageView ivPcReturn;

    @NonNull
    public final LinearLayout llControlViewLandBottom;

    @NonNull
    public final LinearLayout llControlViewLandRight;

    @NonNull
    public final LinearLayout llControlViewLandTop;

    /**
     * Refers to the root view, not to a separate child; bind fills it from the root cast.
     */
    @NonNull
    public final RelativeLayout rlPcControl;

    /**
     * Holds the app's own seekbar view class. findChildViewById returns whatever type the
     * assignment asks for, so a view with id seekbar of another class fails with
     * ClassCastException during bind.
     */
    @NonNull
    public final RoomPCPlaybackSeekbarView seekbar;

    @NonNull
    public final TextView tvPcTitle;

    private ViewRoomPcPlaybackLandControlBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPcDanmakuSwitch, @NonNull ImageView ivPcGift,
            @NonNull ImageView ivPcLock, @NonNull ImageView ivPcReturn,
            @NonNull LinearLayout llControlViewLandBottom,
            @NonNull LinearLayout llControlViewLandRight,
            @NonNull LinearLayout llControlViewLandTop, @NonNull RelativeLayout rlPcControl,
            @NonNull RoomPCPlaybackSeekbarView seekbar, @NonNull TextView tvPcTitle) {
        this.rootView = rootView;
        this.ivPcDanmakuSwitch = ivPcDanmakuSwitch;
        this.ivPcGift = ivPcGift;
        this.ivPcLock = ivPcLock;
        this.ivPcReturn = ivPcReturn;
        this.llControlViewLandBottom = llControlViewLandBottom;
        this.llControlViewLandRight = llControlViewLandRight;
        this.llControlViewLandTop = llControlViewLandTop;
        this.rlPcControl = rlPcControl;
        this.seekbar = seekbar;
        this.tvPcTitle = tvPcTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Null parent and no attaching: the returned root stands alone until the caller adds it to a
     * hierarchy.
     */
    @NonNull
    public static ViewRoomPcPlaybackLandControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRoomPcPlaybackLandControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is hard-coded to false so the root is added at most once, below, and only when
        // attachToParent asks for it. The parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.view_room_pc_playback_land_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before every search so that, on a miss, it holds the id of the view not found.
     * For example, if the four image views exist but ll_control_view_land_bottom does not, the
     * break exits with that id, and seekbar and tv_pc_title are never checked.
     */
    @NonNull
    public static ViewRoomPcPlaybackLandControlBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.iv_pc_danmaku_switch;
            ImageView ivPcDanmakuSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivPcDanmakuSwitch == null) {
                break missingId;
            }

            id = R.id.iv_pc_gift;
            ImageView ivPcGift = ViewBindings.findChildViewById(rootView, id);
            if (ivPcGift == null) {
                break missingId;
            }

            id = R.id.iv_pc_lock;
            ImageView ivPcLock = ViewBindings.findChildViewById(rootView, id);
            if (ivPcLock == null) {
                break missingId;
            }

            id = R.id.iv_pc_return;
            ImageView ivPcReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivPcReturn == null) {
                break missingId;
            }

            id = R.id.ll_control_view_land_bottom;
            LinearLayout llControlViewLandBottom = ViewBindings.findChildViewById(rootView, id);
            if (llControlViewLandBottom == null) {
                break missingId;
            }

            id = R.id.ll_control_view_land_right;
            LinearLayout llControlViewLandRight = ViewBindings.findChildViewById(rootView, id);
            if (llControlViewLandRight == null) {
                break missingId;
            }

            id = R.id.ll_control_view_land_top;
            LinearLayout llControlViewLandTop = ViewBindings.findChildViewById(rootView, id);
            if (llControlViewLandTop == null) {
                break missingId;
            }

            // The root doubles as rlPcControl. A root that is not a RelativeLayout throws
            // ClassCastException here, after the lookups above have already run.
            RelativeLayout rlPcControl = (RelativeLayout) rootView;

            id = R.id.seekbar;
            RoomPCPlaybackSeekbarView seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.tv_pc_title;
            TextView tvPcTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPcTitle == null) {
                break missingId;
            }

            return new ViewRoomPcPlaybackLandControlBinding((RelativeLayout) rootView,
                    ivPcDanmakuSwitch, ivPcGift, ivPcLock, ivPcReturn, llControlViewLandBottom,
                    llControlViewLandRight, llControlViewLandTop, rlPcControl, seekbar, tvPcTitle);
        }
        // Only a break reaches this point. The resource name of the missing id is read from the
        // root's Resources and put into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
