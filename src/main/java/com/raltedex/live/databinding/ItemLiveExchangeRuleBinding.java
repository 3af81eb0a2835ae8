/*
 * Gives direct access to the currency label and diamonds text inside the item_live_exchange_rule
 * layout. Both inflate overloads end in bind, and bind can also be handed a view that was inflated
 * elsewhere. bind finds every child before it builds the holder, so a returned instance has all
 * its fields set and never holds a null.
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
import com.flyco.roundview.RoundTextView;

/**
 * Immutable holder: its fields are set once in the private constructor, which only bind calls.
 */
public final class ItemLiveExchangeRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvCurrency;

  @NonNull
  public final TextView tvDiamonds;

  private ItemLiveExchangeRuleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvCurrency, @NonNull TextView tvDiamonds) {
    this.rootView = rootView;
    this.tvCurrency = tvCurrency;
    this.tvDiamonds = tvDiamonds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveExchangeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attach means the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveExchangeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching happens by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_live_exchange_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveExchangeRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id holding the first missing
    // view; if tv_currency is found but tv_diamonds is not, the exception names tv_diamonds.
    missingId: {
      id = R.id.tv_currency;
      RoundTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_diamonds;
      TextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      return new ItemLiveExchangeRuleBinding((LinearLayout) rootView, tvCurrency, tvDiamonds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
