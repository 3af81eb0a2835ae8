/*
 * Exposes the eight named children of the view_gift_animator_plane2 layout, whose root is a
 * FrameLayout, so getRoot is typed as FrameLayout. inflate produces the tree and forwards it to
 * bind. bind finds each child by id, stops at the first one that is missing and reports it by
 * resource name; otherwise it passes all of them to the private constructor. Fields are assigned
 * once and never reassigned.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ViewGiftAnimatorPlane2Binding implements ViewBinding {
    /**
     * Typed FrameLayout to match this layout's root, so passing bind a tree whose root is a
     * LinearLayout or other type fails at the cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flCloud;

    @NonNull
    public final ImageView ivCloud1;

    @NonNull
    public final ImageView ivCloud2;

    @NonNull
    public final ImageView ivCloud3;

    @NonNull
    public final ImageView ivCloud4;

    @NonNull
    public final ImageView ivPlane;

    @NonNull
    public final LinearLayout llPlane;

    @NonNull
    public final TextView tvGiftDesc;

    /**
     * Stores the references as given; bind guarantees that none of them is null.
     */
    private ViewGiftAnimatorPlane2Binding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flCloud, @NonNull ImageView ivCloud1, @NonNull ImageView ivCloud2,
            @NonNull ImageView ivCloud3, @NonNull ImageView ivCloud4, @NonNull ImageView ivPlane,
            @NonNull LinearLayout llPlane, @NonNull TextView tvGiftDesc) {
        this.rootView = rootView;
        this.flCloud = flCloud;
        this.ivCloud1 = ivCloud1;
        this.ivCloud2 = ivCloud2;
        this.ivCloud3 = ivCloud3;
        this.ivCloud4 = ivCloud4;
        this.ivPlane = ivPlane;
        this.llPlane = llPlane;
        this.tvGiftDesc = tvGiftDesc;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGiftAnimatorPlane2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires parent to be non-null, because addView is called on it. With
     * false, parent only shapes the root's layout params and the tree stays detached.
     */
    @NonNull
    public static ViewGiftAnimatorPlane2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_gift_animator_plane2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGiftAnimatorPlane2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Eight lookups run in sequence. With fl_cloud, the four clouds and iv_plane present but
        // ll_plane missing, the seventh check breaks with id set to R.id.ll_plane, and
        // tv_gift_desc is left unchecked.
        missingId: {
            id = R.id.fl_cloud;
            // The search starts at the children of rootView, so a match on the root itself would
            // not count.
            FrameLayout flCloud = ViewBindings.findChildViewById(rootView, id);
            if (flCloud == null) {
                break missingId;
            }

            id = R.id.iv_cloud1;
            ImageView ivCloud1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCloud1 == null) {
                break missingId;
            }

            id = R.id.iv_cloud2;
            ImageView ivCloud2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCloud2 == null) {
                break missingId;
            }

            id = R.id.iv_cloud3;
            ImageView ivCloud3 = ViewBindings.findChildViewById(rootView, id);
            if (ivCloud3 == null) {
                break missingId;
            }

            id = R.id.iv_cloud4;
            ImageView ivCloud4 = ViewBindings.findChildViewById(rootView, id);
            if (ivCloud4 == null) {
                break missingId;
            }

            id = R.id.iv_plane;
            ImageView ivPlane = ViewBindings.findChildViewById(rootView, id);
            if (ivPlane == null) {
                break missingId;
            }

            id = R.id.ll_plane;
            LinearLayout llPlane = ViewBindings.findChildViewById(rootView, id);
            if (llPlane == null) {
                break missingId;
            }

            id = R.id.tv_gift_desc;
            TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftDesc == null) {
                break missingId;
            }

            return new ViewGiftAnimatorPlane2Binding((FrameLayout) rootView, flCloud, ivCloud1,
                    ivCloud2, ivCloud3, ivCloud4, ivPlane, llPlane, tvGiftDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
