/*
 * Binds the topic item layout under a ConstraintLayout root, exposing the root again as item0 plus
 * the children iv, tvName and tvNum. The inflate overloads feed the inflated tree into bind, which
 * resolves the three children in order and throws with the first missing one's resource name.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class HItemDynamicTopicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout item0;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    private HItemDynamicTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item0,
            @NonNull ImageView iv, @NonNull TextView tvName, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.item0 = item0;
        this.iv = iv;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HItemDynamicTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HItemDynamicTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root parent-matching LayoutParams.
        // Adding it happens only below and requires a non-null parent.
        View root = inflater.inflate(R.layout.h_item_dynamic_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HItemDynamicTopicBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // item0 aliases the root, so both references point to one ConstraintLayout. The cast
            // runs first, so a root of another type fails before any child is searched.
            ConstraintLayout item0 = (ConstraintLayout) rootView;

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null. For example, a layout lacking
            // tv_num breaks at the third check and never gets here.
            return new HItemDynamicTopicBinding((ConstraintLayout) rootView, item0, iv, tvName, tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
