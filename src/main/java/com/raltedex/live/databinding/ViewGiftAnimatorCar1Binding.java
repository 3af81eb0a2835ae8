/*
 * Holds typed references to the children of the view_gift_animator_car1 layout, whose root is a
 * LinearLayout. Both inflate methods build the view tree and hand it to bind. bind looks up each
 * required child by id in a fixed order and calls the private constructor only when all eight are
 * found. Every public field is therefore non-null and final on any instance, and getRoot returns
 * the same root that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ViewGiftAnimatorCar1Binding implements ViewBinding {
    /**
     * Cast from the view passed to bind, so a root of any other type fails with ClassCastException
     * before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout flCarDown;

    @NonNull
    public final LinearLayout flCarUp;

    @NonNull
    public final ImageView ivCarDownBackTyre;

    @NonNull
    public final ImageView ivCarDownFrontTyre;

    @NonNull
    public final ImageView ivCarUpBackTyre;

    @NonNull
    public final ImageView ivCarUpFrontTyre;

    @NonNull
    public final TextView tvGiftDesc;

    @NonNull
    public final TextView tvGiftDescCarUp;

    private ViewGiftAnimatorCar1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout flCarDown,
            @NonNull LinearLayout flCarUp, @NonNull ImageView ivCarDownBackTyre,
            @NonNull ImageView ivCarDownFrontTyre, @NonNull ImageView ivCarUpBackTyre,
            @NonNull ImageView ivCarUpFrontTyre, @NonNull TextView tvGiftDesc,
            @NonNull TextView tvGiftDescCarUp) {
        this.rootView = rootView;
        this.flCarDown = flCarDown;
        this.flCarUp = flCarUp;
        this.ivCarDownBackTyre = ivCarDownBackTyre;
        this.ivCarDownFrontTyre = ivCarDownFrontTyre;
        this.ivCarUpBackTyre = ivCarUpBackTyre;
        this.ivCarUpFrontTyre = ivCarUpFrontTyre;
        this.tvGiftDesc = tvGiftDesc;
        this.tvGiftDescCarUp = tvGiftDescCarUp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGiftAnimatorCar1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to inflate but with attachToRoot false, so the root gets layout params suited
     * to that parent without being added to it. The root is added afterwards only when
     * attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static ViewGiftAnimatorCar1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_gift_animator_car1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGiftAnimatorCar1Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Every step stores its id before the lookup, so the value at the break is the one that
        // failed. If fl_car_down is found and fl_car_up is not, the second check breaks with id
        // equal to R.id.fl_car_up, and the later lookups never run.
        missingId: {
            id = R.id.fl_car_down;
            // findChildViewById searches the descendants of rootView rather than rootView itself,
            // and returns null when no view has the id.
            LinearLayout flCarDown = ViewBindings.findChildViewById(rootView, id);
            if (flCarDown == null) {
                break missingId;
            }

            id = R.id.fl_car_up;
            LinearLayout flCarUp = ViewBindings.findChildViewById(rootView, id);
            if (flCarUp == null) {
                break missingId;
            }

            id = R.id.iv_car_down_back_tyre;
            ImageView ivCarDownBackTyre = ViewBindings.findChildViewById(rootView, id);
            if (ivCarDownBackTyre == null) {
                break missingId;
            }

            id = R.id.iv_car_down_front_tyre;
            ImageView ivCarDownFrontTyre = ViewBindings.findChildViewById(rootView, id);
            if (ivCarDownFrontTyre == null) {
                break missingId;
            }

            id = R.id.iv_car_up_back_tyre;
            ImageView ivCarUpBackTyre = ViewBindings.findChildViewById(rootView, id);
            if (ivCarUpBackTyre == null) {
                break missingId;
            }

            id = R.id.iv_car_up_front_tyre;
            ImageView ivCarUpFrontTyre = ViewBindings.findChildViewById(rootView, id);
            if (ivCarUpFrontTyre == null) {
                break missingId;
            }

            id = R.id.tv_gift_desc;
            TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftDesc == null) {
                break missingId;
            }

            id = R.id.tv_gift_desc_car_up;
            TextView tvGiftDescCarUp = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftDescCarUp == null) {
                break missingId;
            }

            return new ViewGiftAnimatorCar1Binding((LinearLayout) rootView, flCarDown, flCarUp,
                    ivCarDownBackTyre, ivCarDownFrontTyre, ivCarUpBackTyre, ivCarUpFrontTyre,
                    tvGiftDesc, tvGiftDescCarUp);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // message names the missing view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
