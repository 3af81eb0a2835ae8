/*
 * Binds the h_fragment_gift layout, a FrameLayout root around one SDSlidingPageView. Both inflate
 * overloads end in bind. bind finds spv_content below the root and returns the binding, or throws
 * a NullPointerException naming the missing id.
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

import com.raltedex.library.view.SDSlidingPageView;
import com.raltedex.live.R;

/**
 * @see R.layout#h_fragment_gift
 */
public final class HFragmentGiftBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  /** @see R.id#spv_content */
  @NonNull public final SDSlidingPageView spvContent;

  private HFragmentGiftBinding(@NonNull FrameLayout rootView,
      @NonNull SDSlidingPageView spvContent) {
    this.rootView = rootView;
    this.spvContent = spvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HFragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HFragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the FrameLayout root; parent, when non-null, still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.h_fragment_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HFragmentGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spv_content;
      // A null result means spv_content is not among the root's descendants, or the root is not a
      // ViewGroup.
      SDSlidingPageView spvContent = ViewBindings.findChildViewById(rootView, id);
      if (spvContent == null) {
        break missingId;
      }

      return new HFragmentGiftBinding((FrameLayout) rootView, spvContent);
    }
    // Only reached through the break above, so id is spv_content here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
