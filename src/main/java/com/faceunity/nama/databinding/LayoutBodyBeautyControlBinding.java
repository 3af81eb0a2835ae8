/*
 * Binds the body beauty control layout to typed fields: a list, a discrete seek bar, a switch, a
 * recover group with its icon and label, and a divider view. The inflate overloads build the view
 * tree and hand it to bind. bind resolves each required child by ID and stops with the name of the
 * first one that is absent. The root LinearLayout is exposed twice, through getRoot and as
 * cytMain.
 */
package com.faceunity.nama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.R;
import com.faceunity.nama.seekbar.DiscreteSeekBar;

public final class LayoutBodyBeautyControlBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as cytMain.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind stores the root itself here, so changing the layout's root type
   * breaks the cast in bind.
   */
  @NonNull
  public final LinearLayout cytMain;

  @NonNull
  public final ImageView ivBeautyRecover;

  /**
   * Typed as a plain View, so any widget class may carry this ID in the layout.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final LinearLayout lytBeautyRecover;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DiscreteSeekBar seekBar;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView tvBeautyRecover;

  private LayoutBodyBeautyControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cytMain, @NonNull ImageView ivBeautyRecover, @NonNull View ivLine,
      @NonNull LinearLayout lytBeautyRecover, @NonNull RecyclerView recyclerView,
      @NonNull DiscreteSeekBar seekBar, @NonNull SwitchCompat switchCompat,
      @NonNull TextView tvBeautyRecover) {
    this.rootView = rootView;
    this.cytMain = cytMain;
    this.ivBeautyRecover = ivBeautyRecover;
    this.ivLine = ivLine;
    this.lytBeautyRecover = lytBeautyRecover;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.switchCompat = switchCompat;
    this.tvBeautyRecover = tvBeautyRecover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyBeautyControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyBeautyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from that parent, and the
    // addView below does the attaching. A null parent with attachToParent true throws at that
    // call.
    View root = inflater.inflate(R.layout.layout_body_beauty_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyBeautyControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout cytMain = (LinearLayout) rootView;

      // id is reassigned before each lookup so that, after a break, it names the view not found.
      // For example, with iv_line absent the block stops at the second lookup and reports iv_line.
      id = R.id.iv_beauty_recover;
      ImageView ivBeautyRecover = ViewBindings.findChildViewById(rootView, id);
      if (ivBeautyRecover == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.lyt_beauty_recover;
      LinearLayout lytBeautyRecover = ViewBindings.findChildViewById(rootView, id);
      if (lytBeautyRecover == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      DiscreteSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.tv_beauty_recover;
      TextView tvBeautyRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyRecover == null) {
        break missingId;
      }

      return new LayoutBodyBeautyControlBinding((LinearLayout) rootView, cytMain, ivBeautyRecover,
          ivLine, lytBeautyRecover, recyclerView, seekBar, switchCompat, tvBeautyRecover);
    }
    // Reached only through a break; the message carries the resource name, such as
    // <package>:id/seek_bar, in place of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
