/*
 * Binds the private-chat function layout, whose single required child is a sliding play view.
 * inflate builds the tree and passes the root to bind, which either finds spv_content and wraps it
 * with the root, or throws naming that id.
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

import com.raltedex.library.customview.SDSlidingPlayView;
import com.raltedex.live.R;

public final class ViewLivePrivateChatFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDSlidingPlayView spvContent;

  private ViewLivePrivateChatFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull SDSlidingPlayView spvContent) {
    this.rootView = rootView;
    this.spvContent = spvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePrivateChatFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePrivateChatFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not the parent, is returned; it is attached
    // below only when asked, and a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.view_live_private_chat_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePrivateChatFunctionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A single lookup guards the return; when it fails, control leaves the block with id set to
    // R.id.spv_content.
    missingId: {
      id = R.id.spv_content;
      SDSlidingPlayView spvContent = ViewBindings.findChildViewById(rootView, id);
      if (spvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, so bind on a view from another layout
      // throws ClassCastException.
      return new ViewLivePrivateChatFunctionBinding((LinearLayout) rootView, spvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
