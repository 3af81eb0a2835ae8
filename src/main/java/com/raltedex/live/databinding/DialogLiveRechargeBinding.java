/*
 * Gives typed access to the views of the dialog_live_recharge layout, so callers read fields
 * instead of looking views up by id. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds eight required children below a RelativeLayout root and stores them in one
 * instance whose fields never change. If any child is absent, bind throws a NullPointerException
 * naming the first absent id, so a caller gets either a complete binding or none. getRoot returns
 * the same root view that bind received.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.SDTabUnderline;
import com.raltedex.live.R;

public final class DialogLiveRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRechargeContainer;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SDTabUnderline tabGameExchange;

  @NonNull
  public final SDTabUnderline tabRecharge;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvEmptyText;

  /**
   * Private, so an instance can only come from bind after every view has been found non-null.
   */
  private DialogLiveRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flRechargeContainer, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llTitle, @NonNull ProgressBar progress,
      @NonNull SDTabUnderline tabGameExchange, @NonNull SDTabUnderline tabRecharge,
      @NonNull TextView tv, @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.flRechargeContainer = flRechargeContainer;
    this.llClose = llClose;
    this.llTitle = llTitle;
    this.progress = progress;
    this.tabGameExchange = tabGameExchange;
    this.tabRecharge = tabRecharge;
    this.tv = tv;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container, so the caller must supply
    // them when it adds getRoot to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root, not parent, while
    // a non-null parent still supplies LayoutParams; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_live_recharge, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is set before each one, so only the first absent
      // view is reported; if ll_close and tv were both absent, the message would name ll_close.
      id = R.id.fl_recharge_container;
      FrameLayout flRechargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRechargeContainer == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tab_game_exchange;
      SDTabUnderline tabGameExchange = ViewBindings.findChildViewById(rootView, id);
      if (tabGameExchange == null) {
        break missingId;
      }

      id = R.id.tab_recharge;
      SDTabUnderline tabRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tabRecharge == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException, not with the missing-id message.
      return new DialogLiveRechargeBinding((RelativeLayout) rootView, flRechargeContainer, llClose,
          llTitle, progress, tabGameExchange, tabRecharge, tv, tvEmptyText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
