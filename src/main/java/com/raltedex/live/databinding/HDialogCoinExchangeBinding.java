/*
 * Binds the eighteen required views of the h_dialog_coin_exchange layout, whose root is a
 * RelativeLayout, to final typed fields. Both inflate overloads end in bind, which looks the ids
 * up in a fixed order. It stops at the first absent id and throws a NullPointerException naming
 * it; only when every lookup succeeds does it call the private constructor. Each field therefore
 * holds a view for the lifetime of the binding, and the binding keeps no other state.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class HDialogCoinExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNum;

  /**
   * Typed as TextView, so the layout entry with id fl_media must be a TextView or a subclass; any
   * other view class makes bind fail with ClassCastException at the assignment.
   */
  @NonNull
  public final TextView flMedia;

  @NonNull
  public final FrameLayout flTemp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGameCurrency;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView temp1;

  /**
   * temp3 is typed as a LinearLayout while temp1 is a TextView; each is cast to its own declared
   * type when bind assigns it.
   */
  @NonNull
  public final LinearLayout temp3;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvDoExchange;

  @NonNull
  public final TextView tvExchangeCoin;

  @NonNull
  public final TextView tvExchangeDiamond;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvGetNum;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, with no checks of its own: it relies on bind having rejected every null before
   * calling it.
   */
  private HDialogCoinExchangeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etNum,
      @NonNull TextView flMedia, @NonNull FrameLayout flTemp, @NonNull ImageView ivClose,
      @NonNull ImageView ivGameCurrency, @NonNull LinearLayout llContainer,
      @NonNull ProgressBar pbLoading, @NonNull TextView temp1, @NonNull LinearLayout temp3,
      @NonNull TextView tvCoinNum, @NonNull TextView tvDiamondNum, @NonNull TextView tvDoExchange,
      @NonNull TextView tvExchangeCoin, @NonNull TextView tvExchangeDiamond,
      @NonNull TextView tvExchangeRate, @NonNull TextView tvGetNum, @NonNull TextView tvLoading,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.flMedia = flMedia;
    this.flTemp = flTemp;
    this.ivClose = ivClose;
    this.ivGameCurrency = ivGameCurrency;
    this.llContainer = llContainer;
    this.pbLoading = pbLoading;
    this.temp1 = temp1;
    this.temp3 = temp3;
    this.tvCoinNum = tvCoinNum;
    this.tvDiamondNum = tvDiamondNum;
    this.tvDoExchange = tvDoExchange;
    this.tvExchangeCoin = tvExchangeCoin;
    this.tvExchangeDiamond = tvExchangeDiamond;
    this.tvExchangeRate = tvExchangeRate;
    this.tvGetNum = tvGetNum;
    this.tvLoading = tvLoading;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HDialogCoinExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from a container, so its layout_*
    // attributes from the XML are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HDialogCoinExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the RelativeLayout root rather than the parent because attachToRoot is false; a
    // given parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.h_dialog_coin_exchange, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent; attachToParent true with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HDialogCoinExchangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups follow the field order from et_num to tv_tips, and id always holds the one just
      // tried, so when several views are missing only the earliest is reported.
      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.fl_media;
      // findChildViewById is generic in its return type, so a mismatch between the XML view class
      // and TextView surfaces as ClassCastException on this assignment rather than as null.
      TextView flMedia = ViewBindings.findChildViewById(rootView, id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.fl_temp;
      FrameLayout flTemp = ViewBindings.findChildViewById(rootView, id);
      if (flTemp == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_game_currency;
      ImageView ivGameCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCurrency == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.temp1;
      TextView temp1 = ViewBindings.findChildViewById(rootView, id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.temp3;
      LinearLayout temp3 = ViewBindings.findChildViewById(rootView, id);
      if (temp3 == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_diamond_num;
      TextView tvDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tv_do_exchange;
      TextView tvDoExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvDoExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_coin;
      TextView tvExchangeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeCoin == null) {
        break missingId;
      }

      id = R.id.tv_exchange_diamond;
      TextView tvExchangeDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDiamond == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rate;
      TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_get_num;
      TextView tvGetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNum == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // All eighteen were found by now; the cast of rootView still throws ClassCastException if
      // the root passed to bind is not a RelativeLayout.
      return new HDialogCoinExchangeBinding((RelativeLayout) rootView, etNum, flMedia, flTemp,
          ivClose, ivGameCurrency, llContainer, pbLoading, temp1, temp3, tvCoinNum, tvDiamondNum,
          tvDoExchange, tvExchangeCoin, tvExchangeDiamond, tvExchangeRate, tvGetNum, tvLoading,
          tvTips);
    }
    // Example: if the layout lacks tv_exchange_rate, the first fourteen lookups succeed, id is
    // R.id.tv_exchange_rate when the break runs, and the message ends with id/tv_exchange_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
