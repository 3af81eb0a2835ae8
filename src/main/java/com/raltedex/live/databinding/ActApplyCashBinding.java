/*
 * Resolves the act_apply_cash layout into twenty-nine typed child fields plus the LinearLayout
 * root. The children are an EditText, groups of views suffixed bank, wx and zfb, a ShadowLayout,
 * several TextViews and a RoundTextView. Callers get an instance through inflate, which builds the
 * view tree and forwards it to bind, or through bind on an existing tree. bind searches for each
 * child in a fixed order and stops with an exception at the first one missing, so any returned
 * instance has every field filled. The private constructor only stores what bind found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.flyco.roundview.RoundTextView;
import com.lihang.ShadowLayout;

public final class ActApplyCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable field in the layout. Like every field here, it is non-null for the life of
   * the binding, because bind refuses to construct with a missing view.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBank;

  /**
   * The ivCheck fields follow the same bank, wx, zfb pattern as ivBank/ivWx/ivZfb,
   * llBank/llWx/llZfb, rlBank/rlWx/rlZfb and the tvChoose fields, with one view of each kind per
   * suffix. Adding another suffix means adding, for each kind, a field, a constructor parameter, a
   * lookup in bind and a slot in the constructor call.
   */
  @NonNull
  public final ImageView ivCheckBank;

  @NonNull
  public final ImageView ivCheckWx;

  @NonNull
  public final ImageView ivCheckZfb;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rlZfb;

  /**
   * Typed as ShadowLayout from the com.lihang library, so the view under shadowLayout must be that
   * class or a subclass. Otherwise bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAllApply;

  @NonNull
  public final TextView tvChooseBank;

  @NonNull
  public final TextView tvChooseWx;

  @NonNull
  public final TextView tvChooseZfb;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNumOver;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Takes all thirty views in the same order bind passes them. Many share a type (nine ImageViews,
   * eleven TextViews), so type checking would not catch two swapped arguments; the order must
   * match the field list.
   */
  private ActApplyCashBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView ivBank, @NonNull ImageView ivCheckBank, @NonNull ImageView ivCheckWx,
      @NonNull ImageView ivCheckZfb, @NonNull ImageView ivWx, @NonNull ImageView ivZfb,
      @NonNull LinearLayout llBank, @NonNull LinearLayout llWx, @NonNull LinearLayout llZfb,
      @NonNull RelativeLayout rlBank, @NonNull RelativeLayout rlWx, @NonNull RelativeLayout rlZfb,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvAllApply, @NonNull TextView tvChooseBank,
      @NonNull TextView tvChooseWx, @NonNull TextView tvChooseZfb, @NonNull TextView tvHelp,
      @NonNull TextView tvNumOver, @NonNull RoundTextView tvOk, @NonNull TextView tvTips,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBank = ivBank;
    this.ivCheckBank = ivCheckBank;
    this.ivCheckWx = ivCheckWx;
    this.ivCheckZfb = ivCheckZfb;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llBank = llBank;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.rlBank = rlBank;
    this.rlWx = rlWx;
    this.rlZfb = rlZfb;
    this.shadowLayout = shadowLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAllApply = tvAllApply;
    this.tvChooseBank = tvChooseBank;
    this.tvChooseWx = tvChooseWx;
    this.tvChooseZfb = tvChooseZfb;
    this.tvHelp = tvHelp;
    this.tvNumOver = tvNumOver;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActApplyCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout parameters from a container
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActApplyCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false regardless of the flag, so the parent only shapes layout
    // parameters. The following addView does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_apply_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActApplyCashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Up to twenty-nine lookups run in field order, each recording its id first, so a break leaves
    // id on the failing one. With two gaps, for example rl_wx and tv_tips both absent, only rl_wx
    // is reported because the search stops there.
    missingId: {
      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_check_bank;
      ImageView ivCheckBank = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBank == null) {
        break missingId;
      }

      id = R.id.iv_check_wx;
      ImageView ivCheckWx = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckWx == null) {
        break missingId;
      }

      id = R.id.iv_check_zfb;
      ImageView ivCheckZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckZfb == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.rl_bank;
      RelativeLayout rlBank = ViewBindings.findChildViewById(rootView, id);
      if (rlBank == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.rl_zfb;
      RelativeLayout rlZfb = ViewBindings.findChildViewById(rootView, id);
      if (rlZfb == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_all_apply;
      TextView tvAllApply = ViewBindings.findChildViewById(rootView, id);
      if (tvAllApply == null) {
        break missingId;
      }

      id = R.id.tv_choose_bank;
      TextView tvChooseBank = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBank == null) {
        break missingId;
      }

      id = R.id.tv_choose_wx;
      TextView tvChooseWx = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseWx == null) {
        break missingId;
      }

      id = R.id.tv_choose_zfb;
      TextView tvChooseZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseZfb == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_num_over;
      TextView tvNumOver = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOver == null) {
        break missingId;
      }

      // tv_ok must be a RoundTextView from the roundview library. A plain TextView under this id
      // would throw ClassCastException at this assignment.
      id = R.id.tv_ok;
      RoundTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. With both a wrong root type and a missing
      // child, the missing-child exception is the one thrown.
      return new ActApplyCashBinding((LinearLayout) rootView, etNum, iv1, iv2, iv3, ivBank,
          ivCheckBank, ivCheckWx, ivCheckZfb, ivWx, ivZfb, llBank, llWx, llZfb, rlBank, rlWx, rlZfb,
          shadowLayout, tv1, tv2, tv3, tvAllApply, tvChooseBank, tvChooseWx, tvChooseZfb, tvHelp,
          tvNumOver, tvOk, tvTips, tvTotalMoney);
    }
    // The message is built from the resource name, which has the form package:id/entry, for
    // example ending in :id/tv_total_money when that lookup failed. The NullPointerException then
    // leaves bind without returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
