/*
 * Holds direct references to the views of the view_live_gift_play layout so callers can reach them
 * without repeated lookups. Callers get an instance through either inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind on a root they already hold.
 * bind finds each required child by id. The private constructor stores the views only once all
 * eleven were found, so every public field is set for the life of the binding.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;

/**
 * The binding's fields are final and set once; the views they point to stay in the layout tree
 * under the root.
 */
public final class ViewLiveGiftPlayBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot so the ViewBinding
   * contract returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBig;

  @NonNull
  public final FrameLayout flSmall;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llGiftNumber;

  @NonNull
  public final TextView tvBigInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGiftNumber;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSmallInfo;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ViewLiveGiftPlayBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBig,
      @NonNull FrameLayout flSmall, @NonNull ImageView ivGift,
      @NonNull CircleImageView ivHeadImage, @NonNull LinearLayout ll,
      @NonNull LinearLayout llGiftNumber, @NonNull TextView tvBigInfo, @NonNull TextView tvContent,
      @NonNull TextView tvGiftNumber, @NonNull TextView tvNickname, @NonNull TextView tvSmallInfo) {
    this.rootView = rootView;
    this.flBig = flBig;
    this.flSmall = flSmall;
    this.ivGift = ivGift;
    this.ivHeadImage = ivHeadImage;
    this.ll = ll;
    this.llGiftNumber = llGiftNumber;
    this.tvBigInfo = tvBigInfo;
    this.tvContent = tvContent;
    this.tvGiftNumber = tvGiftNumber;
    this.tvNickname = tvNickname;
    this.tvSmallInfo = tvSmallInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveGiftPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build params from, so a
    // caller adding it later must supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveGiftPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while still returning this layout's own root rather than parent; attaching is then done
    // explicitly below.
    View root = inflater.inflate(R.layout.view_live_gift_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is shared by both inflate paths and by callers holding an already inflated root.
    return bind(root);
  }

  @NonNull
  public static ViewLiveGiftPlayBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so when a lookup fails and control leaves the
    // block, it names the missing view for the message below.
    int id;
    // Each lookup that returns null breaks out of this labeled block; passing every check reaches
    // the return, so the code after the block runs only on failure.
    missingId: {
      id = R.id.fl_big;
      // findChildViewById searches the root's descendants, not the root itself.
      FrameLayout flBig = ViewBindings.findChildViewById(rootView, id);
      if (flBig == null) {
        break missingId;
      }

      id = R.id.fl_small;
      FrameLayout flSmall = ViewBindings.findChildViewById(rootView, id);
      if (flSmall == null) {
        break missingId;
      }

      // Lookups run in this fixed order and the first null wins: if fl_big and fl_small exist but
      // iv_gift does not, id is R.id.iv_gift at the break and the later views are never looked up.
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      CircleImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_gift_number;
      LinearLayout llGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (llGiftNumber == null) {
        break missingId;
      }

      id = R.id.tv_big_info;
      TextView tvBigInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBigInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_number;
      TextView tvGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNumber == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_small_info;
      TextView tvSmallInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewLiveGiftPlayBinding((LinearLayout) rootView, flBig, flSmall, ivGift,
          ivHeadImage, ll, llGiftNumber, tvBigInfo, tvContent, tvGiftNumber, tvNickname,
          tvSmallInfo);
    }
    // Resolves the numeric id to its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than left as a null field, so a binding
    // never exists with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
