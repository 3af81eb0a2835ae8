/*
 * Binds the view_live_tab_recommend_header layout into one object with typed fields; the layout is
 * a LinearLayout root holding a Banner and two ImageViews. Either inflate overload inflates the
 * layout and passes its root to bind. bind can also take a view that was inflated elsewhere. It
 * looks up each child by ID and builds the instance through the private constructor. If a child is
 * missing, binding stops with a NullPointerException that names the first absent ID.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.youth.banner.Banner;

public final class ViewLiveTabRecommendHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  private ViewLiveTabRecommendHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView iv1, @NonNull ImageView iv2) {
    this.rootView = rootView;
    this.banner = banner;
    this.iv1 = iv1;
    this.iv2 = iv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTabRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTabRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when a parent is given, so the parent
    // only supplies layout parameters and the addView call below does the attaching; passing true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.view_live_tab_recommend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTabRecommendHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // If banner is present but iv_1 is absent, the exception names iv_1 and the iv_2 lookup
      // never runs.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      return new ViewLiveTabRecommendHeaderBinding((LinearLayout) rootView, banner, iv1, iv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
