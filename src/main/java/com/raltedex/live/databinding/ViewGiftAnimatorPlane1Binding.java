/*
 * Gives direct, typed access to the views of view_gift_animator_plane1: a FrameLayout, four
 * ImageViews and a TextView under a LinearLayout root. An instance comes only from bind, reached
 * either directly with a ready tree or through the inflate methods after they inflate the layout.
 * No field is therefore ever null on a constructed object. A missing child stops binding with a
 * NullPointerException naming its id.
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

public final class ViewGiftAnimatorPlane1Binding implements ViewBinding {
    /**
     * Returned by getRoot; its LinearLayout type comes from the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flAnimator;

    @NonNull
    public final ImageView ivScrew1;

    @NonNull
    public final ImageView ivScrew2;

    @NonNull
    public final ImageView ivScrew3;

    @NonNull
    public final ImageView ivScrew4;

    @NonNull
    public final TextView tvGiftDesc;

    private ViewGiftAnimatorPlane1Binding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flAnimator, @NonNull ImageView ivScrew1,
            @NonNull ImageView ivScrew2, @NonNull ImageView ivScrew3, @NonNull ImageView ivScrew4,
            @NonNull TextView tvGiftDesc) {
        this.rootView = rootView;
        this.flAnimator = flAnimator;
        this.ivScrew1 = ivScrew1;
        this.ivScrew2 = ivScrew2;
        this.ivScrew3 = ivScrew3;
        this.ivScrew4 = ivScrew4;
        this.tvGiftDesc = tvGiftDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attachment, so the returned root has no parent.
     */
    @NonNull
    public static ViewGiftAnimatorPlane1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGiftAnimatorPlane1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_gift_animator_plane1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGiftAnimatorPlane1Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The six children are tried in the order fl_animator, then iv_screw1 through iv_screw4,
        // then tv_gift_desc. For example, with iv_screw3 absent, id is left at R.id.iv_screw3 and
        // iv_screw4 and tv_gift_desc are not looked up.
        missingId: {
            id = R.id.fl_animator;
            FrameLayout flAnimator = ViewBindings.findChildViewById(rootView, id);
            if (flAnimator == null) {
                break missingId;
            }

            id = R.id.iv_screw1;
            ImageView ivScrew1 = ViewBindings.findChildViewById(rootView, id);
            if (ivScrew1 == null) {
                break missingId;
            }

            id = R.id.iv_screw2;
            ImageView ivScrew2 = ViewBindings.findChildViewById(rootView, id);
            if (ivScrew2 == null) {
                break missingId;
            }

            id = R.id.iv_screw3;
            ImageView ivScrew3 = ViewBindings.findChildViewById(rootView, id);
            if (ivScrew3 == null) {
                break missingId;
            }

            id = R.id.iv_screw4;
            ImageView ivScrew4 = ViewBindings.findChildViewById(rootView, id);
            if (ivScrew4 == null) {
                break missingId;
            }

            id = R.id.tv_gift_desc;
            TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftDesc == null) {
                break missingId;
            }

            // Reached only when all six lookups returned a view, so the constructor never receives
            // a null argument.
            return new ViewGiftAnimatorPlane1Binding((LinearLayout) rootView, flAnimator, ivScrew1,
                    ivScrew2, ivScrew3, ivScrew4, tvGiftDesc);
        }
        // Looks the id up in the root's resources to produce a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
