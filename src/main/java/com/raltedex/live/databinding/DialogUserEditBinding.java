/*
 * Gives typed access to the views in the dialog_user_edit layout: a ClearEditText, two text views
 * and a plain status view. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up each child by ID in a fixed order and builds the holder only
 * when all four are found. The first missing child ends the lookups and raises a
 * NullPointerException that carries that ID's resource name.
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

import com.raltedex.library.customview.ClearEditText;
import com.raltedex.live.R;

public final class DialogUserEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etEditDialog;

  @NonNull
  public final TextView tvTextLimit;

  @NonNull
  public final TextView tvTextNickInfo;

  @NonNull
  public final View vStatus;

  /**
   * Private, so every instance comes from bind, and only after all four lookups have returned
   * non-null views.
   */
  private DialogUserEditBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etEditDialog,
      @NonNull TextView tvTextLimit, @NonNull TextView tvTextNickInfo, @NonNull View vStatus) {
    this.rootView = rootView;
    this.etEditDialog = etEditDialog;
    this.tvTextLimit = tvTextLimit;
    this.tvTextNickInfo = tvTextNickInfo;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is done by hand below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserEditBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_edit_dialog;
      ClearEditText etEditDialog = ViewBindings.findChildViewById(rootView, id);
      if (etEditDialog == null) {
        break missingId;
      }

      id = R.id.tv_text_limit;
      TextView tvTextLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLimit == null) {
        break missingId;
      }

      id = R.id.tv_text_nick_info;
      TextView tvTextNickInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNickInfo == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogUserEditBinding((LinearLayout) rootView, etEditDialog, tvTextLimit,
          tvTextNickInfo, vStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
