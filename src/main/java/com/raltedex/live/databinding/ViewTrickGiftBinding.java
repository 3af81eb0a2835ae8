/*
 * Binds the view_trick_gift layout, a RelativeLayout root holding a description row, a tab strip,
 * a description text and a pager, to typed fields. Both inflate overloads end in bind, which looks
 * up each required child by id and either builds the binding or throws an exception naming the
 * first id it could not find. The fields are fixed at construction and point at views inside the
 * root that getRoot returns.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.customview.SDViewPager;
import com.raltedex.live.R;
import com.google.android.material.tabs.TabLayout;

public final class ViewTrickGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final SDViewPager viewPager;

  private ViewTrickGiftBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDesc,
      @NonNull TabLayout tabLayout, @NonNull TextView tvDesc, @NonNull SDViewPager viewPager) {
    this.rootView = rootView;
    this.llDesc = llDesc;
    this.tabLayout = tabLayout;
    this.tvDesc = tvDesc;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrickGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrickGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params here; the add is done by
    // hand, and passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_trick_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrickGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first missing view, checked in the order ll_desc, tabLayout, tv_desc, viewPager.
    missingId: {
      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SDViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ViewTrickGiftBinding((RelativeLayout) rootView, llDesc, tabLayout, tvDesc,
          viewPager);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
