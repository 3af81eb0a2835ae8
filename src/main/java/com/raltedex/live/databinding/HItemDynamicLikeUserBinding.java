/*
 * Binds the like-user item layout, which has no required children. bind only checks the root for
 * null and casts it, so rootView and item0 are the same LinearLayout.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class HItemDynamicLikeUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout item0;

    private HItemDynamicLikeUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item0) {
        this.rootView = rootView;
        this.item0 = item0;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HItemDynamicLikeUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HItemDynamicLikeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies LayoutParams only; attaching is explicit and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.h_item_dynamic_like_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HItemDynamicLikeUserBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only null guard. A root that is not a
        // LinearLayout fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout item0 = (LinearLayout) rootView;
        return new HItemDynamicLikeUserBinding((LinearLayout) rootView, item0);
    }
}
