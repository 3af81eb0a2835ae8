/*
 * Binds the view_pay_live_black_bg layout into public fields. The layout is a RelativeLayout root
 * with a LinearLayout, a TextView, an InterceptTouchEventLinearLayout and a LiveVideoView. The
 * inflate overloads create the root and pass it to bind, which searches the root's descendants for
 * each ID in turn. The first missing ID ends the search with a NullPointerException carrying its
 * resource name. getRoot returns the RelativeLayout typed as such, so callers need no cast.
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

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveVideoView;
import com.raltedex.live.view.InterceptTouchEventLinearLayout;

public final class ViewPayLiveBlackBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llViewVideo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final InterceptTouchEventLinearLayout viewPaymodelBg;

  @NonNull
  public final LiveVideoView viewVideo;

  private ViewPayLiveBlackBgBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llViewVideo, @NonNull TextView tvTime,
      @NonNull InterceptTouchEventLinearLayout viewPaymodelBg, @NonNull LiveVideoView viewVideo) {
    this.rootView = rootView;
    this.llViewVideo = llViewVideo;
    this.tvTime = tvTime;
    this.viewPaymodelBg = viewPaymodelBg;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayLiveBlackBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root in XML are not applied, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayLiveBlackBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so that the parent only sets layout parameters; the addView
    // call below does the attaching and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.view_pay_live_black_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayLiveBlackBgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // If both ll_view_video and tv_time are absent, only ll_view_video is named, because the
      // break skips the remaining lookups.
      id = R.id.ll_view_video;
      LinearLayout llViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (llViewVideo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_paymodel_bg;
      InterceptTouchEventLinearLayout viewPaymodelBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymodelBg == null) {
        break missingId;
      }

      id = R.id.view_video;
      LiveVideoView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all four lookups succeed, so a root of another
      // type surfaces as ClassCastException rather than the missing-view message.
      return new ViewPayLiveBlackBgBinding((RelativeLayout) rootView, llViewVideo, tvTime,
          viewPaymodelBg, viewVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
