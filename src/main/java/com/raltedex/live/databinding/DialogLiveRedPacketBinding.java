/*
 * Gives typed access to the views of the dialog_live_red_packet layout under a ConstraintLayout
 * root. The inflate overloads build the layout and pass its root to bind, which finds nine
 * required children in a fixed order. The root itself is also stored in the root field, so it can
 * be read through that field as well as through getRoot. Any absent child stops binding with a
 * NullPointerException naming its id, so no binding is ever partly filled.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class DialogLiveRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCry;

  @NonNull
  public final ImageView ivRedPacketGet;

  @NonNull
  public final RelativeLayout rlDiamond;

  /**
   * Holds the same object as rootView, because bind casts the root instead of looking up a child
   * for it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCry;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvGetDiamond;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvRandom;

  private DialogLiveRedPacketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCry, @NonNull ImageView ivRedPacketGet, @NonNull RelativeLayout rlDiamond,
      @NonNull ConstraintLayout root, @NonNull TextView tvCry, @NonNull TextView tvDiamonds,
      @NonNull TextView tvGetDiamond, @NonNull TextView tvOver, @NonNull TextView tvRandom) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCry = ivCry;
    this.ivRedPacketGet = ivRedPacketGet;
    this.rlDiamond = rlDiamond;
    this.root = root;
    this.tvCry = tvCry;
    this.tvDiamonds = tvDiamonds;
    this.tvGetDiamond = tvGetDiamond;
    this.tvOver = tvOver;
    this.tvRandom = tvRandom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_live_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRedPacketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so the exception below names whichever lookup failed first.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cry;
      ImageView ivCry = ViewBindings.findChildViewById(rootView, id);
      if (ivCry == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_get;
      ImageView ivRedPacketGet = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketGet == null) {
        break missingId;
      }

      id = R.id.rl_diamond;
      RelativeLayout rlDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rlDiamond == null) {
        break missingId;
      }

      // The layout root itself uses the root id, and findChildViewById only searches below
      // rootView, so the root is taken by casting. No id is set here, so a root of another type
      // throws ClassCastException rather than the missing-id message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_cry;
      TextView tvCry = ViewBindings.findChildViewById(rootView, id);
      if (tvCry == null) {
        break missingId;
      }

      id = R.id.tv_diamonds;
      TextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_get_diamond;
      TextView tvGetDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDiamond == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_random;
      TextView tvRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvRandom == null) {
        break missingId;
      }

      // rootView and root are both the same ConstraintLayout, passed once as the private root and
      // once as the public field.
      return new DialogLiveRedPacketBinding((ConstraintLayout) rootView, ivBg, ivCry,
          ivRedPacketGet, rlDiamond, root, tvCry, tvDiamonds, tvGetDiamond, tvOver, tvRandom);
    }
    // Reached only through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
