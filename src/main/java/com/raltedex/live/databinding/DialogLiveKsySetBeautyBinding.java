/*
 * Wraps the dialog_live_ksy_set_beauty layout in typed references to a LinearLayout root, an
 * SDGridLinearLayout, three LinearLayouts, three SeekBars and three TextViews. Apart from the
 * SDGridLinearLayout, these are grouped by the name stems grind, ruddy and whiten. An inflate
 * overload builds the tree, then bind resolves all ten ids one after another and passes them to
 * the private constructor. Any absent id aborts binding with an exception naming it.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.customview.SDGridLinearLayout;
import com.raltedex.live.R;

public final class DialogLiveKsySetBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its class comes from another library module; the lookup below infers SDGridLinearLayout, so a
   * view of a different class under ll_beauty_filter throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final SDGridLinearLayout llBeautyFilter;

  @NonNull
  public final LinearLayout llGrind;

  @NonNull
  public final LinearLayout llRuddy;

  @NonNull
  public final LinearLayout llWhiten;

  @NonNull
  public final SeekBar sbGrind;

  @NonNull
  public final SeekBar sbRuddy;

  @NonNull
  public final SeekBar sbWhiten;

  @NonNull
  public final TextView tvGrindPercent;

  @NonNull
  public final TextView tvRuddyPercent;

  @NonNull
  public final TextView tvWhitenPercent;

  /**
   * Eleven parameters with repeated types are assigned by position, so exchanging two SeekBar or
   * two TextView arguments would still compile yet wire the wrong view to a field.
   */
  private DialogLiveKsySetBeautyBinding(@NonNull LinearLayout rootView,
      @NonNull SDGridLinearLayout llBeautyFilter, @NonNull LinearLayout llGrind,
      @NonNull LinearLayout llRuddy, @NonNull LinearLayout llWhiten, @NonNull SeekBar sbGrind,
      @NonNull SeekBar sbRuddy, @NonNull SeekBar sbWhiten, @NonNull TextView tvGrindPercent,
      @NonNull TextView tvRuddyPercent, @NonNull TextView tvWhitenPercent) {
    this.rootView = rootView;
    this.llBeautyFilter = llBeautyFilter;
    this.llGrind = llGrind;
    this.llRuddy = llRuddy;
    this.llWhiten = llWhiten;
    this.sbGrind = sbGrind;
    this.sbRuddy = sbRuddy;
    this.sbWhiten = sbWhiten;
    this.tvGrindPercent = tvGrindPercent;
    this.tvRuddyPercent = tvRuddyPercent;
    this.tvWhitenPercent = tvWhitenPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveKsySetBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveKsySetBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_ksy_set_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveKsySetBeautyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ten checks run in a fixed order: layouts first, then seek bars, then percent texts. With
      // sb_ruddy and tv_grind_percent both absent, sb_ruddy is the one reported.
      id = R.id.ll_beauty_filter;
      SDGridLinearLayout llBeautyFilter = ViewBindings.findChildViewById(rootView, id);
      if (llBeautyFilter == null) {
        break missingId;
      }

      id = R.id.ll_grind;
      LinearLayout llGrind = ViewBindings.findChildViewById(rootView, id);
      if (llGrind == null) {
        break missingId;
      }

      id = R.id.ll_ruddy;
      LinearLayout llRuddy = ViewBindings.findChildViewById(rootView, id);
      if (llRuddy == null) {
        break missingId;
      }

      id = R.id.ll_whiten;
      LinearLayout llWhiten = ViewBindings.findChildViewById(rootView, id);
      if (llWhiten == null) {
        break missingId;
      }

      id = R.id.sb_grind;
      SeekBar sbGrind = ViewBindings.findChildViewById(rootView, id);
      if (sbGrind == null) {
        break missingId;
      }

      id = R.id.sb_ruddy;
      SeekBar sbRuddy = ViewBindings.findChildViewById(rootView, id);
      if (sbRuddy == null) {
        break missingId;
      }

      id = R.id.sb_whiten;
      SeekBar sbWhiten = ViewBindings.findChildViewById(rootView, id);
      if (sbWhiten == null) {
        break missingId;
      }

      id = R.id.tv_grind_percent;
      TextView tvGrindPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvGrindPercent == null) {
        break missingId;
      }

      id = R.id.tv_ruddy_percent;
      TextView tvRuddyPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuddyPercent == null) {
        break missingId;
      }

      id = R.id.tv_whiten_percent;
      TextView tvWhitenPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWhitenPercent == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast happens here, so it is checked
      // after the children.
      return new DialogLiveKsySetBeautyBinding((LinearLayout) rootView, llBeautyFilter, llGrind,
          llRuddy, llWhiten, sbGrind, sbRuddy, sbWhiten, tvGrindPercent, tvRuddyPercent,
          tvWhitenPercent);
    }
    // The message is built from id's resource name, so a missing whiten text gives one ending in
    // id/tv_whiten_percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
