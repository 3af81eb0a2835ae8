/*
 * Gives typed access to the item_live_user layout: a ConstraintLayout root holding an ImageView,
 * two CircleImageViews and an SVGAImageView from the svgaplayer library. The inflate overloads
 * create the tree and pass it to bind. bind finds each child by id in a fixed order and builds the
 * binding only when all four are present; otherwise it throws naming the first missing id.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemLiveUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivKing;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final CircleImageView ivSex;

  /**
   * bind casts the lookup for svga_iv_headFrame to SVGAImageView. A plain ImageView under that id
   * would throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SVGAImageView svgaIvHeadFrame;

  private ItemLiveUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivKing,
      @NonNull CircleImageView ivPic, @NonNull CircleImageView ivSex,
      @NonNull SVGAImageView svgaIvHeadFrame) {
    this.rootView = rootView;
    this.ivKing = ivKing;
    this.ivPic = ivPic;
    this.ivSex = ivSex;
    this.svgaIvHeadFrame = svgaIvHeadFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the inflated root its layout params. Attaching happens through addView only when
   * attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is iv_king, iv_pic, iv_sex, svga_iv_headFrame. For example, if iv_pic and iv_sex
      // are both absent, the message names iv_pic.
      id = R.id.iv_king;
      ImageView ivKing = ViewBindings.findChildViewById(rootView, id);
      if (ivKing == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      CircleImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      CircleImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.svga_iv_headFrame;
      SVGAImageView svgaIvHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (svgaIvHeadFrame == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all four children were
      // found.
      return new ItemLiveUserBinding((ConstraintLayout) rootView, ivKing, ivPic, ivSex,
          svgaIvHeadFrame);
    }
    // The message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
