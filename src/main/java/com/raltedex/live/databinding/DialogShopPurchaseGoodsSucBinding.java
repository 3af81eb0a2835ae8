/*
 * Binds the shop's purchase-success dialog layout to typed fields: two image views, a nested
 * LinearLayout and five TextViews, all under a LinearLayout root. One of the image views is a
 * CircleImageView from the shared library package. inflate builds
 * R.layout.dialog_shop_purchase_goods_suc and passes the root to bind. Bind resolves eight
 * children in a fixed order and builds the object only when every one is found. The fields are
 * final, so they keep pointing at the views found at bind time.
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

public final class DialogShopPurchaseGoodsSucBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Typed as CircleImageView from the library package; the view under R.id.iv_header must be that
   * class, or the assignment after its lookup throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeader;

  /**
   * Child container found by id; its own children get no fields here, so callers reach them
   * through this LinearLayout.
   */
  @NonNull
  public final LinearLayout llBuyCreaterTips;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvScore;

  private DialogShopPurchaseGoodsSucBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoods, @NonNull CircleImageView ivHeader,
      @NonNull LinearLayout llBuyCreaterTips, @NonNull TextView tvGoods,
      @NonNull TextView tvGoodsDes, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivHeader = ivHeader;
    this.llBuyCreaterTips = llBuyCreaterTips;
    this.tvGoods = tvGoods;
    this.tvGoodsDes = tvGoodsDes;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopPurchaseGoodsSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopPurchaseGoodsSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added after inflating.
    View root = inflater.inflate(R.layout.dialog_shop_purchase_goods_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopPurchaseGoodsSucBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id still set; for example, a layout lacking only tv_score
    // passes seven lookups and reports tv_score.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_buy_creater_tips;
      LinearLayout llBuyCreaterTips = ViewBindings.findChildViewById(rootView, id);
      if (llBuyCreaterTips == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_des;
      TextView tvGoodsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException even
      // after all lookups succeed.
      return new DialogShopPurchaseGoodsSucBinding((LinearLayout) rootView, ivGoods, ivHeader,
          llBuyCreaterTips, tvGoods, tvGoodsDes, tvName, tvNum, tvScore);
    }
    // Reached only through a break, so id is always the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
