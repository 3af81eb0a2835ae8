/*
 * Binds the act_live_do_upadte layout into one object: a LinearLayout root holding an EditText, a
 * CircleImageView, two SDTabImage views and two TextViews. Both inflate overloads funnel into
 * bind. bind looks up the six ids in a fixed order below the root. It either returns a binding
 * with every field non-null or throws a NullPointerException naming the first id not found, so
 * callers never see a partly filled binding.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.library.view.SDTabImage;
import com.raltedex.live.R;

public final class ActLiveDoUpadteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final SDTabImage tabMale;

  @NonNull
  public final SDTabImage tabRight;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTextLimit;

  /**
   * Private so that the only way to get an instance is bind, which has already checked all six
   * views.
   */
  private ActLiveDoUpadteBinding(@NonNull LinearLayout rootView, @NonNull EditText etNickname,
      @NonNull CircleImageView ivHead, @NonNull SDTabImage tabMale, @NonNull SDTabImage tabRight,
      @NonNull TextView tvFinish, @NonNull TextView tvTextLimit) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.ivHead = ivHead;
    this.tabMale = tabMale;
    this.tabRight = tabRight;
    this.tvFinish = tvFinish;
    this.tvTextLimit = tvTextLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveDoUpadteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveDoUpadteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the root is attached below and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.act_live_do_upadte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveDoUpadteBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Lookups follow the field order et_nickname, iv_head, tab_male, tab_right, tv_finish,
    // tv_text_limit. If tab_male and tv_finish were both absent, the loop would stop at tab_male,
    // the message would name only tab_male, and tab_right through tv_text_limit would not be
    // checked.
    missingId: {
      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tab_male;
      SDTabImage tabMale = ViewBindings.findChildViewById(rootView, id);
      if (tabMale == null) {
        break missingId;
      }

      // The two SDTabImage fields are found separately by their own ids; nothing here links them
      // as a group.
      id = R.id.tab_right;
      SDTabImage tabRight = ViewBindings.findChildViewById(rootView, id);
      if (tabRight == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_text_limit;
      TextView tvTextLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLimit == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Both TextViews share a type,
      // so swapping tvFinish and tvTextLimit would compile yet bind the wrong views.
      return new ActLiveDoUpadteBinding((LinearLayout) rootView, etNickname, ivHead, tabMale,
          tabRight, tvFinish, tvTextLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
