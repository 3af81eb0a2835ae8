/*
 * Binds the gift-count list layout. It holds nine labels: tv_num_0 and tv_other_num as
 * RoundTextView and tv_num_1 through tv_num_7 as plain TextView. bind resolves them one by one in
 * that order and throws on the first id it cannot find. inflate only builds the tree and delegates
 * to bind, so both paths produce the same fully populated object.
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

public final class HViewGiftNumListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and tvOtherNum are typed RoundTextView. The generic lookup result is cast on
   * assignment, so a plain TextView under that id in the layout fails with ClassCastException.
   */
  @NonNull
  public final RoundTextView tvNum0;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final RoundTextView tvOtherNum;

  private HViewGiftNumListBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView tvNum0,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvNum4, @NonNull TextView tvNum5, @NonNull TextView tvNum6,
      @NonNull TextView tvNum7, @NonNull RoundTextView tvOtherNum) {
    this.rootView = rootView;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvOtherNum = tvOtherNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HViewGiftNumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HViewGiftNumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but never attaches the view. addView below does that, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.h_view_gift_num_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HViewGiftNumListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The search order sets which id is reported. If tv_num_3 and tv_other_num are both absent,
      // only tv_num_3 appears in the error, because the block breaks before reaching later
      // lookups.
      id = R.id.tv_num_0;
      RoundTextView tvNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum0 == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num_3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num_4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num_5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num_6;
      TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_num_7;
      TextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tv_other_num;
      RoundTextView tvOtherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine lookups succeed. A root of
      // another type therefore surfaces as ClassCastException, and only once every child has been
      // found.
      return new HViewGiftNumListBinding((LinearLayout) rootView, tvNum0, tvNum1, tvNum2, tvNum3,
          tvNum4, tvNum5, tvNum6, tvNum7, tvOtherNum);
    }
    // getResourceName turns the numeric id into its name for the message. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
