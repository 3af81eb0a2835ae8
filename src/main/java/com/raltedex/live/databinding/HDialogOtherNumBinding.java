/*
 * Binds a dialog layout with a RelativeLayout root to one EditText, one LinearLayout and two
 * TextView children, held in final fields. inflate builds the tree and passes it on. bind looks up
 * each child by id and throws a NullPointerException naming the first absent id.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class HDialogOtherNumBinding implements ViewBinding {

    @NonNull

    private final RelativeLayout rootView;


    @NonNull

    public final EditText etNum;


    @NonNull

    public final LinearLayout llClose;


    @NonNull

    public final TextView tabTitle;


    @NonNull

    public final TextView tvOK;

    /**
     * Private, so only bind creates instances. tabTitle and tvOK are both TextView, so swapping
     * them in the call would compile but bind the wrong views.
     */
    private HDialogOtherNumBinding(@NonNull RelativeLayout rootView, @NonNull EditText etNum,
                                   @NonNull LinearLayout llClose, @NonNull TextView tabTitle,
                                   @NonNull TextView tvOK) {
        this.rootView = rootView;
        this.etNum = etNum;
        this.llClose = llClose;
        this.tabTitle = tabTitle;
        this.tvOK = tvOK;
    }

    @Override

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static HDialogOtherNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static HDialogOtherNumBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root bind expects.
        // Attaching, when asked, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.h_dialog_other_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static HDialogOtherNumBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so that a break leaves the failing id behind. Lookups
            // follow field order, so et_num is checked first.
            id = R.id.et_num;
            EditText etNum = ViewBindings.findChildViewById(rootView, id);
            if (etNum == null) {
                break missingId;
            }

            id = R.id.ll_close;
            LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
            if (llClose == null) {
                break missingId;
            }

            id = R.id.tab_title;
            TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            id = R.id.tv_OK;
            TextView tvOK = ViewBindings.findChildViewById(rootView, id);
            if (tvOK == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all four children are found. A root of
            // another type throws ClassCastException here.
            return new HDialogOtherNumBinding((RelativeLayout) rootView, etNum, llClose, tabTitle,
                    tvOK);
        }
        // Example: a layout without tv_OK passes the first three lookups and breaks with id set to
        // tv_OK's id. The message then ends with a name of the form package:id/tv_OK.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
