/*
 * Binds the private-chat long-click menu layout, whose root is a HorizontalScrollView, to typed
 * fields. inflate builds R.layout.dialog_private_chat_long_click_menu and passes the root to bind.
 * Bind finds the LinearLayout by id and builds the object, so getRoot returns the scroll view
 * rather than a LinearLayout.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class DialogPrivateChatLongClickMenuBinding implements ViewBinding {
  /**
   * Root typed as HorizontalScrollView; getRoot returns it with that type through a covariant
   * override of ViewBinding.getRoot.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Found among the root's descendants by findChildViewById; the root itself is not checked for
   * this id.
   */
  @NonNull
  public final LinearLayout llContent;

  private DialogPrivateChatLongClickMenuBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateChatLongClickMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateChatLongClickMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_private_chat_long_click_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateChatLongClickMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // HorizontalScrollView.
      return new DialogPrivateChatLongClickMenuBinding((HorizontalScrollView) rootView, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
