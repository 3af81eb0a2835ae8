/*
 * Binds the h_trick_edit_popup layout: two text inputs, a frame, two images, two text labels and a
 * round-corner text view, under a RoundLinearLayout root. The inflate overloads create the view
 * tree and hand it to bind. bind resolves all eight children by id, in field order, and builds the
 * binding only if each one is present. The resulting fields are final and non-null, so callers use
 * them without null checks for as long as they keep the binding.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

public final class HTrickEditPopupBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Input view; nothing here reads or parses its text.
   */
  @NonNull
  public final EditText etGiftNum;

  @NonNull
  public final EditText etTask;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RoundTextView tvComplete;

  @NonNull
  public final TextView tvGiftDiamonds;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once every lookup is non-null, which is what backs the NonNull
   * annotations on the fields.
   */
  private HTrickEditPopupBinding(@NonNull RoundLinearLayout rootView,
      @NonNull EditText etGiftNum, @NonNull EditText etTask, @NonNull FrameLayout flGift,
      @NonNull ImageView ivAdd, @NonNull ImageView ivGift, @NonNull RoundTextView tvComplete,
      @NonNull TextView tvGiftDiamonds, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etGiftNum = etGiftNum;
    this.etTask = etTask;
    this.flGift = flGift;
    this.ivAdd = ivAdd;
    this.ivGift = ivGift;
    this.tvComplete = tvComplete;
    this.tvGiftDiamonds = tvGiftDiamonds;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HTrickEditPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HTrickEditPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; when attachToParent is true the root
    // is added right after, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.h_trick_edit_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HTrickEditPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup exits the labelled block with id set to that view's id, skipping the
    // return; e.g. with fl_gift absent, et_gift_num and et_task succeed and id ends at
    // R.id.fl_gift.
    missingId: {
      id = R.id.et_gift_num;
      EditText etGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (etGiftNum == null) {
        break missingId;
      }

      id = R.id.et_task;
      EditText etTask = ViewBindings.findChildViewById(rootView, id);
      if (etTask == null) {
        break missingId;
      }

      id = R.id.fl_gift;
      FrameLayout flGift = ViewBindings.findChildViewById(rootView, id);
      if (flGift == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      RoundTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_gift_diamonds;
      TextView tvGiftDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RoundLinearLayout; other root types throw
      // ClassCastException here.
      return new HTrickEditPopupBinding((RoundLinearLayout) rootView, etGiftNum, etTask, flGift,
          ivAdd, ivGift, tvComplete, tvGiftDiamonds, tvTitle);
    }
    // Reached only through a break; getResourceName turns the failing id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
