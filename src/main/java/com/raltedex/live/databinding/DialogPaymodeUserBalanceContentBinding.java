/*
 * Binds the paymode user-balance layout, whose only named child is one TextView, to a typed field
 * under its LinearLayout root. inflate creates the tree from
 * R.layout.dialog_paymode_user_balance_content and calls bind, which finds the TextView or throws
 * an error naming it.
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

public final class DialogPaymodeUserBalanceContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child field; bind never returns an object with this null, because a missed lookup
   * throws instead.
   */
  @NonNull
  public final TextView tvBalance;

  private DialogPaymodeUserBalanceContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymodeUserBalanceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymodeUserBalanceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind sees the layout root; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_paymode_user_balance_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymodeUserBalanceContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      return new DialogPaymodeUserBalanceContentBinding((LinearLayout) rootView, tvBalance);
    }
    // There is only one lookup, so this message always names tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
