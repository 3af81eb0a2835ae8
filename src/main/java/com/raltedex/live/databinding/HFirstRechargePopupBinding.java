/*
 * Binds a layout with a RelativeLayout root to two ImageView children held as iv and ivClose.
 * inflate builds the tree without attaching it first and passes it on. bind finds both children by
 * id and returns the wrapper, or throws a NullPointerException naming whichever id failed first.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class HFirstRechargePopupBinding implements ViewBinding {

    @NonNull

    private final RelativeLayout rootView;


    @NonNull

    public final ImageView iv;


    @NonNull

    public final ImageView ivClose;

    /**
     * Private, so bind is the only way to create an instance. Both parameters share the ImageView
     * type, so their order in the call matters.
     */
    private HFirstRechargePopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
                                       @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivClose = ivClose;
    }

    @Override

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static HFirstRechargePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static HFirstRechargePopupBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root rather than the parent.
        // Attaching happens only when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.h_first_recharge_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static HFirstRechargePopupBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after both lookups succeed.
            return new HFirstRechargePopupBinding((RelativeLayout) rootView, iv, ivClose);
        }
        // If neither image view exists, id still holds the first one's id, because the break
        // happens before the second lookup runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
