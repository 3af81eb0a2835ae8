/*
 * Binds view_room_pc_port_control: a RelativeLayout root with close, pause and fullscreen-switch
 * images plus right and top LinearLayout bars. inflate hands the root to bind, which searches for
 * the five children in that order and throws NullPointerException naming the first one missing.
 * Otherwise it calls the private constructor, so a returned binding has every field non-null.
 * rlPcControl is the root itself, the same object getRoot returns.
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

public final class ViewRoomPcPortControlBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPcClose;

    @NonNull
    public final ImageView ivPcPause;

    @NonNull
    public final ImageView ivPcSwitchFullscreen;

    @NonNull
    public final LinearLayout llControlViewPortRight;

    @NonNull
    public final LinearLayout llControlViewPortTop;

    /**
     * Assigned from the root in bind, not from a child search, so it and getRoot refer to one
     * view.
     */
    @NonNull
    public final RelativeLayout rlPcControl;

    private ViewRoomPcPortControlBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPcClose, @NonNull ImageView ivPcPause,
            @NonNull ImageView ivPcSwitchFullscreen, @NonNull LinearLayout llControlViewPortRight,
            @NonNull LinearLayout llControlViewPortTop, @NonNull RelativeLayout rlPcControl) {
        this.rootView = rootView;
        this.ivPcClose = ivPcClose;
        this.ivPcPause = ivPcPause;
        this.ivPcSwitchFullscreen = ivPcSwitchFullscreen;
        this.llControlViewPortRight = llControlViewPortRight;
        this.llControlViewPortTop = llControlViewPortTop;
        this.rlPcControl = rlPcControl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root comes back detached and its XML layout attributes are not
     * applied as layout params.
     */
    @NonNull
    public static ViewRoomPcPortControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRoomPcPortControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params during inflation. Adding to it is done
        // separately below and only when attachToParent is true, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_room_pc_port_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Before each search, id is set to the id being looked for, so a null result breaks out with
     * that id still in place. For example, if iv_pc_close and iv_pc_pause exist but
     * iv_pc_switch_fullscreen does not, the exception names iv_pc_switch_fullscreen and the two
     * bars are never searched.
     */
    @NonNull
    public static ViewRoomPcPortControlBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.iv_pc_close;
            ImageView ivPcClose = ViewBindings.findChildViewById(rootView, id);
            if (ivPcClose == null) {
                break missingId;
            }

            id = R.id.iv_pc_pause;
            ImageView ivPcPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPcPause == null) {
                break missingId;
            }

            id = R.id.iv_pc_switch_fullscreen;
            ImageView ivPcSwitchFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (ivPcSwitchFullscreen == null) {
                break missingId;
            }

            id = R.id.ll_control_view_port_right;
            LinearLayout llControlViewPortRight = ViewBindings.findChildViewById(rootView, id);
            if (llControlViewPortRight == null) {
                break missingId;
            }

            id = R.id.ll_control_view_port_top;
            LinearLayout llControlViewPortTop = ViewBindings.findChildViewById(rootView, id);
            if (llControlViewPortTop == null) {
                break missingId;
            }

            // All five children are found before this cast. A root that is not a RelativeLayout
            // throws ClassCastException here.
            RelativeLayout rlPcControl = (RelativeLayout) rootView;

            return new ViewRoomPcPortControlBinding((RelativeLayout) rootView, ivPcClose, ivPcPause,
                    ivPcSwitchFullscreen, llControlViewPortRight, llControlViewPortTop, rlPcControl);
        }
        // Only a break reaches here; the failing id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
