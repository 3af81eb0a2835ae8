/*
 * Wraps the inflated view_room_pc_land_control layout so callers reach its buttons, bars and text
 * views through typed fields instead of repeated id lookups. Both inflate overloads lead into
 * bind. bind resolves every required child under the root and calls the private constructor only
 * after all of them are found, so any binding that exists has every field non-null. rlPcControl is
 * the root RelativeLayout itself, the same object getRoot returns. A missing child makes bind
 * throw instead of returning a partial binding.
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

public final class ViewRoomPcLandControlBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, exposed only through getRoot. bind fills it by casting the view
     * it was given, not by an id search.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPcDanmakuSwitch;

    @NonNull
    public final ImageView ivPcGift;

    @NonNull
    public final ImageView ivPcLock;

    @NonNull
    public final ImageView ivPcPause;

    @NonNull
    public final ImageView ivPcRefresh;

    @NonNull
    public final ImageView ivPcReturn;

    @NonNull
    public final LinearLayout llControlViewLandBottom;

    @NonNull
    public final LinearLayout llControlViewLandRight;

    @NonNull
    public final LinearLayout llControlViewLandTop;

    /**
     * Same object as rootView. bind assigns it from the root cast rather than from a child lookup,
     * so both references point to one view.
     */
    @NonNull
    public final RelativeLayout rlPcControl;

    @NonNull
    public final TextView tvPcLive;

    @NonNull
    public final TextView tvPcTitle;

    private ViewRoomPcLandControlBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPcDanmakuSwitch, @NonNull ImageView ivPcGift,
            @NonNull ImageView ivPcLock, @NonNull ImageView ivPcPause,
            @NonNull ImageView ivPcRefresh, @NonNull ImageView ivPcReturn,
            @NonNull LinearLayout llControlViewLandBottom,
            @NonNull LinearLayout llControlViewLandRight,
            @NonNull LinearLayout llControlViewLandTop, @NonNull RelativeLayout rlPcControl,
            @NonNull TextView tvPcLive, @NonNull TextView tvPcTitle) {
        this.rootView = rootView;
        this.ivPcDanmakuSwitch = ivPcDanmakuSwitch;
        this.ivPcGift = ivPcGift;
        this.ivPcLock = ivPcLock;
        this.ivPcPause = ivPcPause;
        this.ivPcRefresh = ivPcRefresh;
        this.ivPcReturn = ivPcReturn;
        this.llControlViewLandBottom = llControlViewLandBottom;
        this.llControlViewLandRight = llControlViewLandRight;
        this.llControlViewLandTop = llControlViewLandTop;
        this.rlPcControl = rlPcControl;
        this.tvPcLive = tvPcLive;
        this.tvPcTitle = tvPcTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root comes back detached. As LayoutInflater does with a
     * null root, the layout attributes on the XML root are not turned into layout params.
     */
    @NonNull
    public static ViewRoomPcLandControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRoomPcLandControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, but parent is still passed so the inflater can build layout
        // params for the root from it. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.view_room_pc_land_control, parent, false);
        // When attachToParent is true the parent must be non-null, or addView fails with
        // NullPointerException before any binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the next id in id before searching, so when a search returns null the break
     * leaves id naming exactly the absent view. Lookups run in field order and stop at the first
     * miss. For example, if iv_pc_danmaku_switch is found but iv_pc_gift is not, control leaves
     * with id equal to R.id.iv_pc_gift, the message names that resource, and the later ids are
     * never searched.
     */
    @NonNull
    public static ViewRoomPcLandControlBinding bind(@NonNull View rootView) {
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

            id = R.id.iv_pc_pause;
            ImageView ivPcPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPcPause == null) {
                break missingId;
            }

            id = R.id.iv_pc_refresh;
            ImageView ivPcRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivPcRefresh == null) {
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

            // No search is made here: the root itself serves as rlPcControl. A root that is not a
            // RelativeLayout fails with ClassCastException at this point, after the earlier
            // lookups have already succeeded.
            RelativeLayout rlPcControl = (RelativeLayout) rootView;

            id = R.id.tv_pc_live;
            TextView tvPcLive = ViewBindings.findChildViewById(rootView, id);
            if (tvPcLive == null) {
                break missingId;
            }

            id = R.id.tv_pc_title;
            TextView tvPcTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPcTitle == null) {
                break missingId;
            }

            return new ViewRoomPcLandControlBinding((RelativeLayout) rootView, ivPcDanmakuSwitch,
                    ivPcGift, ivPcLock, ivPcPause, ivPcRefresh, ivPcReturn, llControlViewLandBottom,
                    llControlViewLandRight, llControlViewLandTop, rlPcControl, tvPcLive, tvPcTitle);
        }
        // Reached only through a break, since success returns from inside the block. Converts the
        // id left by the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
