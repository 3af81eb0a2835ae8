/*
 * Wraps a layout with a LinearLayout root and one required HShareView child under the id
 * view_share. Both inflate overloads end in bind. bind returns the wrapper when that child exists
 * and otherwise throws a NullPointerException naming the id.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.hxp.share.HShareView;
import com.raltedex.live.R;

public final class HDialogShareBinding implements ViewBinding {

    @NonNull

    private final LinearLayout rootView;


    @NonNull

    public final HShareView viewShare;

    private HDialogShareBinding(@NonNull LinearLayout rootView, @NonNull HShareView viewShare) {
        this.rootView = rootView;
        this.viewShare = viewShare;
    }

    @Override

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static HDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static HDialogShareBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so root is the layout and not the parent. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.h_dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static HDialogShareBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.view_share;
            HShareView viewShare = ViewBindings.findChildViewById(rootView, id);
            if (viewShare == null) {
                break missingId;
            }

            // With one required child, this is the only success path. The LinearLayout cast throws
            // ClassCastException if the root has another type.
            return new HDialogShareBinding((LinearLayout) rootView, viewShare);
        }
        // The only id that can reach here is view_share, reported as a name of the form
        // package:id/view_share.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
