/*
 * Binds the music-effect dialog layout to typed fields, so callers can reach its scroll strip,
 * four image buttons, tone label and two vertical seek bars without doing their own lookups. Both
 * inflate overloads build the tree from R.layout.dialog_music_effect and hand its root to bind.
 * Bind resolves every child by id and then fills the private constructor. Bind can also be called
 * directly on a tree inflated elsewhere. All fields are final, so the object keeps the views found
 * at bind time and never refreshes them.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.VerticalSeekBar;

public final class DialogMusicEffectBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to LinearLayout, so a layout whose top element is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView bottomHorizontal;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvToneValue;

  /**
   * Custom seek bar from the app's view package; the view under R.id.vs_bz must be this type, or
   * the assignment after its lookup throws ClassCastException.
   */
  @NonNull
  public final VerticalSeekBar vsBz;

  @NonNull
  public final VerticalSeekBar vsMic;

  private DialogMusicEffectBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView bottomHorizontal, @NonNull ImageView ivAdd,
      @NonNull ImageView ivClose, @NonNull ImageView ivReset, @NonNull ImageView ivSub,
      @NonNull LinearLayout llBottom, @NonNull TextView tvToneValue,
      @NonNull VerticalSeekBar vsBz, @NonNull VerticalSeekBar vsMic) {
    this.rootView = rootView;
    this.bottomHorizontal = bottomHorizontal;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivReset = ivReset;
    this.ivSub = ivSub;
    this.llBottom = llBottom;
    this.tvToneValue = tvToneValue;
    this.vsBz = vsBz;
    this.vsMic = vsMic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent; the caller adds it
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and adds the view afterwards, so bind always gets the
    // layout's own root rather than the parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_music_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicEffectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that missed, and
    // control falls through to the exception; the return runs only when all nine lookups succeed.
    missingId: {
      id = R.id.bottom_horizontal;
      HorizontalScrollView bottomHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (bottomHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_tone_value;
      TextView tvToneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToneValue == null) {
        break missingId;
      }

      id = R.id.vs_bz;
      VerticalSeekBar vsBz = ViewBindings.findChildViewById(rootView, id);
      if (vsBz == null) {
        break missingId;
      }

      id = R.id.vs_mic;
      VerticalSeekBar vsMic = ViewBindings.findChildViewById(rootView, id);
      if (vsMic == null) {
        break missingId;
      }

      return new DialogMusicEffectBinding((LinearLayout) rootView, bottomHorizontal, ivAdd, ivClose,
          ivReset, ivSub, llBottom, tvToneValue, vsBz, vsMic);
    }
    // Turns the numeric id into its full resource name, in the form package:id/vs_mic, so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
