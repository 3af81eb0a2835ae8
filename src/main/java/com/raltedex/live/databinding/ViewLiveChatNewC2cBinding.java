/*
 * Wraps the view_live_chat_new_c2c layout, resolving its two child LinearLayouts by id in bind and
 * holding them with the root. Both inflate overloads end in bind. If a child is missing, bind
 * throws with that child's resource name. The private constructor means every instance comes from
 * a checked tree.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ViewLiveChatNewC2cBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChatRight;

  @NonNull
  public final LinearLayout llRead;

  private ViewLiveChatNewC2cBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChatRight, @NonNull LinearLayout llRead) {
    this.rootView = rootView;
    this.llChatRight = llChatRight;
    this.llRead = llRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveChatNewC2cBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveChatNewC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout's own
    // root. The parent, if any, only sets LayoutParams.
    View root = inflater.inflate(R.layout.view_live_chat_new_c2c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveChatNewC2cBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A null lookup breaks out of this block to the throw. ll_chat_right is checked first, so when
    // both are absent only it is named.
    missingId: {
      id = R.id.ll_chat_right;
      LinearLayout llChatRight = ViewBindings.findChildViewById(rootView, id);
      if (llChatRight == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
      if (llRead == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, otherwise ClassCastException is
      // thrown.
      return new ViewLiveChatNewC2cBinding((LinearLayout) rootView, llChatRight, llRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
