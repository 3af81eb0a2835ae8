/*
 * Binds the view_gift_animator_car2 layout: a LinearLayout root holding a FrameLayout, one tyre
 * ImageView and a description TextView. Inflating and binding an existing tree both end in bind.
 * bind resolves the three children in declaration order and builds the instance only if none is
 * missing; otherwise it throws a NullPointerException that names the first absent id.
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

public final class ViewGiftAnimatorCar2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flCar;

    @NonNull
    public final ImageView ivCarFrontTyre;

    @NonNull
    public final TextView tvGiftDesc;

    private ViewGiftAnimatorCar2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCar,
            @NonNull ImageView ivCarFrontTyre, @NonNull TextView tvGiftDesc) {
        this.rootView = rootView;
        this.flCar = flCar;
        this.ivCarFrontTyre = ivCarFrontTyre;
        this.tvGiftDesc = tvGiftDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGiftAnimatorCar2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is created detached and is added to parent with addView only when attachToParent is
     * true. The inflater still sees parent, so the root's layout params are derived from it.
     */
    @NonNull
    public static ViewGiftAnimatorCar2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_gift_animator_car2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGiftAnimatorCar2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order of lookups decides which id is reported. With both fl_car and tv_gift_desc
        // absent, the break happens at fl_car and tv_gift_desc is never searched.
        missingId: {
            id = R.id.fl_car;
            FrameLayout flCar = ViewBindings.findChildViewById(rootView, id);
            if (flCar == null) {
                break missingId;
            }

            id = R.id.iv_car_front_tyre;
            ImageView ivCarFrontTyre = ViewBindings.findChildViewById(rootView, id);
            if (ivCarFrontTyre == null) {
                break missingId;
            }

            id = R.id.tv_gift_desc;
            TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftDesc == null) {
                break missingId;
            }

            return new ViewGiftAnimatorCar2Binding((LinearLayout) rootView, flCar, ivCarFrontTyre,
                    tvGiftDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
