/*
 * Wraps the view_gift_animator_rocket1 layout: a FrameLayout root with one LinearLayout, two
 * ImageViews and two TextViews. Callers reach bind through inflate or call it on an already
 * inflated tree. bind checks the five children in order and creates the binding only when all
 * exist, so each public field holds a view for the life of the object.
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

public final class ViewGiftAnimatorRocket1Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout flRocketRoot;

    @NonNull
    public final ImageView ivRocket;

    @NonNull
    public final ImageView ivRocketSmoke;

    @NonNull
    public final TextView tvGiftDesc;

    @NonNull
    public final TextView tvNumber;

    private ViewGiftAnimatorRocket1Binding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout flRocketRoot, @NonNull ImageView ivRocket,
            @NonNull ImageView ivRocketSmoke, @NonNull TextView tvGiftDesc,
            @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.flRocketRoot = flRocketRoot;
        this.ivRocket = ivRocket;
        this.ivRocketSmoke = ivRocketSmoke;
        this.tvGiftDesc = tvGiftDesc;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGiftAnimatorRocket1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root to parent itself instead of letting the inflater attach it. As a result, the
     * inflated root, not parent, is what bind receives in both cases.
     */
    @NonNull
    public static ViewGiftAnimatorRocket1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_gift_animator_rocket1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGiftAnimatorRocket1Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If iv_rocket_smoke is absent, the third check breaks with id still equal to
        // R.id.iv_rocket_smoke. tv_gift_desc and tv_number are then skipped, and the thrown
        // message names iv_rocket_smoke.
        missingId: {
            id = R.id.fl_rocket_root;
            LinearLayout flRocketRoot = ViewBindings.findChildViewById(rootView, id);
            if (flRocketRoot == null) {
                break missingId;
            }

            id = R.id.iv_rocket;
            ImageView ivRocket = ViewBindings.findChildViewById(rootView, id);
            if (ivRocket == null) {
                break missingId;
            }

            id = R.id.iv_rocket_smoke;
            ImageView ivRocketSmoke = ViewBindings.findChildViewById(rootView, id);
            if (ivRocketSmoke == null) {
                break missingId;
            }

            id = R.id.tv_gift_desc;
            TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftDesc == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            return new ViewGiftAnimatorRocket1Binding((FrameLayout) rootView, flRocketRoot,
                    ivRocket, ivRocketSmoke, tvGiftDesc, tvNumber);
        }
        // The exception is a NullPointerException carrying the resource name of id.
        // Resources.getResourceName itself throws Resources.NotFoundException if the id cannot be
        // resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
