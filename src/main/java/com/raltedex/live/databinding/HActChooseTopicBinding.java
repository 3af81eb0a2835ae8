/*
 * Binds the topic chooser screen: a LinearLayout root with back and delete ImageViews, two
 * LinearLayouts, a RecyclerView, a SmartRefreshLayout and two TextViews. Both inflate overloads
 * end in bind. bind looks up the eight children in order and passes them to the private
 * constructor, or throws on the first one it cannot find. The binding keeps only these references.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Pure-Java ViewBinding for h_act_choose_topic.xml.
 */
public final class HActChooseTopicBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final LinearLayout llSelected;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvSelectedTopic;

    /**
     * Private: only bind calls it, and bind has already checked that each view is non-null.
     */
    private HActChooseTopicBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivDel,
            @NonNull LinearLayout llNoData,
            @NonNull LinearLayout llSelected,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView tvComplete,
            @NonNull TextView tvSelectedTopic) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivDel = ivDel;
        this.llNoData = llNoData;
        this.llSelected = llSelected;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvComplete = tvComplete;
        this.tvSelectedTopic = tvSelectedTopic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HActChooseTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes from the XML get no container to be
        // resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HActChooseTopicBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that bind always receives the inflated root. Adding the root to
        // parent happens separately below, and that step needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.h_act_choose_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HActChooseTopicBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block to the throw. Only when all eight views are
        // found does the code reach the return.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.ll_no_data;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.ll_selected;
            LinearLayout llSelected = ViewBindings.findChildViewById(rootView, id);
            if (llSelected == null) {
                break missingId;
            }

            // The id constants recyclerView and smartRefreshLayout are spelled exactly as in R.id.
            // A different spelling in the layout would produce a different constant.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            // Example: if every view except tv_selected_topic is found, the eighth lookup breaks
            // with id set to R.id.tv_selected_topic, and the message ends in id/tv_selected_topic.
            id = R.id.tv_selected_topic;
            TextView tvSelectedTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedTopic == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout. Otherwise
            // ClassCastException is thrown here, after all the lookups have passed.
            return new HActChooseTopicBinding((LinearLayout) rootView, ivBack, ivDel, llNoData,
                    llSelected, recyclerView, smartRefreshLayout, tvComplete, tvSelectedTopic);
        }
        // getResourceName converts the int id into its resource name so the error message is
        // readable.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
