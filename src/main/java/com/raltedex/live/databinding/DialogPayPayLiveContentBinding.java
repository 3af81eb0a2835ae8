/*
 * Binds the pay-live content layout, a LinearLayout root holding an EditText and a TextView, to
 * typed final fields. inflate builds the tree from R.layout.dialog_pay_pay_live_content and passes
 * its root to bind. Bind looks up both children and constructs the object, or throws if either is
 * absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class DialogPayPayLiveContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text input under R.id.et_diamond; bind looks it up first, so if both children are missing the
   * error names this one.
   */
  @NonNull
  public final EditText etDiamond;

  @NonNull
  public final TextView tvTextMaxMin;

  private DialogPayPayLiveContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDiamond, @NonNull TextView tvTextMaxMin) {
    this.rootView = rootView;
    this.etDiamond = etDiamond;
    this.tvTextMaxMin = tvTextMaxMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayPayLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPayLiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; the view is added afterwards when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_pay_live_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayPayLiveContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_diamond;
      EditText etDiamond = ViewBindings.findChildViewById(rootView, id);
      if (etDiamond == null) {
        break missingId;
      }

      id = R.id.tv_text_max_min;
      TextView tvTextMaxMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMaxMin == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new DialogPayPayLiveContentBinding((LinearLayout) rootView, etDiamond, tvTextMaxMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
