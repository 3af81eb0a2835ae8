/*
 * Binds the h_mystery_desc_popup layout, rooted at a RelativeLayout, to a ScrollView, two
 * TextViews and a RoundTextView. inflate produces the view tree and passes its root to bind. bind
 * looks up sv, tv_content, tv_ok and tv_title in turn and throws a NullPointerException naming the
 * first id it cannot find. A returned binding holds all four views, plus the root available from
 * getRoot.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.flyco.roundview.RoundTextView;

public final class HMysteryDescPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a plain ScrollView; bind checks only that it exists, not where tvContent sits
   * relative to it.
   */
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private HMysteryDescPopupBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView sv,
      @NonNull TextView tvContent, @NonNull RoundTextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sv = sv;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HMysteryDescPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HMysteryDescPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which is what bind receives.
    View root = inflater.inflate(R.layout.h_mystery_desc_popup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HMysteryDescPopupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      RoundTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even though
      // every child was found.
      return new HMysteryDescPopupBinding((RelativeLayout) rootView, sv, tvContent, tvOk, tvTitle);
    }
    // For example, if sv is found and tv_content is absent, id is R.id.tv_content here, and tv_ok
    // and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
