/*
 * Gives typed access to the frag_live_new_tab_me layout: an app bar, a settings image, a tab
 * indicator, a diamonds text view and a view pager, all under a FrameLayout root. inflate builds
 * the tree and passes the root to bind. bind checks the children in order and constructs an
 * instance only when each one is present. The root field is the root view itself, so getRoot() and
 * root return the same object.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragLiveNewTabMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvUseDiamonds;

  @NonNull
  public final ViewPager viewPager;

  private FragLiveNewTabMeBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView ivSetting,
      @NonNull MagicIndicator magicIndicator, @NonNull FrameLayout root,
      @NonNull TextView tvUseDiamonds, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ivSetting = ivSetting;
    this.magicIndicator = magicIndicator;
    this.root = root;
    this.tvUseDiamonds = tvUseDiamonds;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLiveNewTabMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLiveNewTabMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; the root joins it in the next step,
    // and only if attachToParent is true.
    View root = inflater.inflate(R.layout.frag_live_new_tab_me, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLiveNewTabMeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is cast directly, so this field can never
      // cause a missing-view error, and a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_use_diamonds;
      TextView tvUseDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDiamonds == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragLiveNewTabMeBinding((FrameLayout) rootView, appbarLayout, ivSetting,
          magicIndicator, root, tvUseDiamonds, viewPager);
    }
    // The message names the first child that is missing, for example package:id/viewPager when
    // only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
