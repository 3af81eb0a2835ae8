/*
 * Binds the view_video_group layout, a FrameLayout root holding nine LiveLinkMicView children
 * numbered 0 to 8, to one public field per child. inflate builds the tree and passes it to bind,
 * which resolves the nine children in numeric order and either constructs the binding or throws a
 * NullPointerException naming the first child it could not find. The fields never change after
 * construction, so callers address a slot through its numbered field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveLinkMicView;

public final class ViewVideoGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The slot fields match the layout ids by their suffix: viewLinkMic0 is view_link_mic_0, and so
   * on through viewLinkMic8.
   */
  @NonNull
  public final LiveLinkMicView viewLinkMic0;

  @NonNull
  public final LiveLinkMicView viewLinkMic1;

  @NonNull
  public final LiveLinkMicView viewLinkMic2;

  @NonNull
  public final LiveLinkMicView viewLinkMic3;

  @NonNull
  public final LiveLinkMicView viewLinkMic4;

  @NonNull
  public final LiveLinkMicView viewLinkMic5;

  @NonNull
  public final LiveLinkMicView viewLinkMic6;

  @NonNull
  public final LiveLinkMicView viewLinkMic7;

  @NonNull
  public final LiveLinkMicView viewLinkMic8;

  private ViewVideoGroupBinding(@NonNull FrameLayout rootView,
      @NonNull LiveLinkMicView viewLinkMic0, @NonNull LiveLinkMicView viewLinkMic1,
      @NonNull LiveLinkMicView viewLinkMic2, @NonNull LiveLinkMicView viewLinkMic3,
      @NonNull LiveLinkMicView viewLinkMic4, @NonNull LiveLinkMicView viewLinkMic5,
      @NonNull LiveLinkMicView viewLinkMic6, @NonNull LiveLinkMicView viewLinkMic7,
      @NonNull LiveLinkMicView viewLinkMic8) {
    this.rootView = rootView;
    this.viewLinkMic0 = viewLinkMic0;
    this.viewLinkMic1 = viewLinkMic1;
    this.viewLinkMic2 = viewLinkMic2;
    this.viewLinkMic3 = viewLinkMic3;
    this.viewLinkMic4 = viewLinkMic4;
    this.viewLinkMic5 = viewLinkMic5;
    this.viewLinkMic6 = viewLinkMic6;
    this.viewLinkMic7 = viewLinkMic7;
    this.viewLinkMic8 = viewLinkMic8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params; the later
    // addView only happens when the flag is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_video_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: id is reassigned before each
    // search, so if view_link_mic_3 is missing the block exits with id set to view_link_mic_3, and
    // ids 4 to 8 are never searched.
    missingId: {
      id = R.id.view_link_mic_0;
      LiveLinkMicView viewLinkMic0 = ViewBindings.findChildViewById(rootView, id);
      if (viewLinkMic0 == null) {
        break missingId;
      }

      id = R.id.view_link_mic_1;
      LiveLinkMicView viewLinkMic1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLinkMic1 == null) {
        break missingId;
      }

      id = R.id.view_link_mic_2;
      LiveLinkMicView viewLinkMic2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLinkMic2 == null) {
        break missingId;
      }

      id = R.id.view_link_mic_3;
      LiveLinkMicView viewLinkMic3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLinkMic3 == null) {
        break missingId;
      }

      id = R.id.view_link_mic_4;
      LiveLinkMicView viewLinkMic4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLinkMic4 == null) {
        break missingId;
      }

      id = R.id.view_link_mic_5;
      LiveLinkMicView viewLinkMic5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLinkMic5 == null) {
        break missingId;
      }

      id = R.id.view_link_mic_6;
      LiveLinkMicView viewLinkMic6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLinkMic6 == null) {
        break missingId;
      }

      id = R.id.view_link_mic_7;
      LiveLinkMicView viewLinkMic7 = ViewBindings.findChildViewById(rootView, id);
      if (viewLinkMic7 == null) {
        break missingId;
      }

      id = R.id.view_link_mic_8;
      LiveLinkMicView viewLinkMic8 = ViewBindings.findChildViewById(rootView, id);
      if (viewLinkMic8 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the layout's root to be a
      // FrameLayout.
      return new ViewVideoGroupBinding((FrameLayout) rootView, viewLinkMic0, viewLinkMic1,
          viewLinkMic2, viewLinkMic3, viewLinkMic4, viewLinkMic5, viewLinkMic6, viewLinkMic7,
          viewLinkMic8);
    }
    // getResourceName expands the int id into its package, type and entry form, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
