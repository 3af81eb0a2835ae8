/*
 * Holds typed references to the views of the act_user_home layout, whose root is a LinearLayout.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated root to bind, and both paths end in bind. bind looks up each required child by id and
 * builds the binding in one step. Every field is final and set only by the private constructor, so
 * a binding either holds all fifteen child references or is never created.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.SDTabText;
import com.raltedex.live.R;
import com.raltedex.live.view.SlideToBottomScrollView;

public final class ActUserHomeBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout, and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBroadcastEntrance;

  /**
   * This is not a view but the binding of an included layout, built from the child found under
   * ll_close, so the include's own views are reached through this object.
   */
  @NonNull
  public final IncludeLiveTitleBarBackBinding llClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFunctionLayout;

  @NonNull
  public final LinearLayout llLetter;

  @NonNull
  public final LinearLayout llSendGiftAll;

  @NonNull
  public final LinearLayout llSetBlack;

  @NonNull
  public final SlideToBottomScrollView lsv;

  @NonNull
  public final SDTabText tabLeft;

  @NonNull
  public final SDTabText tabRight;

  @NonNull
  public final TextView tvBroadcastEntrance;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvSetBlack;

  @NonNull
  public final TextView tvUseDiamonds;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActUserHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBroadcastEntrance, @NonNull IncludeLiveTitleBarBackBinding llClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llFunctionLayout, @NonNull LinearLayout llLetter,
      @NonNull LinearLayout llSendGiftAll, @NonNull LinearLayout llSetBlack,
      @NonNull SlideToBottomScrollView lsv, @NonNull SDTabText tabLeft, @NonNull SDTabText tabRight,
      @NonNull TextView tvBroadcastEntrance, @NonNull TextView tvFollow,
      @NonNull TextView tvSetBlack, @NonNull TextView tvUseDiamonds) {
    this.rootView = rootView;
    this.llBroadcastEntrance = llBroadcastEntrance;
    this.llClose = llClose;
    this.llContent = llContent;
    this.llFollow = llFollow;
    this.llFunctionLayout = llFunctionLayout;
    this.llLetter = llLetter;
    this.llSendGiftAll = llSendGiftAll;
    this.llSetBlack = llSetBlack;
    this.lsv = lsv;
    this.tabLeft = tabLeft;
    this.tabRight = tabRight;
    this.tvBroadcastEntrance = tvBroadcastEntrance;
    this.tvFollow = tvFollow;
    this.tvSetBlack = tvSetBlack;
    this.tvUseDiamonds = tvUseDiamonds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, so bind receives the layout's own root
    // rather than the parent, which the inflater returns when it attaches; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.act_user_home, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of act_user_home; another layout fails either with the
   * missing-id exception below or with a ClassCastException at the LinearLayout cast.
   */
  @NonNull
  public static ActUserHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a lookup comes back null the break
    // leaves id naming exactly that view; lookups run in field order and the first missing one is
    // reported.
    missingId: {
      id = R.id.ll_broadcast_entrance;
      // findChildViewById searches only below rootView, not rootView itself, and its generic
      // result is an unchecked cast, so a view of the wrong class throws ClassCastException here
      // rather than coming back null.
      LinearLayout llBroadcastEntrance = ViewBindings.findChildViewById(rootView, id);
      if (llBroadcastEntrance == null) {
        break missingId;
      }

      id = R.id.ll_close;
      View llCloseView = ViewBindings.findChildViewById(rootView, id);
      if (llCloseView == null) {
        break missingId;
      }
      // The include's root is wrapped by its own binding type only after the null check, so an
      // absent include is reported as ll_close.
      IncludeLiveTitleBarBackBinding llClose = IncludeLiveTitleBarBackBinding.bind(llCloseView);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_function_layout;
      LinearLayout llFunctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFunctionLayout == null) {
        break missingId;
      }

      id = R.id.ll_letter;
      LinearLayout llLetter = ViewBindings.findChildViewById(rootView, id);
      if (llLetter == null) {
        break missingId;
      }

      id = R.id.ll_send_gift_all;
      LinearLayout llSendGiftAll = ViewBindings.findChildViewById(rootView, id);
      if (llSendGiftAll == null) {
        break missingId;
      }

      id = R.id.ll_set_black;
      LinearLayout llSetBlack = ViewBindings.findChildViewById(rootView, id);
      if (llSetBlack == null) {
        break missingId;
      }

      id = R.id.lsv;
      SlideToBottomScrollView lsv = ViewBindings.findChildViewById(rootView, id);
      if (lsv == null) {
        break missingId;
      }

      id = R.id.tab_left;
      SDTabText tabLeft = ViewBindings.findChildViewById(rootView, id);
      if (tabLeft == null) {
        break missingId;
      }

      id = R.id.tab_right;
      SDTabText tabRight = ViewBindings.findChildViewById(rootView, id);
      if (tabRight == null) {
        break missingId;
      }

      id = R.id.tv_broadcast_entrance;
      TextView tvBroadcastEntrance = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastEntrance == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_set_black;
      TextView tvSetBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvSetBlack == null) {
        break missingId;
      }

      id = R.id.tv_use_diamonds;
      TextView tvUseDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDiamonds == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new ActUserHomeBinding((LinearLayout) rootView, llBroadcastEntrance, llClose,
          llContent, llFollow, llFunctionLayout, llLetter, llSendGiftAll, llSetBlack, lsv, tabLeft,
          tabRight, tvBroadcastEntrance, tvFollow, tvSetBlack, tvUseDiamonds);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so a
    // layout without ll_follow yields a name ending in id/ll_follow.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as an unchecked NullPointerException that propagates out of bind,
    // and out of inflate when that was the entry point, to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
