/*
 * Binds a layout with a RelativeLayout root to five typed children: one ImageView, one
 * CircleImageView and three TextView. inflate turns the layout resource into a tree without
 * attaching it first, then passes the tree to bind. bind looks up each child in field order and
 * either builds the instance through the private constructor or throws with the first absent id.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;

public final class HDialogUserInfoMysteryBinding implements ViewBinding {

    @NonNull

    private final RelativeLayout rootView;


    @NonNull

    public final ImageView ivClose;


    @NonNull

    public final CircleImageView ivHead;


    @NonNull

    public final TextView tvNickName;


    @NonNull

    public final TextView tvReply;


    @NonNull

    public final TextView tvTipoff;

    /**
     * Only bind calls this. tvNickName, tvReply and tvTipoff share the TextView type, so swapping
     * them in the call would compile but bind the wrong views.
     */
    private HDialogUserInfoMysteryBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ImageView ivClose, @NonNull CircleImageView ivHead, @NonNull TextView tvNickName, @NonNull TextView tvReply, @NonNull TextView tvTipoff) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.tvNickName = tvNickName;
        this.tvReply = tvReply;
        this.tvTipoff = tvTipoff;
    }

    @Override

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static HDialogUserInfoMysteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static HDialogUserInfoMysteryBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root, which bind expects.
        // Attaching to the parent comes afterwards and then needs a non-null parent.
        View root = inflater.inflate(R.layout.h_dialog_user_info_mystery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static HDialogUserInfoMysteryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // If the view under iv_head is not a CircleImageView, this assignment throws
            // ClassCastException rather than reaching the missing-view error.
            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            TextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tv_tipoff;
            TextView tvTipoff = ViewBindings.findChildViewById(rootView, id);
            if (tvTipoff == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The RelativeLayout cast of the root is
            // the last check.
            return new HDialogUserInfoMysteryBinding((RelativeLayout) rootView, ivClose, ivHead,
                    tvNickName, tvReply, tvTipoff);
        }
        // Example: if both iv_close and iv_head are absent, the first break happens at iv_close,
        // so only that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
