/*
 * Binds the voice-record overlay layout: a record icon, a cancel area, an elapsed-time label, a
 * tip label and the gesture-tracking record view. inflate creates the tree and hands its root to
 * bind. bind resolves the five children in order and builds an immutable binding, or throws naming
 * the first id it cannot find. Callers reach the views through the public fields and the
 * RelativeLayout root through getRoot.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.SDRecordView;
import com.raltedex.live.R;

public final class ViewLivePrivateChatRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout llCancelView;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final SDRecordView viewRecordGesture;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ViewLivePrivateChatRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRecord, @NonNull LinearLayout llCancelView,
      @NonNull TextView tvRecordTime, @NonNull TextView tvTip,
      @NonNull SDRecordView viewRecordGesture) {
    this.rootView = rootView;
    this.ivRecord = ivRecord;
    this.llCancelView = llCancelView;
    this.tvRecordTime = tvRecordTime;
    this.tvTip = tvTip;
    this.viewRecordGesture = viewRecordGesture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePrivateChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePrivateChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false so that the RelativeLayout root is returned, then adds it manually when
    // requested; a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.view_live_private_chat_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePrivateChatRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On any null lookup, execution jumps past the return with id naming the absent view; for
    // example, a missing tv_tip leaves id equal to R.id.tv_tip, even though the three earlier
    // views were found.
    missingId: {
      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ll_cancel_view;
      LinearLayout llCancelView = ViewBindings.findChildViewById(rootView, id);
      if (llCancelView == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_record_gesture;
      SDRecordView viewRecordGesture = ViewBindings.findChildViewById(rootView, id);
      if (viewRecordGesture == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root given to bind is a RelativeLayout.
      return new ViewLivePrivateChatRecordBinding((RelativeLayout) rootView, ivRecord, llCancelView,
          tvRecordTime, tvTip, viewRecordGesture);
    }
    // getResourceName yields the readable resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
