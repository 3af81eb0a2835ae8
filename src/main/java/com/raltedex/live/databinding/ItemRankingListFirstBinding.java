/*
 * Binds the item_ranking_list_first layout to its LinearLayout root and twelve child views. It
 * matches ItemRankingListBinding except that an ImageView ivPosition takes the place of the
 * tvPositionOther text view, so this layout must define iv_position and need not define
 * tv_position_other. inflate creates the view tree and passes it to bind, which looks up each id
 * in a fixed order and calls the private constructor only after all twelve were found. On the
 * first miss it throws a NullPointerException with that id's resource name, so a returned binding
 * never has a null field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.raltedex.live.view.LiveStringTicketTextView;

public final class ItemRankingListFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeadOther;

  @NonNull
  public final CircleImageView civLevelOther;

  @NonNull
  public final ImageView ivGlobalMaleOther;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivRankOther;

  @NonNull
  public final LinearLayout llIsFollow;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final TextView tvIsFollow;

  @NonNull
  public final TextView tvNicknameOther;

  @NonNull
  public final TextView tvNumOther;

  @NonNull
  public final TextView tvRankingType;

  @NonNull
  public final LiveStringTicketTextView tvTicketName;

  /**
   * Only bind reaches this constructor, so each argument has already passed its null check.
   */
  private ItemRankingListFirstBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeadOther, @NonNull CircleImageView civLevelOther,
      @NonNull ImageView ivGlobalMaleOther, @NonNull ImageView ivPosition,
      @NonNull ImageView ivRankOther, @NonNull LinearLayout llIsFollow,
      @NonNull LinearLayout llItemContent, @NonNull TextView tvIsFollow,
      @NonNull TextView tvNicknameOther, @NonNull TextView tvNumOther,
      @NonNull TextView tvRankingType, @NonNull LiveStringTicketTextView tvTicketName) {
    this.rootView = rootView;
    this.civHeadOther = civHeadOther;
    this.civLevelOther = civLevelOther;
    this.ivGlobalMaleOther = ivGlobalMaleOther;
    this.ivPosition = ivPosition;
    this.ivRankOther = ivRankOther;
    this.llIsFollow = llIsFollow;
    this.llItemContent = llItemContent;
    this.tvIsFollow = tvIsFollow;
    this.tvNicknameOther = tvNicknameOther;
    this.tvNumOther = tvNumOther;
    this.tvRankingType = tvRankingType;
    this.tvTicketName = tvTicketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent layout parameters; the caller adds getRoot()
   * where needed.
   */
  @NonNull
  public static ItemRankingListFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the new root rather than parent; attaching is
    // done by addView instead, which requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_ranking_list_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break jumps past the success return to the statements after this block, so those
    // statements run only for a missing view.
    missingId: {
      id = R.id.civ_head_other;
      CircleImageView civHeadOther = ViewBindings.findChildViewById(rootView, id);
      if (civHeadOther == null) {
        break missingId;
      }

      id = R.id.civ_level_other;
      CircleImageView civLevelOther = ViewBindings.findChildViewById(rootView, id);
      if (civLevelOther == null) {
        break missingId;
      }

      id = R.id.iv_global_male_other;
      ImageView ivGlobalMaleOther = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalMaleOther == null) {
        break missingId;
      }

      id = R.id.iv_position;
      // iv_position is checked here, between iv_global_male_other and iv_rank_other, so its place
      // in the order decides which id is reported when several are missing.
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.iv_rank_other;
      ImageView ivRankOther = ViewBindings.findChildViewById(rootView, id);
      if (ivRankOther == null) {
        break missingId;
      }

      id = R.id.ll_is_follow;
      LinearLayout llIsFollow = ViewBindings.findChildViewById(rootView, id);
      if (llIsFollow == null) {
        break missingId;
      }

      id = R.id.ll_item_content;
      LinearLayout llItemContent = ViewBindings.findChildViewById(rootView, id);
      if (llItemContent == null) {
        break missingId;
      }

      id = R.id.tv_is_follow;
      TextView tvIsFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFollow == null) {
        break missingId;
      }

      id = R.id.tv_nickname_other;
      TextView tvNicknameOther = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameOther == null) {
        break missingId;
      }

      id = R.id.tv_num_other;
      TextView tvNumOther = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOther == null) {
        break missingId;
      }

      id = R.id.tv_ranking_type;
      TextView tvRankingType = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingType == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name;
      LiveStringTicketTextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayout, otherwise
      // ClassCastException is thrown even though all lookups succeeded.
      return new ItemRankingListFirstBinding((LinearLayout) rootView, civHeadOther, civLevelOther,
          ivGlobalMaleOther, ivPosition, ivRankOther, llIsFollow, llItemContent, tvIsFollow,
          tvNicknameOther, tvNumOther, tvRankingType, tvTicketName);
    }
    // For instance, if only ll_item_content is absent, six lookups succeed, the seventh breaks
    // with id still set to R.id.ll_item_content, and the message ends in that resource's
    // package:id/ll_item_content name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
