/*
 * Inflates or wraps a layout with two round images, a tip image, an editable text field, several
 * text views and a rounded confirm button, and exposes each one as a final field. Both inflate
 * overloads lead into bind. bind looks up all nine child views by id in a fixed order and only
 * then calls the private constructor, so a returned binding never holds a null field. If a lookup
 * fails, bind throws a NullPointerException naming the first absent id, and getRoot returns the
 * same root that bind received.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.flyco.roundview.RoundTextView;

/**
 * A view binding for {@link com.raltedex.live.R.layout#h_act_sociaty_data_update_edit}.
 */
public final class HActSociatyDataUpdateEditBinding implements ViewBinding {
  /**
   * Set only by bind, so it is the exact view that was passed there, typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final CircleImageView ivUnionImg;

  /**
   * Declared as EditText, so the view with this id must be editable; a view of another type at
   * this id makes bind fail with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final EditText tvDecl;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvUnionName;

  @NonNull
  public final TextView tvUnionNum;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private HActSociatyDataUpdateEditBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivTips,
      @NonNull CircleImageView ivUnionImg, @NonNull EditText tvDecl, @NonNull TextView tvMember,
      @NonNull TextView tvNickName, @NonNull RoundTextView tvOk, @NonNull TextView tvUnionName,
      @NonNull TextView tvUnionNum) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivTips = ivTips;
    this.ivUnionImg = ivUnionImg;
    this.tvDecl = tvDecl;
    this.tvMember = tvMember;
    this.tvNickName = tvNickName;
    this.tvOk = tvOk;
    this.tvUnionName = tvUnionName;
    this.tvUnionNum = tvUnionNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HActSociatyDataUpdateEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and does not attach, so the root gets no layout parameters from a container;
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HActSociatyDataUpdateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that layout parameters can come from it, but never lets the inflater
    // attach; with attach set the inflater returns the parent instead of the new view, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.h_act_sociaty_data_update_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HActSociatyDataUpdateEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming exactly the view that
    // was not found.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_union_img;
      CircleImageView ivUnionImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUnionImg == null) {
        break missingId;
      }

      id = R.id.tv_decl;
      EditText tvDecl = ViewBindings.findChildViewById(rootView, id);
      if (tvDecl == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      RoundTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_union_name;
      TextView tvUnionName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionName == null) {
        break missingId;
      }

      id = R.id.tv_union_num;
      TextView tvUnionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNum == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; any other root type throws ClassCastException even
      // after all nine lookups succeeded.
      return new HActSociatyDataUpdateEditBinding((LinearLayout) rootView, ivHead, ivTips,
          ivUnionImg, tvDecl, tvMember, tvNickName, tvOk, tvUnionName, tvUnionNum);
    }
    // Example: if iv_head is found but iv_tips is not, the break leaves id at R.id.iv_tips and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
