/*
 * Binds the custom_edittext_bottom_popup layout: a LinearLayout root holding btnFinish, the
 * etComment EditText and the tvEditTitle TextView. Both inflate overloads end in bind, the only
 * place an instance is built. It succeeds only when all three children are found below the root.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class CustomEdittextBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  /**
   * bind attaches no listeners or text watchers here; reading or changing the text is left to the
   * holder of the binding.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvEditTitle;

  private CustomEdittextBottomPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFinish, @NonNull EditText etComment, @NonNull TextView tvEditTitle) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.etComment = etComment;
    this.tvEditTitle = tvEditTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no layout params from a container,
    // nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is always the layout's own root; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.custom_edittext_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so on a null result the break leaves id at the missing
    // view, and later lookups are skipped.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tv_edit_title;
      TextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTitle == null) {
        break missingId;
      }

      return new CustomEdittextBottomPopupBinding((LinearLayout) rootView, btnFinish, etComment,
          tvEditTitle);
    }
    // For a layout without et_comment, btn_finish is found, id is left at R.id.et_comment, and the
    // exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
