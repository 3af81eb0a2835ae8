/*
 * Binds the act_live_profit_exchange layout into one object of final typed fields. The layout is a
 * LinearLayout holding an amount input, an image, two linear layouts, a list view, several text
 * views and a custom ticket text view. Callers obtain the binding from either inflate overload, or
 * from bind on an already built tree. bind checks all ten ids in the order the fields are declared
 * and throws on the first that is missing, naming its resource. No partly filled binding is ever
 * returned.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.LiveStringTicketTextView;

public final class ActLiveProfitExchangeBinding implements ViewBinding {
    /**
     * Returned by getRoot. Unlike the other fields it is not looked up by id; it is the view
     * passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etMoney;

    @NonNull
    public final ImageView ivDiamond;

    @NonNull
    public final LinearLayout llOtherTicketExchange;

    @NonNull
    public final LinearLayout llUseableTicket;

    @NonNull
    public final ListView lvExchangeRule;

    @NonNull
    public final TextView tvDoExchange;

    @NonNull
    public final TextView tvExchangeRate;

    @NonNull
    public final TextView tvMoneyToDiamonds;

    /**
     * Looked up with its custom type, so the view under this id must be that class.
     * findChildViewById is generic, and assigning a view of another class to this type throws
     * ClassCastException, not the missing-view exception.
     */
    @NonNull
    public final LiveStringTicketTextView tvUnitAndEquals;

    @NonNull
    public final TextView tvUseableTicket;

    /**
     * Private, so every instance has passed bind's checks; the arguments are stored as given, with
     * no checks of their own.
     */
    private ActLiveProfitExchangeBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
                                         @NonNull ImageView ivDiamond, @NonNull LinearLayout llOtherTicketExchange,
                                         @NonNull LinearLayout llUseableTicket, @NonNull ListView lvExchangeRule,
                                         @NonNull TextView tvDoExchange, @NonNull TextView tvExchangeRate,
                                         @NonNull TextView tvMoneyToDiamonds,
                                         @NonNull LiveStringTicketTextView tvUnitAndEquals,
                                         @NonNull TextView tvUseableTicket) {
        this.rootView = rootView;
        this.etMoney = etMoney;
        this.ivDiamond = ivDiamond;
        this.llOtherTicketExchange = llOtherTicketExchange;
        this.llUseableTicket = llUseableTicket;
        this.lvExchangeRule = lvExchangeRule;
        this.tvDoExchange = tvDoExchange;
        this.tvExchangeRate = tvExchangeRate;
        this.tvMoneyToDiamonds = tvMoneyToDiamonds;
        this.tvUnitAndEquals = tvUnitAndEquals;
        this.tvUseableTicket = tvUseableTicket;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActLiveProfitExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root gets no parent-derived layout params and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActLiveProfitExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing parent with false gives the root layout params from parent without attaching it.
        // Attaching is done below only on request, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.act_live_profit_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActLiveProfitExchangeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is written to id before its lookup, so a break carries the failing id out of the
        // block. Example: if et_money and iv_diamond resolve but ll_other_ticket_exchange does
        // not, the third break fires with id equal to R.id.ll_other_ticket_exchange, and the
        // remaining seven ids are never looked up.
        missingId: {
            id = R.id.et_money;
            EditText etMoney = ViewBindings.findChildViewById(rootView, id);
            if (etMoney == null) {
                break missingId;
            }

            id = R.id.iv_diamond;
            ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamond == null) {
                break missingId;
            }

            id = R.id.ll_other_ticket_exchange;
            LinearLayout llOtherTicketExchange = ViewBindings.findChildViewById(rootView, id);
            if (llOtherTicketExchange == null) {
                break missingId;
            }

            id = R.id.ll_useable_ticket;
            LinearLayout llUseableTicket = ViewBindings.findChildViewById(rootView, id);
            if (llUseableTicket == null) {
                break missingId;
            }

            id = R.id.lv_exchange_rule;
            ListView lvExchangeRule = ViewBindings.findChildViewById(rootView, id);
            if (lvExchangeRule == null) {
                break missingId;
            }

            id = R.id.tv_do_exchange;
            TextView tvDoExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvDoExchange == null) {
                break missingId;
            }

            id = R.id.tv_exchange_rate;
            TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeRate == null) {
                break missingId;
            }

            id = R.id.tv_money_to_diamonds;
            TextView tvMoneyToDiamonds = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyToDiamonds == null) {
                break missingId;
            }

            id = R.id.tv_unit_and_equals;
            LiveStringTicketTextView tvUnitAndEquals = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitAndEquals == null) {
                break missingId;
            }

            id = R.id.tv_useable_ticket;
            TextView tvUseableTicket = ViewBindings.findChildViewById(rootView, id);
            if (tvUseableTicket == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the bound view is not a LinearLayout,
            // even after all ten lookups have passed.
            return new ActLiveProfitExchangeBinding((LinearLayout) rootView, etMoney, ivDiamond,
                    llOtherTicketExchange, llUseableTicket, lvExchangeRule, tvDoExchange, tvExchangeRate,
                    tvMoneyToDiamonds, tvUnitAndEquals, tvUseableTicket);
        }
        // Reached only by a break; the resource name of the recorded id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
