/*
 * Binds the h_red_packet_tips_popup layout: a ConstraintLayout root holding an ImageView, three
 * TextViews and a RoundTextView. The inflate overloads build the view tree and hand it to bind,
 * which resolves each child by id in sequence. The binding is created only when all five exist;
 * otherwise the first missing id is reported.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.flyco.roundview.RoundTextView;

public final class HRedPacketTipsPopupBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RoundTextView tvSend;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so bind is the single entry point and its checks always run first.
   */
  private HRedPacketTipsPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvCount, @NonNull TextView tvDesc, @NonNull RoundTextView tvSend,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvSend = tvSend;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HRedPacketTipsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HRedPacketTipsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the explicit addView attaches, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.h_red_packet_tips_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HRedPacketTipsPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in order, with id updated before each one; if tv_send is missing, the break
    // happens with id on tv_send, and tv_text is never searched.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_send;
      RoundTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new HRedPacketTipsPopupBinding((ConstraintLayout) rootView, ivBg, tvCount, tvDesc,
          tvSend, tvText);
    }
    // The failing id becomes a resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
