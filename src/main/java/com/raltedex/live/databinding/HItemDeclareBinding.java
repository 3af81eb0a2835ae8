/*
 * Binds the declaration item layout, whose FrameLayout root also serves as item0, and exposes its
 * one required text child, tvContent. Both inflate overloads feed the inflated tree into bind,
 * which throws with the resource name when tv_content is absent.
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

public final class HItemDeclareBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout item0;

    @NonNull
    public final TextView tvContent;

    private HItemDeclareBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout item0,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.item0 = item0;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HItemDeclareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HItemDeclareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached so the parent's LayoutParams apply. With attachToParent
        // true it is added by hand, so a null parent would then fail on addView.
        View root = inflater.inflate(R.layout.h_item_declare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HItemDeclareBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // item0 is the root itself, not a looked-up child, so item0 and getRoot() return the
            // same object. The cast runs before any lookup, so a non-FrameLayout root fails with
            // ClassCastException ahead of the tv_content check.
            FrameLayout item0 = (FrameLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new HItemDeclareBinding((FrameLayout) rootView, item0, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
