/*
 * Binds the h_trick_list_popup layout: three images, a recycler list, a SmartRefreshLayout, a
 * description label and a round-corner send view, all under a RoundRelativeLayout root. Both
 * inflate overloads end in bind, which looks up the seven children in a fixed order. It either
 * returns a binding holding all of them or throws, naming the first id not found. The binding only
 * holds references; it sets no listeners or data.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HTrickListPopupBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id among the root's descendants, so it is a distinct view from rootView.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RoundTextView tvSend;

  /**
   * Called only from bind, with all seven views found.
   */
  private HTrickListPopupBinding(@NonNull RoundRelativeLayout rootView, @NonNull ImageView ivHelp,
      @NonNull ImageView ivHide, @NonNull ImageView ivTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvDesc,
      @NonNull RoundTextView tvSend) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.ivHide = ivHide;
    this.ivTitle = ivTitle;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDesc = tvDesc;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HTrickListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HTrickListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching, if asked, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.h_trick_list_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HTrickListPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records which lookup is in progress; with ivHelp and ivHide present but iv_title missing,
    // the break leaves id at R.id.iv_title and the message ends with id/iv_title.
    missingId: {
      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_send;
      RoundTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a RoundRelativeLayout.
      return new HTrickListPopupBinding((RoundRelativeLayout) rootView, ivHelp, ivHide, ivTitle,
          recyclerView, smartRefreshLayout, tvDesc, tvSend);
    }
    // Runs only after a break, turning the recorded id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
