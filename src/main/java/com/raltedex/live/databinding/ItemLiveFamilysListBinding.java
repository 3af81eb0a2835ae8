/*
 * Gives direct access to the views of the item_live_familys_list layout: a nested count container
 * and five text labels. The inflate overloads inflate the layout and pass it to bind, which casts
 * the root, then finds each required child in order. If any child is missing, its resource name is
 * put in a NullPointerException and no holder is built. The root is stored twice, as rootView and
 * as llAll.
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

import com.raltedex.live.R;

public final class ItemLiveFamilysListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, so changes made through it also affect what getRoot returns.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llFamNum;

  @NonNull
  public final TextView tvSociaty;

  @NonNull
  public final TextView txvAddFam;

  @NonNull
  public final TextView txvFamName;

  @NonNull
  public final TextView txvFamNick;

  @NonNull
  public final TextView txvFamNum;

  private ItemLiveFamilysListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llFamNum, @NonNull TextView tvSociaty, @NonNull TextView txvAddFam,
      @NonNull TextView txvFamName, @NonNull TextView txvFamNick, @NonNull TextView txvFamNum) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llFamNum = llFamNum;
    this.tvSociaty = tvSociaty;
    this.txvAddFam = txvAddFam;
    this.txvFamName = txvFamName;
    this.txvFamNick = txvFamNick;
    this.txvFamNum = txvFamNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFamilysListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFamilysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done manually, so attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.item_live_familys_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFamilysListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing child can be reported.
      LinearLayout llAll = (LinearLayout) rootView;

      // From here on, id is set before each lookup so a break reports the first child not found,
      // for example txv_fam_nick if the four earlier views exist.
      id = R.id.ll_fam_num;
      LinearLayout llFamNum = ViewBindings.findChildViewById(rootView, id);
      if (llFamNum == null) {
        break missingId;
      }

      id = R.id.tv_sociaty;
      TextView tvSociaty = ViewBindings.findChildViewById(rootView, id);
      if (tvSociaty == null) {
        break missingId;
      }

      id = R.id.txv_add_fam;
      TextView txvAddFam = ViewBindings.findChildViewById(rootView, id);
      if (txvAddFam == null) {
        break missingId;
      }

      id = R.id.txv_fam_name;
      TextView txvFamName = ViewBindings.findChildViewById(rootView, id);
      if (txvFamName == null) {
        break missingId;
      }

      id = R.id.txv_fam_nick;
      TextView txvFamNick = ViewBindings.findChildViewById(rootView, id);
      if (txvFamNick == null) {
        break missingId;
      }

      id = R.id.txv_fam_num;
      TextView txvFamNum = ViewBindings.findChildViewById(rootView, id);
      if (txvFamNum == null) {
        break missingId;
      }

      // The same root object is passed for both rootView and llAll.
      return new ItemLiveFamilysListBinding(llAll, llAll, llFamNum, tvSociaty, txvAddFam,
          txvFamName, txvFamNick, txvFamNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
