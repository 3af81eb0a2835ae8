/*
 * Binds the h_layout_video_creator layout, rooted in a ConstraintLayout, to typed references for
 * thirty-eight child views. These are image views, text views, nested layouts and one
 * LiveVideoView. inflate builds the tree and passes its root to bind, which checks every id in a
 * fixed sequence before calling the private constructor, so every field of a constructed binding
 * is non-null. The first id that cannot be found ends the sequence and is named in a
 * NullPointerException. The root's own id is never searched. Callers reach the children through
 * the public final fields and the root through getRoot.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveVideoView;

public final class HLayoutVideoCreatorBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout, which the cast in bind guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each numbered image view has its own id, civ_jieshou_1 to civ_jieshou_3 and civ_pk_1 to
   * civ_pk_3, so one missing id fails the whole bind.
   */
  @NonNull
  public final ImageView civJieshou1;

  @NonNull
  public final ImageView civJieshou2;

  @NonNull
  public final ImageView civJieshou3;

  @NonNull
  public final ImageView civPk1;

  @NonNull
  public final ImageView civPk2;

  @NonNull
  public final ImageView civPk3;

  /**
   * Typed ConstraintLayout, so the view with id consL_pk_bar must be that class. It is a child,
   * separate from the root of the same type.
   */
  @NonNull
  public final ConstraintLayout consLPkBar;

  /**
   * Typed LinearLayout; the view with id consL_pk_bar_person in the XML must be a LinearLayout or
   * a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout consLPkBarPerson;

  @NonNull
  public final LinearLayout consRankingBg;

  /**
   * A FrameLayout child; like every field here, it is non-null in any constructed binding.
   */
  @NonNull
  public final FrameLayout flLinkMicGroup;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivPkCountTen;

  @NonNull
  public final ImageView ivPkStar;

  @NonNull
  public final ImageView ivPkState;

  @NonNull
  public final ImageView ivTime;

  /**
   * A FrameLayout bound from id layout_push; its class must match for the lookup to succeed.
   */
  @NonNull
  public final FrameLayout layoutPush;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llWinNumLeft;

  @NonNull
  public final LinearLayout llWinNumRight;

  @NonNull
  public final RelativeLayout roundRlGift;

  /**
   * Nine separate fields, tvBar0 to tvBar8, each bound from its own id tv_bar_0 to tv_bar_8 rather
   * than as an array, so each needs its own lookup.
   */
  @NonNull
  public final TextView tvBar0;

  @NonNull
  public final TextView tvBar1;

  @NonNull
  public final TextView tvBar2;

  @NonNull
  public final TextView tvBar3;

  @NonNull
  public final TextView tvBar4;

  @NonNull
  public final TextView tvBar5;

  @NonNull
  public final TextView tvBar6;

  @NonNull
  public final TextView tvBar7;

  @NonNull
  public final TextView tvBar8;

  @NonNull
  public final TextView tvBarLeft;

  @NonNull
  public final TextView tvBarRight;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWinNumLeft;

  @NonNull
  public final TextView tvWinNumRight;

  /**
   * LiveVideoView is the app's own view class; the view with id view_video must be that class or a
   * subclass.
   */
  @NonNull
  public final LiveVideoView viewVideo;

  /**
   * Private, so only bind can create an instance, after all thirty-eight views have been found.
   */
  private HLayoutVideoCreatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView civJieshou1, @NonNull ImageView civJieshou2,
      @NonNull ImageView civJieshou3, @NonNull ImageView civPk1, @NonNull ImageView civPk2,
      @NonNull ImageView civPk3, @NonNull ConstraintLayout consLPkBar,
      @NonNull LinearLayout consLPkBarPerson, @NonNull LinearLayout consRankingBg,
      @NonNull FrameLayout flLinkMicGroup, @NonNull ImageView ivBg, @NonNull ImageView ivFirst,
      @NonNull ImageView ivPkCountTen, @NonNull ImageView ivPkStar, @NonNull ImageView ivPkState,
      @NonNull ImageView ivTime, @NonNull FrameLayout layoutPush, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llWinNumLeft, @NonNull LinearLayout llWinNumRight,
      @NonNull RelativeLayout roundRlGift, @NonNull TextView tvBar0, @NonNull TextView tvBar1,
      @NonNull TextView tvBar2, @NonNull TextView tvBar3, @NonNull TextView tvBar4,
      @NonNull TextView tvBar5, @NonNull TextView tvBar6, @NonNull TextView tvBar7,
      @NonNull TextView tvBar8, @NonNull TextView tvBarLeft, @NonNull TextView tvBarRight,
      @NonNull TextView tvGiftNum, @NonNull TextView tvRanking, @NonNull TextView tvTime,
      @NonNull TextView tvWinNumLeft, @NonNull TextView tvWinNumRight,
      @NonNull LiveVideoView viewVideo) {
    this.rootView = rootView;
    this.civJieshou1 = civJieshou1;
    this.civJieshou2 = civJieshou2;
    this.civJieshou3 = civJieshou3;
    this.civPk1 = civPk1;
    this.civPk2 = civPk2;
    this.civPk3 = civPk3;
    this.consLPkBar = consLPkBar;
    this.consLPkBarPerson = consLPkBarPerson;
    this.consRankingBg = consRankingBg;
    this.flLinkMicGroup = flLinkMicGroup;
    this.ivBg = ivBg;
    this.ivFirst = ivFirst;
    this.ivPkCountTen = ivPkCountTen;
    this.ivPkStar = ivPkStar;
    this.ivPkState = ivPkState;
    this.ivTime = ivTime;
    this.layoutPush = layoutPush;
    this.llTime = llTime;
    this.llWinNumLeft = llWinNumLeft;
    this.llWinNumRight = llWinNumRight;
    this.roundRlGift = roundRlGift;
    this.tvBar0 = tvBar0;
    this.tvBar1 = tvBar1;
    this.tvBar2 = tvBar2;
    this.tvBar3 = tvBar3;
    this.tvBar4 = tvBar4;
    this.tvBar5 = tvBar5;
    this.tvBar6 = tvBar6;
    this.tvBar7 = tvBar7;
    this.tvBar8 = tvBar8;
    this.tvBarLeft = tvBarLeft;
    this.tvBarRight = tvBarRight;
    this.tvGiftNum = tvGiftNum;
    this.tvRanking = tvRanking;
    this.tvTime = tvTime;
    this.tvWinNumLeft = tvWinNumLeft;
    this.tvWinNumRight = tvWinNumRight;
    this.viewVideo = viewVideo;
  }

  /**
   * Returns the same ConstraintLayout that inflate produced or bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HLayoutVideoCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HLayoutVideoCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so bind gets the layout root
    // rather than the parent. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.h_layout_video_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HLayoutVideoCreatorBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the first missing view.
    int id;
    // Labeled block: any failed lookup breaks out to the throw at the end and skips the
    // constructor.
    missingId: {
      id = R.id.civ_jieshou_1;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      ImageView civJieshou1 = ViewBindings.findChildViewById(rootView, id);
      if (civJieshou1 == null) {
        break missingId;
      }

      id = R.id.civ_jieshou_2;
      ImageView civJieshou2 = ViewBindings.findChildViewById(rootView, id);
      if (civJieshou2 == null) {
        break missingId;
      }

      id = R.id.civ_jieshou_3;
      ImageView civJieshou3 = ViewBindings.findChildViewById(rootView, id);
      if (civJieshou3 == null) {
        break missingId;
      }

      id = R.id.civ_pk_1;
      ImageView civPk1 = ViewBindings.findChildViewById(rootView, id);
      if (civPk1 == null) {
        break missingId;
      }

      id = R.id.civ_pk_2;
      ImageView civPk2 = ViewBindings.findChildViewById(rootView, id);
      if (civPk2 == null) {
        break missingId;
      }

      id = R.id.civ_pk_3;
      ImageView civPk3 = ViewBindings.findChildViewById(rootView, id);
      if (civPk3 == null) {
        break missingId;
      }

      // The nested ConstraintLayout is looked up like any other child; views inside it are also
      // found, since the search covers the whole subtree.
      id = R.id.consL_pk_bar;
      ConstraintLayout consLPkBar = ViewBindings.findChildViewById(rootView, id);
      if (consLPkBar == null) {
        break missingId;
      }

      id = R.id.consL_pk_bar_person;
      LinearLayout consLPkBarPerson = ViewBindings.findChildViewById(rootView, id);
      if (consLPkBarPerson == null) {
        break missingId;
      }

      id = R.id.cons_ranking_bg;
      LinearLayout consRankingBg = ViewBindings.findChildViewById(rootView, id);
      if (consRankingBg == null) {
        break missingId;
      }

      id = R.id.fl_link_mic_group;
      FrameLayout flLinkMicGroup = ViewBindings.findChildViewById(rootView, id);
      if (flLinkMicGroup == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_pk_count_ten;
      ImageView ivPkCountTen = ViewBindings.findChildViewById(rootView, id);
      if (ivPkCountTen == null) {
        break missingId;
      }

      id = R.id.iv_pk_star;
      ImageView ivPkStar = ViewBindings.findChildViewById(rootView, id);
      if (ivPkStar == null) {
        break missingId;
      }

      id = R.id.iv_pk_state;
      ImageView ivPkState = ViewBindings.findChildViewById(rootView, id);
      if (ivPkState == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.layout_push;
      FrameLayout layoutPush = ViewBindings.findChildViewById(rootView, id);
      if (layoutPush == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_win_num_left;
      LinearLayout llWinNumLeft = ViewBindings.findChildViewById(rootView, id);
      if (llWinNumLeft == null) {
        break missingId;
      }

      id = R.id.ll_win_num_right;
      LinearLayout llWinNumRight = ViewBindings.findChildViewById(rootView, id);
      if (llWinNumRight == null) {
        break missingId;
      }

      id = R.id.roundRl_gift;
      RelativeLayout roundRlGift = ViewBindings.findChildViewById(rootView, id);
      if (roundRlGift == null) {
        break missingId;
      }

      // The tv_bar lookups run in index order 0 to 8, so with several missing the lowest index is
      // reported.
      id = R.id.tv_bar_0;
      TextView tvBar0 = ViewBindings.findChildViewById(rootView, id);
      if (tvBar0 == null) {
        break missingId;
      }

      id = R.id.tv_bar_1;
      TextView tvBar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBar1 == null) {
        break missingId;
      }

      id = R.id.tv_bar_2;
      TextView tvBar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBar2 == null) {
        break missingId;
      }

      id = R.id.tv_bar_3;
      TextView tvBar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBar3 == null) {
        break missingId;
      }

      id = R.id.tv_bar_4;
      TextView tvBar4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBar4 == null) {
        break missingId;
      }

      id = R.id.tv_bar_5;
      TextView tvBar5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBar5 == null) {
        break missingId;
      }

      id = R.id.tv_bar_6;
      TextView tvBar6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBar6 == null) {
        break missingId;
      }

      id = R.id.tv_bar_7;
      TextView tvBar7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBar7 == null) {
        break missingId;
      }

      // The last of the nine tv_bar lookups.
      id = R.id.tv_bar_8;
      TextView tvBar8 = ViewBindings.findChildViewById(rootView, id);
      if (tvBar8 == null) {
        break missingId;
      }

      id = R.id.tv_bar_left;
      TextView tvBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBarLeft == null) {
        break missingId;
      }

      id = R.id.tv_bar_right;
      TextView tvBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBarRight == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_win_num_left;
      TextView tvWinNumLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWinNumLeft == null) {
        break missingId;
      }

      id = R.id.tv_win_num_right;
      TextView tvWinNumRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWinNumRight == null) {
        break missingId;
      }

      // The final lookup; reaching the return below means all thirty-eight views were found.
      id = R.id.view_video;
      LiveVideoView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws a
      // ClassCastException here.
      return new HLayoutVideoCreatorBinding((ConstraintLayout) rootView, civJieshou1, civJieshou2,
          civJieshou3, civPk1, civPk2, civPk3, consLPkBar, consLPkBarPerson, consRankingBg,
          flLinkMicGroup, ivBg, ivFirst, ivPkCountTen, ivPkStar, ivPkState, ivTime, layoutPush,
          llTime, llWinNumLeft, llWinNumRight, roundRlGift, tvBar0, tvBar1, tvBar2, tvBar3, tvBar4,
          tvBar5, tvBar6, tvBar7, tvBar8, tvBarLeft, tvBarRight, tvGiftNum, tvRanking, tvTime,
          tvWinNumLeft, tvWinNumRight, viewVideo);
    }
    // Reached only after a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
