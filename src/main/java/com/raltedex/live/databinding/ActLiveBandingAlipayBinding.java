/*
 * Binds the act_live_banding_alipay layout: two ClearEditText inputs and a submit text view under
 * a LinearLayout root. inflate builds the tree and calls bind. bind looks up each id below the
 * root and either returns a holder with all three views or throws, naming the first id not found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.customview.ClearEditText;
import com.raltedex.live.R;

/**
 * Instances cannot change, because every field is final and set once in the private constructor.
 * The only way to get one is through inflate or bind.
 */
public final class ActLiveBandingAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etAlipayAccount;

  @NonNull
  public final ClearEditText etAlipayNickname;

  @NonNull
  public final TextView tvDoSubmit;

  private ActLiveBandingAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etAlipayAccount, @NonNull ClearEditText etAlipayNickname,
      @NonNull TextView tvDoSubmit) {
    this.rootView = rootView;
    this.etAlipayAccount = etAlipayAccount;
    this.etAlipayNickname = etAlipayNickname;
    this.tvDoSubmit = tvDoSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveBandingAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveBandingAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and then attached by addView only if requested. If
    // attachToParent is true and parent is null, the call fails there.
    View root = inflater.inflate(R.layout.act_live_banding_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveBandingAlipayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // etAlipayAccount is checked first, so if all three views are missing, the exception names
      // et_alipay_account.
      id = R.id.et_alipay_account;
      ClearEditText etAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAlipayAccount == null) {
        break missingId;
      }

      id = R.id.et_alipay_nickname;
      ClearEditText etAlipayNickname = ViewBindings.findChildViewById(rootView, id);
      if (etAlipayNickname == null) {
        break missingId;
      }

      id = R.id.tv_do_submit;
      TextView tvDoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDoSubmit == null) {
        break missingId;
      }

      return new ActLiveBandingAlipayBinding((LinearLayout) rootView, etAlipayAccount,
          etAlipayNickname, tvDoSubmit);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
