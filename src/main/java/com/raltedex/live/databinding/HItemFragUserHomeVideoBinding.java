/*
 * Binds the user-home video item layout, whose root is a PercentLinearLayout, to four required
 * children: the count and cover image views and the count and state text views. inflate builds the
 * tree from R.layout.h_item_frag_user_home_video. bind resolves the children in declaration order
 * and fails with the resource name of the first one it cannot find.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * 个人主页-视频-页面项布局
 */
public final class HItemFragUserHomeVideoBinding implements ViewBinding {
    /**
     * getRoot() returns this field typed as PercentLinearLayout, so callers reach that class's API
     * without a cast.
     */
    @NonNull
    private final PercentLinearLayout rootView;

    @NonNull
    public final ImageView ivCount;

    @NonNull
    public final ImageView ivVideoCover;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvVideoState;

    private HItemFragUserHomeVideoBinding(@NonNull PercentLinearLayout rootView, @NonNull ImageView ivCount,
            @NonNull ImageView ivVideoCover, @NonNull TextView tvCount, @NonNull TextView tvVideoState) {
        this.rootView = rootView;
        this.ivCount = ivCount;
        this.ivVideoCover = ivVideoCover;
        this.tvCount = tvCount;
        this.tvVideoState = tvVideoState;
    }

    @Override
    @NonNull
    public PercentLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HItemFragUserHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root's layout_* attributes get no parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HItemFragUserHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent lends LayoutParams without attaching. The explicit addView below runs only
        // when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.h_item_frag_user_home_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HItemFragUserHomeVideoBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_count;
            // The generic lookup casts its result to ImageView here, so a view with this id but an
            // unrelated class throws ClassCastException instead of breaking out.
            ImageView ivCount = ViewBindings.findChildViewById(rootView, id);
            if (ivCount == null) {
                break missingId;
            }

            id = R.id.iv_video_cover;
            ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoCover == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_video_state;
            TextView tvVideoState = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoState == null) {
                break missingId;
            }

            // Constructing only after all four checks means every field is non-null. The
            // PercentLinearLayout cast waits until now, so a missing child is reported first.
            return new HItemFragUserHomeVideoBinding((PercentLinearLayout) rootView, ivCount, ivVideoCover, tvCount,
                    tvVideoState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
