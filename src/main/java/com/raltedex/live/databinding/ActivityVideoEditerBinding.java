/*
 * Binds the activity_video_editer layout: a RelativeLayout root holding sixteen required children,
 * namely an EditText, five ImageViews, a LinearLayout, a RoundLinearLayout, two RelativeLayouts,
 * four TextViews, a UGCKitVideoEdit and a plain View. Every path to an instance runs through bind,
 * which resolves each child by id in field order. The private constructor only stores what bind
 * found, so a binding never holds a null view. If any id is absent, the first missing one is named
 * in a NullPointerException.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.flyco.roundview.RoundLinearLayout;
import com.tencent.qcloud.ugckit.UGCKitVideoEdit;

public final class ActivityVideoEditerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etVideoTitle;

  @NonNull
  public final ImageView ivAddDeclare;

  @NonNull
  public final ImageView ivAddTopic;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivGoRight;

  @NonNull
  public final ImageView ivPositionIcon;

  @NonNull
  public final LinearLayout llPositionSwitch;

  /**
   * A RoundLinearLayout from the flyco roundview library; its lookup uses the same unchecked cast
   * as the platform views, so the layout must declare that class under ll_topic.
   */
  @NonNull
  public final RoundLinearLayout llTopic;

  @NonNull
  public final RelativeLayout rlAddDeclare;

  @NonNull
  public final RelativeLayout rlAddTopic;

  @NonNull
  public final TextView tvChooseTopic;

  @NonNull
  public final TextView tvDeclareDesc;

  @NonNull
  public final TextView tvPositionText;

  @NonNull
  public final TextView tvTopic;

  /**
   * A UGCKitVideoEdit from the UGCKit library; bind only locates it and calls nothing on it.
   */
  @NonNull
  public final UGCKitVideoEdit videoEdit;

  /**
   * Typed as plain View, so any view class under video_edit_layout is accepted; callers needing a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View videoEditLayout;

  /**
   * Parameter order must match the call in bind exactly; neighbours share types (five ImageViews,
   * four TextViews), so a swap would still compile but store the wrong view in a field.
   */
  private ActivityVideoEditerBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etVideoTitle, @NonNull ImageView ivAddDeclare,
      @NonNull ImageView ivAddTopic, @NonNull ImageView ivDel, @NonNull ImageView ivGoRight,
      @NonNull ImageView ivPositionIcon, @NonNull LinearLayout llPositionSwitch,
      @NonNull RoundLinearLayout llTopic, @NonNull RelativeLayout rlAddDeclare,
      @NonNull RelativeLayout rlAddTopic, @NonNull TextView tvChooseTopic,
      @NonNull TextView tvDeclareDesc, @NonNull TextView tvPositionText, @NonNull TextView tvTopic,
      @NonNull UGCKitVideoEdit videoEdit, @NonNull View videoEditLayout) {
    this.rootView = rootView;
    this.etVideoTitle = etVideoTitle;
    this.ivAddDeclare = ivAddDeclare;
    this.ivAddTopic = ivAddTopic;
    this.ivDel = ivDel;
    this.ivGoRight = ivGoRight;
    this.ivPositionIcon = ivPositionIcon;
    this.llPositionSwitch = llPositionSwitch;
    this.llTopic = llTopic;
    this.rlAddDeclare = rlAddDeclare;
    this.rlAddTopic = rlAddTopic;
    this.tvChooseTopic = tvChooseTopic;
    this.tvDeclareDesc = tvDeclareDesc;
    this.tvPositionText = tvPositionText;
    this.tvTopic = tvTopic;
    this.videoEdit = videoEdit;
    this.videoEditLayout = videoEditLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When non-null, parent supplies the layout params for the inflated root even though inflation
   * never attaches; attaching is done separately so root stays the layout's own root.
   */
  @NonNull
  public static ActivityVideoEditerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_editer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, and break jumps past the return with id still naming
    // the view that came back null.
    missingId: {
      id = R.id.et_video_title;
      // A view under et_video_title that is not an EditText fails with ClassCastException at this
      // assignment, not with the missing-id exception.
      EditText etVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (etVideoTitle == null) {
        break missingId;
      }

      id = R.id.iv_add_declare;
      ImageView ivAddDeclare = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDeclare == null) {
        break missingId;
      }

      id = R.id.iv_add_topic;
      ImageView ivAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTopic == null) {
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

      id = R.id.rl_add_declare;
      RelativeLayout rlAddDeclare = ViewBindings.findChildViewById(rootView, id);
      if (rlAddDeclare == null) {
        break missingId;
      }

      id = R.id.rl_add_topic;
      RelativeLayout rlAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlAddTopic == null) {
        break missingId;
      }

      id = R.id.tv_choose_topic;
      TextView tvChooseTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTopic == null) {
        break missingId;
      }

      id = R.id.tv_declare_desc;
      TextView tvDeclareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareDesc == null) {
        break missingId;
      }

      id = R.id.tv_position_text;
      TextView tvPositionText = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionText == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.video_edit;
      UGCKitVideoEdit videoEdit = ViewBindings.findChildViewById(rootView, id);
      if (videoEdit == null) {
        break missingId;
      }

      id = R.id.video_edit_layout;
      // The last required lookup; since its declared type is View, only absence can fail it.
      View videoEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoEditLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; this is reached only when all sixteen lookups
      // returned non-null.
      return new ActivityVideoEditerBinding((RelativeLayout) rootView, etVideoTitle, ivAddDeclare,
          ivAddTopic, ivDel, ivGoRight, ivPositionIcon, llPositionSwitch, llTopic, rlAddDeclare,
          rlAddTopic, tvChooseTopic, tvDeclareDesc, tvPositionText, tvTopic, videoEdit,
          videoEditLayout);
    }
    // For a layout lacking rl_add_topic, the lookups through rl_add_declare pass, id is left at
    // R.id.rl_add_topic, and the message ends in id/rl_add_topic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
