/*
 * Binds act_live_profit_record: a LinearLayout containing a summary text view, a pull-to-refresh
 * list and an included empty-tips sub-layout, which is bound through its own binding class.
 * inflate builds the tree and calls bind. bind requires all three ids and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.SDProgressPullToRefreshListView;

public final class ActLiveProfitRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the nested binding made from the included view, not the View itself.
     */
    @NonNull
    public final IncludeDoNotContributeBinding llEmptyTips;

    @NonNull
    public final SDProgressPullToRefreshListView lvRecord;

    @NonNull
    public final TextView tvSummary;

    private ActLiveProfitRecordBinding(@NonNull LinearLayout rootView,
                                       @NonNull IncludeDoNotContributeBinding llEmptyTips,
                                       @NonNull SDProgressPullToRefreshListView lvRecord,
                                       @NonNull TextView tvSummary) {
        this.rootView = rootView;
        this.llEmptyTips = llEmptyTips;
        this.lvRecord = lvRecord;
        this.tvSummary = tvSummary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActLiveProfitRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActLiveProfitRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // parent only supplies layout params. If attachToParent is true, parent must be non-null,
        // since addView is called on it next.
        View root = inflater.inflate(R.layout.act_live_profit_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActLiveProfitRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id records the lookup in progress, so the message after the block names the view that
        // caused the break.
        missingId: {
            id = R.id.ll_empty_tips;
            View llEmptyTips = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyTips == null) {
                break missingId;
            }
            // Runs before lv_record is checked, so a failure inside the nested bind surfaces first
            // even if later views are also missing. Such a failure propagates directly and does
            // not pass through the break.
            IncludeDoNotContributeBinding binding_llEmptyTips = IncludeDoNotContributeBinding.bind(llEmptyTips);

            id = R.id.lv_record;
            SDProgressPullToRefreshListView lvRecord = ViewBindings.findChildViewById(rootView, id);
            if (lvRecord == null) {
                break missingId;
            }

            id = R.id.tv_summary;
            TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvSummary == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, the cast throws ClassCastException after all
            // three lookups have passed.
            return new ActLiveProfitRecordBinding((LinearLayout) rootView, binding_llEmptyTips, lvRecord, tvSummary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
