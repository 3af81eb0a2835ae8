/*
 * Binds a popup layout with a RelativeLayout root to eight typed children: two LinearLayout, two
 * RoundTextView and four TextView. inflate creates the tree and hands it to bind. bind looks each
 * child up by id in field order and either stores all eight through the private constructor or
 * throws a NullPointerException naming the first absent id.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.flyco.roundview.RoundTextView;

public final class HExchangeDiamondsPopupBinding implements ViewBinding {

    @NonNull

    private final RelativeLayout rootView;


    @NonNull

    public final LinearLayout ll0;


    @NonNull

    public final LinearLayout ll1;


    /**
     * tvCancel and tvOk are typed as RoundTextView, not TextView. A view of another class under
     * these ids makes bind throw ClassCastException instead of the missing-view error.
     */
    @NonNull

    public final RoundTextView tvCancel;


    @NonNull

    public final TextView tvDiamondsNum;


    @NonNull

    public final RoundTextView tvOk;


    @NonNull

    public final TextView tvTicketName;


    @NonNull

    public final TextView tvTicketNum;


    @NonNull

    public final TextView tvTitle;

    /**
     * Two LinearLayout, two RoundTextView and four TextView parameters sit side by side. The
     * argument order in bind must match this list exactly, since a swap would compile and wire the
     * wrong view.
     */
    private HExchangeDiamondsPopupBinding(@NonNull RelativeLayout rootView,
                                          @NonNull LinearLayout ll0, @NonNull LinearLayout ll1, @NonNull RoundTextView tvCancel, @NonNull TextView tvDiamondsNum, @NonNull RoundTextView tvOk, @NonNull TextView tvTicketName, @NonNull TextView tvTicketNum, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ll0 = ll0;
        this.ll1 = ll1;
        this.tvCancel = tvCancel;
        this.tvDiamondsNum = tvDiamondsNum;
        this.tvOk = tvOk;
        this.tvTicketName = tvTicketName;
        this.tvTicketNum = tvTicketNum;
        this.tvTitle = tvTitle;
    }

    @Override

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static HExchangeDiamondsPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static HExchangeDiamondsPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not the parent.
        // Attaching, if asked, follows and then requires a non-null parent.
        View root = inflater.inflate(R.layout.h_exchange_diamonds_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static HExchangeDiamondsPopupBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in field order, so ll_0 is checked first and tv_title last. When several
            // ids are absent, only the first in this order appears in the error.
            id = R.id.ll_0;
            LinearLayout ll0 = ViewBindings.findChildViewById(rootView, id);
            if (ll0 == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_diamonds_num;
            TextView tvDiamondsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondsNum == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            RoundTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_ticket_name;
            TextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketName == null) {
                break missingId;
            }

            id = R.id.tv_ticket_num;
            TextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The RelativeLayout cast of the root is
            // the final check and throws ClassCastException for any other root type.
            return new HExchangeDiamondsPopupBinding((RelativeLayout) rootView, ll0, ll1, tvCancel,
                    tvDiamondsNum, tvOk, tvTicketName, tvTicketNum, tvTitle);
        }
        // Example: a layout holding every view except tv_ticket_num breaks at that lookup with id
        // still set to its value. The message then reads Missing required view with ID: followed
        // by a name of the form package:id/tv_ticket_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
