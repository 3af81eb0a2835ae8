/*
 * Binds the item_ranking_list layout to its LinearLayout root and twelve child views, among them
 * two CircleImageView instances and a LiveStringTicketTextView. inflate builds the tree from the
 * layout resource and passes it to bind, which resolves the twelve ids one after another and
 * builds the binding only when none is missing. The resulting fields are public, final and
 * non-null, so callers read them directly without further lookups. A failed lookup stops the
 * sequence and throws a NullPointerException naming the id, so no binding is ever returned with a
 * gap.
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

public final class ItemRankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeadOther;

  @NonNull
  public final CircleImageView civLevelOther;

  @NonNull
  public final ImageView ivGlobalMaleOther;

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
  public final TextView tvPositionOther;

  @NonNull
  public final TextView tvRankingType;

  @NonNull
  public final LiveStringTicketTextView tvTicketName;

  /**
   * Private and only called at the end of bind, so the twelve arguments are always views that were
   * just found under their ids.
   */
  private ItemRankingListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeadOther, @NonNull CircleImageView civLevelOther,
      @NonNull ImageView ivGlobalMaleOther, @NonNull ImageView ivRankOther,
      @NonNull LinearLayout llIsFollow, @NonNull LinearLayout llItemContent,
      @NonNull TextView tvIsFollow, @NonNull TextView tvNicknameOther, @NonNull TextView tvNumOther,
      @NonNull TextView tvPositionOther, @NonNull TextView tvRankingType,
      @NonNull LiveStringTicketTextView tvTicketName) {
    this.rootView = rootView;
    this.civHeadOther = civHeadOther;
    this.civLevelOther = civLevelOther;
    this.ivGlobalMaleOther = ivGlobalMaleOther;
    this.ivRankOther = ivRankOther;
    this.llIsFollow = llIsFollow;
    this.llItemContent = llItemContent;
    this.tvIsFollow = tvIsFollow;
    this.tvNicknameOther = tvNicknameOther;
    this.tvNumOther = tvNumOther;
    this.tvPositionOther = tvPositionOther;
    this.tvRankingType = tvRankingType;
    this.tvTicketName = tvTicketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is inflated without parent layout
   * parameters and is not part of any view hierarchy yet.
   */
  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true to inflate would return the parent instead of the new root, so attaching is
    // done by addView and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a single jump to the error path after it;
    // the return at its end is the only way out on success.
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

      id = R.id.tv_position_other;
      TextView tvPositionOther = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionOther == null) {
        break missingId;
      }

      id = R.id.tv_ranking_type;
      TextView tvRankingType = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingType == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name;
      // A view under tv_ticket_name that is not a LiveStringTicketTextView fails the implicit cast
      // at this assignment with ClassCastException, not the missing-id path.
      LiveStringTicketTextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      return new ItemRankingListBinding((LinearLayout) rootView, civHeadOther, civLevelOther,
          ivGlobalMaleOther, ivRankOther, llIsFollow, llItemContent, tvIsFollow, tvNicknameOther,
          tvNumOther, tvPositionOther, tvRankingType, tvTicketName);
    }
    // id holds the last id tried; for example, if tv_num_other is the first absent view, the
    // lookups for tv_position_other and later ids never run, and the message names tv_num_other in
    // package:id/tv_num_other form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
