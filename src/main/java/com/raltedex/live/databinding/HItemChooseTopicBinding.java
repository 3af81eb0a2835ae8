/*
 * Wraps the topic-choice item layout in a typed holder. Either inflate method builds the tree from
 * R.layout.h_item_choose_topic and hands it to bind. bind finds three required children under a
 * FrameLayout root and stores them in final fields, so callers reach llTopic, tvTopic and tv
 * without repeated lookups.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.flyco.roundview.RoundLinearLayout;

/**
 * 选择话题单元项布局
 */
public final class HItemChooseTopicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundLinearLayout llTopic;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvTopic;

    private HItemChooseTopicBinding(@NonNull FrameLayout rootView, @NonNull RoundLinearLayout llTopic,
            @NonNull TextView tv, @NonNull TextView tvTopic) {
        this.rootView = rootView;
        this.llTopic = llTopic;
        this.tv = tv;
        this.tvTopic = tvTopic;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HItemChooseTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout_* attributes get no parent LayoutParams, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HItemChooseTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching LayoutParams. attachToRoot
        // stays false and attaching is done below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.h_item_choose_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HItemChooseTopicBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.ll_topic;
            RoundLinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
            if (llTopic == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_topic;
            TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvTopic == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all three lookups succeed, so a missing child
            // is reported before a wrong root type would raise ClassCastException.
            return new HItemChooseTopicBinding((FrameLayout) rootView, llTopic, tv, tvTopic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
