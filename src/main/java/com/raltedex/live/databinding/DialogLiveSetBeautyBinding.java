/*
 * Gives typed access to the views of the dialog_live_set_beauty layout under a LinearLayout root.
 * The inflate overloads build the layout and pass its root to bind. bind finds seven required
 * children in a fixed order and stores them in one instance whose fields never change. If a child
 * cannot be found, bind throws a NullPointerException naming the first absent id, so callers never
 * receive a binding with a null field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.customview.SDGridLinearLayout;
import com.raltedex.live.R;

public final class DialogLiveSetBeautyBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDGridLinearLayout layoutFilter;

  @NonNull
  public final LinearLayout llBeauty;

  @NonNull
  public final LinearLayout llWhiten;

  @NonNull
  public final SeekBar sbBeauty;

  @NonNull
  public final SeekBar sbWhiten;

  @NonNull
  public final TextView tvBeautyPercent;

  @NonNull
  public final TextView tvWhitenPercent;

  /**
   * Private, so instances are created only through bind after every lookup has succeeded.
   */
  private DialogLiveSetBeautyBinding(@NonNull LinearLayout rootView,
      @NonNull SDGridLinearLayout layoutFilter, @NonNull LinearLayout llBeauty,
      @NonNull LinearLayout llWhiten, @NonNull SeekBar sbBeauty, @NonNull SeekBar sbWhiten,
      @NonNull TextView tvBeautyPercent, @NonNull TextView tvWhitenPercent) {
    this.rootView = rootView;
    this.layoutFilter = layoutFilter;
    this.llBeauty = llBeauty;
    this.llWhiten = llWhiten;
    this.sbBeauty = sbBeauty;
    this.sbWhiten = sbWhiten;
    this.tvBeautyPercent = tvBeautyPercent;
    this.tvWhitenPercent = tvWhitenPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveSetBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveSetBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root; addView below requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_set_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveSetBeautyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.layoutFilter;
      // findChildViewById is generic, so the cast to SDGridLinearLayout happens at this
      // assignment, and a view of another type under this id throws ClassCastException instead of
      // the missing-id message.
      SDGridLinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.ll_beauty;
      LinearLayout llBeauty = ViewBindings.findChildViewById(rootView, id);
      if (llBeauty == null) {
        break missingId;
      }

      id = R.id.ll_whiten;
      LinearLayout llWhiten = ViewBindings.findChildViewById(rootView, id);
      if (llWhiten == null) {
        break missingId;
      }

      id = R.id.sb_beauty;
      // The same unchecked cast applies here: a non-SeekBar view with the sb_beauty id fails at
      // this assignment.
      SeekBar sbBeauty = ViewBindings.findChildViewById(rootView, id);
      if (sbBeauty == null) {
        break missingId;
      }

      id = R.id.sb_whiten;
      SeekBar sbWhiten = ViewBindings.findChildViewById(rootView, id);
      if (sbWhiten == null) {
        break missingId;
      }

      id = R.id.tv_beauty_percent;
      TextView tvBeautyPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyPercent == null) {
        break missingId;
      }

      id = R.id.tv_whiten_percent;
      TextView tvWhitenPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWhitenPercent == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new DialogLiveSetBeautyBinding((LinearLayout) rootView, layoutFilter, llBeauty,
          llWhiten, sbBeauty, sbWhiten, tvBeautyPercent, tvWhitenPercent);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
