/*
 * Binds the act_live_recommend layout, a LinearLayout root with a submit Button and a recommend-id
 * EditText, to typed fields. inflate builds the tree and delegates to bind. Bind finds the button
 * and then the text field, and constructs the binding only when both are present.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ActLiveRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etRecommendId;

  /**
   * Private, so instances come only from bind, after both views have been verified non-null.
   */
  private ActLiveRecommendBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etRecommendId) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRecommendId = etRecommendId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_live_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The button is looked up first. If both ids are missing, only btn_submit appears in the
      // exception, because the block exits at the first failure.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_recommend_id;
      EditText etRecommendId = ViewBindings.findChildViewById(rootView, id);
      if (etRecommendId == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActLiveRecommendBinding((LinearLayout) rootView, btnSubmit, etRecommendId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
