/*
 * Inflates or wraps a layout built around an app bar, with an image, a row container, a tab
 * indicator, a text view and a ViewPager, and exposes each one as a final field. Both inflate
 * overloads lead into bind. bind resolves the six children by id in order, builds the binding only
 * when all are present, and otherwise throws naming the first absent id.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding for {@link com.raltedex.live.R.layout#h_act_topic_dynamic}.
 */
public final class HActTopicDynamicBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, after every view below has been found, so these non-null fields hold.
   */
  private HActTopicDynamicBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView ivImage, @NonNull LinearLayout llTop,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvContent,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ivImage = ivImage;
    this.llTop = llTop;
    this.magicIndicator = magicIndicator;
    this.tvContent = tvContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HActTopicDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HActTopicDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, because that call would return the parent rather than
    // this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.h_act_topic_dynamic, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true with a null parent fails on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HActTopicDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was tried.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root view is not a FrameLayout.
      return new HActTopicDynamicBinding((FrameLayout) rootView, appbarLayout, ivImage, llTop,
          magicIndicator, tvContent, viewPager);
    }
    // Example: if appbar_layout and iv_image resolve but ll_top does not, id is R.id.ll_top and
    // that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
