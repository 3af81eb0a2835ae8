/*
 * Follows the same pattern as the other binding, but for a layout whose root is a LinearLayout.
 * inflate inflates the layout resource, optionally attaches it, and passes the root to bind. bind
 * looks up each required child id and builds the binding only when every view is present. Lookups
 * stop at the first missing id and throw with that id's resource name; on success every public
 * field is set once and stays non-null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.customview.ClearEditText;
import com.raltedex.live.R;
import com.flyco.roundview.RoundLinearLayout;

/**
 * Final with a private constructor, so instances come only from bind or from the inflate overloads
 * that call it.
 */
public final class HActPubDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPub;

  /**
   * Typed as the project's ClearEditText, so the lookup in bind assigns directly into that class.
   * A view of another type under et_content fails with a ClassCastException there.
   */
  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final ImageView ivAddTopic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivGoRight;

  @NonNull
  public final ImageView ivPositionIcon;

  @NonNull
  public final LinearLayout llPositionSwitch;

  /**
   * Comes from the roundview library's RoundLinearLayout; bind treats it like any other required
   * child.
   */
  @NonNull
  public final RoundLinearLayout llTopic;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAddTopic;

  @NonNull
  public final TextView tvChoosePic;

  @NonNull
  public final TextView tvChooseTopic;

  @NonNull
  public final TextView tvChooseVideo;

  @NonNull
  public final TextView tvPositionText;

  @NonNull
  public final TextView tvTextLimit;

  @NonNull
  public final TextView tvTopic;

  /**
   * Receives the views found by bind in field order and only stores them; the null checks live in
   * bind.
   */
  private HActPubDynamicBinding(@NonNull LinearLayout rootView, @NonNull Button btnPub,
      @NonNull ClearEditText etContent, @NonNull ImageView ivAddTopic, @NonNull ImageView ivBack,
      @NonNull ImageView ivDel, @NonNull ImageView ivGoRight, @NonNull ImageView ivPositionIcon,
      @NonNull LinearLayout llPositionSwitch, @NonNull RoundLinearLayout llTopic,
      @NonNull LinearLayout llType, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAddTopic, @NonNull TextView tvChoosePic,
      @NonNull TextView tvChooseTopic, @NonNull TextView tvChooseVideo,
      @NonNull TextView tvPositionText, @NonNull TextView tvTextLimit, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.btnPub = btnPub;
    this.etContent = etContent;
    this.ivAddTopic = ivAddTopic;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivGoRight = ivGoRight;
    this.ivPositionIcon = ivPositionIcon;
    this.llPositionSwitch = llPositionSwitch;
    this.llTopic = llTopic;
    this.llType = llType;
    this.recyclerView = recyclerView;
    this.rlAddTopic = rlAddTopic;
    this.tvChoosePic = tvChoosePic;
    this.tvChooseTopic = tvChooseTopic;
    this.tvChooseVideo = tvChooseVideo;
    this.tvPositionText = tvPositionText;
    this.tvTextLimit = tvTextLimit;
    this.tvTopic = tvTopic;
  }

  /**
   * Returns the LinearLayout that bind received, the view a caller adds to the screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not apply the root's XML layout parameters.
   */
  @NonNull
  public static HActPubDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static HActPubDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root itself, which bind
    // requires; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.h_act_pub_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, from btn_pub to tv_topic, and the first missing one decides
   * the error. For example, if et_content and tv_topic were both absent, the message names
   * et_content. rootView must be a LinearLayout because of the cast when the binding is built.
   */
  @NonNull
  public static HActPubDynamicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_pub;
      Button btnPub = ViewBindings.findChildViewById(rootView, id);
      if (btnPub == null) {
        break missingId;
      }

      id = R.id.et_content;
      ClearEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_add_topic;
      ImageView ivAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTopic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_go_right;
      ImageView ivGoRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGoRight == null) {
        break missingId;
      }

      id = R.id.iv_position_icon;
      ImageView ivPositionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionIcon == null) {
        break missingId;
      }

      id = R.id.ll_position_switch;
      LinearLayout llPositionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llPositionSwitch == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      RoundLinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_add_topic;
      RelativeLayout rlAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlAddTopic == null) {
        break missingId;
      }

      id = R.id.tv_choose_pic;
      TextView tvChoosePic = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePic == null) {
        break missingId;
      }

      id = R.id.tv_choose_topic;
      TextView tvChooseTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTopic == null) {
        break missingId;
      }

      id = R.id.tv_choose_video;
      TextView tvChooseVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseVideo == null) {
        break missingId;
      }

      id = R.id.tv_position_text;
      TextView tvPositionText = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionText == null) {
        break missingId;
      }

      id = R.id.tv_text_limit;
      TextView tvTextLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLimit == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Only reached when all eighteen lookups returned a view. The cast throws ClassCastException
      // for any root type other than LinearLayout.
      return new HActPubDynamicBinding((LinearLayout) rootView, btnPub, etContent, ivAddTopic,
          ivBack, ivDel, ivGoRight, ivPositionIcon, llPositionSwitch, llTopic, llType, recyclerView,
          rlAddTopic, tvChoosePic, tvChooseTopic, tvChooseVideo, tvPositionText, tvTextLimit,
          tvTopic);
    }
    // id still holds the value from the step that broke out, so its resource name identifies the
    // absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
