/*
 * Binds the dynamic detail screen: a LinearLayout root with a menu ImageView, a RecyclerView, a
 * SmartRefreshLayout, an AppCompat Toolbar and a TextView. inflate ends in bind. bind finds the
 * five children in order and builds the binding only when all of them exist. The first missing id
 * is reported by a NullPointerException.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Pure-Java ViewBinding for h_act_dynamic_detail.xml.
 */
public final class HActDynamicDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar. The layout must use
     * the AppCompat class, or the cast in the lookup fails.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCommentTemp;

    private HActDynamicDetailBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivMenu,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull Toolbar toolbar,
            @NonNull TextView tvCommentTemp) {
        this.rootView = rootView;
        this.ivMenu = ivMenu;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
        this.tvCommentTemp = tvCommentTemp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HActDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HActDynamicDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent so the root gets matching LayoutParams, but does not attach it.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.h_act_dynamic_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HActDynamicDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves this block through break and reaches the throw. Only the path
        // on which all five views are found returns a binding.
        missingId:
        {
            id = R.id.iv_menu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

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

            // Example: if ivMenu, recyclerView and smartRefreshLayout are found but toolbar is
            // not, the block exits with id set to R.id.toolbar, and the message ends in
            // id/toolbar.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_comment_temp;
            TextView tvCommentTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTemp == null) {
                break missingId;
            }

            // The top element of the layout must be a LinearLayout, or this cast throws
            // ClassCastException after all the lookups have succeeded.
            return new HActDynamicDetailBinding((LinearLayout) rootView, ivMenu, recyclerView,
                    smartRefreshLayout, toolbar, tvCommentTemp);
        }
        // Resolves the leftover id into its resource name so the exception names the view that was
        // missing.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
