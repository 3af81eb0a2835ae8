/*
 * Gives typed access to the eighteen named views inside the act_auction_goods_detail layout, whose
 * root is a ScrollView. inflate builds the tree and calls bind, which looks each child up by id.
 * The private constructor runs only once all eighteen lookups succeed, so no field of a returned
 * instance is null. The first absent id in lookup order aborts the whole bind with a
 * NullPointerException naming it, and later ids are not checked, so a layout missing several views
 * reports only one per attempt.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.customview.SDSlidingPlayView;
import com.raltedex.live.R;

public final class ActAuctionGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivPaiDetail;

  @NonNull
  public final LinearLayout llBotStatus;

  @NonNull
  public final LinearLayout llGoodsDetailStauts;

  @NonNull
  public final LinearLayout llIsTrue;

  @NonNull
  public final LinearLayout llIvContent;

  @NonNull
  public final LinearLayout llPaiDetail;

  @NonNull
  public final LinearLayout llRecordContent;

  @NonNull
  public final SDSlidingPlayView spvContent;

  @NonNull
  public final TextView tvBzDiamonds;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvJjDiamonds;

  @NonNull
  public final TextView tvMaxYanshi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaiDetail;

  @NonNull
  public final TextView tvPaiYanshi;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvQpDiamonds;

  private ActAuctionGoodsDetailBinding(@NonNull ScrollView rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivPaiDetail, @NonNull LinearLayout llBotStatus,
      @NonNull LinearLayout llGoodsDetailStauts, @NonNull LinearLayout llIsTrue,
      @NonNull LinearLayout llIvContent, @NonNull LinearLayout llPaiDetail,
      @NonNull LinearLayout llRecordContent, @NonNull SDSlidingPlayView spvContent,
      @NonNull TextView tvBzDiamonds, @NonNull TextView tvDateTime, @NonNull TextView tvJjDiamonds,
      @NonNull TextView tvMaxYanshi, @NonNull TextView tvName, @NonNull TextView tvPaiDetail,
      @NonNull TextView tvPaiYanshi, @NonNull TextView tvPlace, @NonNull TextView tvQpDiamonds) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivPaiDetail = ivPaiDetail;
    this.llBotStatus = llBotStatus;
    this.llGoodsDetailStauts = llGoodsDetailStauts;
    this.llIsTrue = llIsTrue;
    this.llIvContent = llIvContent;
    this.llPaiDetail = llPaiDetail;
    this.llRecordContent = llRecordContent;
    this.spvContent = spvContent;
    this.tvBzDiamonds = tvBzDiamonds;
    this.tvDateTime = tvDateTime;
    this.tvJjDiamonds = tvJjDiamonds;
    this.tvMaxYanshi = tvMaxYanshi;
    this.tvName = tvName;
    this.tvPaiDetail = tvPaiDetail;
    this.tvPaiYanshi = tvPaiYanshi;
    this.tvPlace = tvPlace;
    this.tvQpDiamonds = tvQpDiamonds;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAuctionGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout_ attributes against and
    // returns a detached tree, which the caller has to attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAuctionGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_auction_goods_detail, parent, false);
    if (attachToParent) {
      // parent is only touched here, so a null parent is accepted when attachToParent is false but
      // would throw here when it is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAuctionGoodsDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; for example, with tv_place absent the block is left while id equals
    // R.id.tv_place, and the message below names that resource.
    int id;
    missingId: {
      id = R.id.fl_content;
      // findChildViewById searches the descendants of rootView and returns a result typed by the
      // assignment; if a view with this id exists but is not a FrameLayout, the assignment throws
      // ClassCastException instead of reaching the missing-view path.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_pai_detail;
      ImageView ivPaiDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivPaiDetail == null) {
        break missingId;
      }

      id = R.id.ll_bot_status;
      LinearLayout llBotStatus = ViewBindings.findChildViewById(rootView, id);
      if (llBotStatus == null) {
        break missingId;
      }

      id = R.id.ll_goods_detail_stauts;
      LinearLayout llGoodsDetailStauts = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetailStauts == null) {
        break missingId;
      }

      id = R.id.ll_is_true;
      LinearLayout llIsTrue = ViewBindings.findChildViewById(rootView, id);
      if (llIsTrue == null) {
        break missingId;
      }

      id = R.id.ll_iv_content;
      LinearLayout llIvContent = ViewBindings.findChildViewById(rootView, id);
      if (llIvContent == null) {
        break missingId;
      }

      id = R.id.ll_pai_detail;
      LinearLayout llPaiDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPaiDetail == null) {
        break missingId;
      }

      id = R.id.ll_record_content;
      LinearLayout llRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (llRecordContent == null) {
        break missingId;
      }

      // Lookup order follows field order, so adding a view to the layout means adding a matching
      // step here, a field, and a constructor parameter in the same position.
      id = R.id.spv_content;
      SDSlidingPlayView spvContent = ViewBindings.findChildViewById(rootView, id);
      if (spvContent == null) {
        break missingId;
      }

      id = R.id.tv_bz_diamonds;
      TextView tvBzDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvBzDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_jj_diamonds;
      TextView tvJjDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvJjDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_max_yanshi;
      TextView tvMaxYanshi = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxYanshi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pai_detail;
      TextView tvPaiDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiDetail == null) {
        break missingId;
      }

      id = R.id.tv_pai_yanshi;
      TextView tvPaiYanshi = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiYanshi == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_qp_diamonds;
      TextView tvQpDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvQpDiamonds == null) {
        break missingId;
      }

      // Casting rootView to ScrollView assumes the layout's root element is a ScrollView; any
      // other root type fails here with ClassCastException after all children were found.
      return new ActAuctionGoodsDetailBinding((ScrollView) rootView, flContent, ivPaiDetail,
          llBotStatus, llGoodsDetailStauts, llIsTrue, llIvContent, llPaiDetail, llRecordContent,
          spvContent, tvBzDiamonds, tvDateTime, tvJjDiamonds, tvMaxYanshi, tvName, tvPaiDetail,
          tvPaiYanshi, tvPlace, tvQpDiamonds);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like :id/tv_place; the label and this String share the name missingId but live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
