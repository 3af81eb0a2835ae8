/*
 * Binds the h_frag_live_tab_im layout, whose LinearLayout root holds a LiveChatC2CNewView. inflate
 * hands the new root to bind, which looks up the chat view by id. If that view is missing, bind
 * throws a NullPointerException naming the id; otherwise it stores the root both as rootView and
 * as root.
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
import com.raltedex.live.appview.LiveChatC2CNewView;

/**
 * @see R.layout#h_frag_live_tab_im
 */
public final class HFragLiveTabImBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /** @see R.id#liveChatC2CNewView */
  @NonNull public final LiveChatC2CNewView liveChatC2CNewView;

  /** @see R.id#root */
  @NonNull public final LinearLayout root;

  private HFragLiveTabImBinding(@NonNull LinearLayout rootView,
      @NonNull LiveChatC2CNewView liveChatC2CNewView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.liveChatC2CNewView = liveChatC2CNewView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HFragLiveTabImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HFragLiveTabImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; when attachToParent is true it is
    // added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.h_frag_live_tab_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HFragLiveTabImBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.liveChatC2CNewView;
      LiveChatC2CNewView liveChatC2CNewView = ViewBindings.findChildViewById(rootView, id);
      if (liveChatC2CNewView == null) {
        break missingId;
      }

      // The root itself has the root id; it is cast, not looked up, because the lookup only
      // searches below the root.
      LinearLayout root = (LinearLayout) rootView;

      return new HFragLiveTabImBinding((LinearLayout) rootView, liveChatC2CNewView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
