/*
 * Gives direct access to the views of the item_live_family_members layout: three images, the
 * nickname and signature texts, and three action labels. The inflate overloads inflate the layout
 * and pass it to bind, which finds each required child in a fixed order and builds the holder only
 * when all are present. The first ID that cannot be found is turned into its resource name and
 * thrown as a NullPointerException. llAll is not a child but the root itself, so it and getRoot
 * return the same object.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ItemLiveFamilyMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFamily;

  @NonNull
  public final ImageView ivGlobalMale;

  @NonNull
  public final ImageView ivRank;

  /**
   * Same object as rootView, taken from the root and not looked up, so it exists whenever bind
   * succeeds.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView txvAgree;

  @NonNull
  public final TextView txvDel;

  @NonNull
  public final TextView txvRefuse;

  private ItemLiveFamilyMembersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFamily,
      @NonNull ImageView ivGlobalMale, @NonNull ImageView ivRank, @NonNull LinearLayout llAll,
      @NonNull TextView tvNickName, @NonNull TextView tvSignature, @NonNull TextView txvAgree,
      @NonNull TextView txvDel, @NonNull TextView txvRefuse) {
    this.rootView = rootView;
    this.ivFamily = ivFamily;
    this.ivGlobalMale = ivGlobalMale;
    this.ivRank = ivRank;
    this.llAll = llAll;
    this.tvNickName = tvNickName;
    this.tvSignature = tvSignature;
    this.txvAgree = txvAgree;
    this.txvDel = txvDel;
    this.txvRefuse = txvRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFamilyMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFamilyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the manual addView below means a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.item_live_family_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFamilyMembersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first miss; if iv_family and iv_global_male
    // exist but iv_rank does not, id is R.id.iv_rank when the block is left.
    missingId: {
      id = R.id.iv_family;
      ImageView ivFamily = ViewBindings.findChildViewById(rootView, id);
      if (ivFamily == null) {
        break missingId;
      }

      id = R.id.iv_global_male;
      ImageView ivGlobalMale = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalMale == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      // This cast happens after three lookups, so a non-LinearLayout root is reported as
      // ClassCastException only if those three views were found first.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.txv_agree;
      TextView txvAgree = ViewBindings.findChildViewById(rootView, id);
      if (txvAgree == null) {
        break missingId;
      }

      id = R.id.txv_del;
      TextView txvDel = ViewBindings.findChildViewById(rootView, id);
      if (txvDel == null) {
        break missingId;
      }

      id = R.id.txv_refuse;
      TextView txvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (txvRefuse == null) {
        break missingId;
      }

      // rootView and llAll are passed the same object here.
      return new ItemLiveFamilyMembersBinding((LinearLayout) rootView, ivFamily, ivGlobalMale,
          ivRank, llAll, tvNickName, tvSignature, txvAgree, txvDel, txvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
