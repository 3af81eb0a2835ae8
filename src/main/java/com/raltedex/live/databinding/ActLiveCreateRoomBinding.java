/*
 * Gives typed, non-null references to the 31 public view fields of the act_live_create_room
 * layout, whose root is a RelativeLayout. inflate creates the tree and always ends in bind. bind
 * checks 30 ids below the root one by one and uses the root itself as rlLiveCreateRoomRoot. If any
 * lookup returns null, the labelled block is left early and a NullPointerException names that id,
 * so a binding either has every field set or is never created. Callers reach the views through the
 * public fields, which stay fixed for the life of the object.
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

public final class ActLiveCreateRoomBinding implements ViewBinding {
  /**
   * This field is kept private and exposed through getRoot(); the same object is also stored
   * publicly as rlLiveCreateRoomRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContentTopic;

  /**
   * flMedia is typed as plain View, so any view type carrying fl_media is accepted, and callers
   * that need a specific type must cast.
   */
  @NonNull
  public final View flMedia;

  @NonNull
  public final ImageView ivPositionIcon;

  @NonNull
  public final ImageView ivPrivateLock;

  /**
   * The five share image views are looked up one after another, and each is required, so removing
   * any of them from the layout makes bind throw.
   */
  @NonNull
  public final ImageView ivShareQq;

  @NonNull
  public final ImageView ivShareQqzone;

  @NonNull
  public final ImageView ivShareTimeline;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final ImageView ivShareWeibo;

  @NonNull
  public final LinearLayout llAddTopic;

  @NonNull
  public final LinearLayout llBeauty;

  @NonNull
  public final LinearLayout llBlue;

  @NonNull
  public final LinearLayout llCameraSwitch;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPositionSwitch;

  @NonNull
  public final LinearLayout llPrivateShow;

  @NonNull
  public final LinearLayout llSettingLayout;

  @NonNull
  public final LinearLayout llShareLayout;

  /**
   * This is the same object as rootView and getRoot(). It is not looked up but taken from the root
   * by a cast.
   */
  @NonNull
  public final RelativeLayout rlLiveCreateRoomRoot;

  /**
   * temp1, temp3, temp4 and temp5 are required like the other fields, so a layout without any of
   * them makes bind throw.
   */
  @NonNull
  public final LinearLayout temp1;

  @NonNull
  public final RelativeLayout temp3;

  @NonNull
  public final LinearLayout temp4;

  @NonNull
  public final LinearLayout temp5;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvPositionText;

  @NonNull
  public final TextView tvPrivateState;

  @NonNull
  public final TextView tvStartShow;

  @NonNull
  public final TextView tvSuper;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final RelativeLayout viewClose;

  private ActLiveCreateRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContentTopic, @NonNull View flMedia, @NonNull ImageView ivPositionIcon,
      @NonNull ImageView ivPrivateLock, @NonNull ImageView ivShareQq,
      @NonNull ImageView ivShareQqzone, @NonNull ImageView ivShareTimeline,
      @NonNull ImageView ivShareWechat, @NonNull ImageView ivShareWeibo,
      @NonNull LinearLayout llAddTopic, @NonNull LinearLayout llBeauty,
      @NonNull LinearLayout llBlue, @NonNull LinearLayout llCameraSwitch,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llPositionSwitch,
      @NonNull LinearLayout llPrivateShow, @NonNull LinearLayout llSettingLayout,
      @NonNull LinearLayout llShareLayout, @NonNull RelativeLayout rlLiveCreateRoomRoot,
      @NonNull LinearLayout temp1, @NonNull RelativeLayout temp3, @NonNull LinearLayout temp4,
      @NonNull LinearLayout temp5, @NonNull TextView tvBlue, @NonNull TextView tvHigh,
      @NonNull TextView tvPositionText, @NonNull TextView tvPrivateState,
      @NonNull TextView tvStartShow, @NonNull TextView tvSuper, @NonNull TextView tvTips,
      @NonNull RelativeLayout viewClose) {
    this.rootView = rootView;
    this.etContentTopic = etContentTopic;
    this.flMedia = flMedia;
    this.ivPositionIcon = ivPositionIcon;
    this.ivPrivateLock = ivPrivateLock;
    this.ivShareQq = ivShareQq;
    this.ivShareQqzone = ivShareQqzone;
    this.ivShareTimeline = ivShareTimeline;
    this.ivShareWechat = ivShareWechat;
    this.ivShareWeibo = ivShareWeibo;
    this.llAddTopic = llAddTopic;
    this.llBeauty = llBeauty;
    this.llBlue = llBlue;
    this.llCameraSwitch = llCameraSwitch;
    this.llMore = llMore;
    this.llPositionSwitch = llPositionSwitch;
    this.llPrivateShow = llPrivateShow;
    this.llSettingLayout = llSettingLayout;
    this.llShareLayout = llShareLayout;
    this.rlLiveCreateRoomRoot = rlLiveCreateRoomRoot;
    this.temp1 = temp1;
    this.temp3 = temp3;
    this.temp4 = temp4;
    this.temp5 = temp5;
    this.tvBlue = tvBlue;
    this.tvHigh = tvHigh;
    this.tvPositionText = tvPositionText;
    this.tvPrivateState = tvPrivateState;
    this.tvStartShow = tvStartShow;
    this.tvSuper = tvSuper;
    this.tvTips = tvTips;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view as rlLiveCreateRoomRoot; the RelativeLayout return type spares callers
    // a cast.
    return rootView;
  }

  @NonNull
  public static ActLiveCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build layout parameters from,
    // and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent for layout parameters but not attached. addView attaches it
    // only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_live_create_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveCreateRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The 30 lookups follow the constructor's argument order, and each assigns id before
    // searching, so on a break id names the first missing view. For example, if ll_beauty and
    // tv_tips are both missing, the block exits at ll_beauty and tv_tips is never searched.
    missingId: {
      id = R.id.et_content_topic;
      // The assignment target sets the expected type: a view with this id that is not an EditText
      // raises ClassCastException, not the missing-id error.
      EditText etContentTopic = ViewBindings.findChildViewById(rootView, id);
      if (etContentTopic == null) {
        break missingId;
      }

      id = R.id.fl_media;
      // Only the null check applies here, because the variable is a plain View.
      View flMedia = ViewBindings.findChildViewById(rootView, id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.iv_position_icon;
      ImageView ivPositionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionIcon == null) {
        break missingId;
      }

      id = R.id.iv_private_lock;
      ImageView ivPrivateLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateLock == null) {
        break missingId;
      }

      id = R.id.iv_share_qq;
      ImageView ivShareQq = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQq == null) {
        break missingId;
      }

      id = R.id.iv_share_qqzone;
      ImageView ivShareQqzone = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQqzone == null) {
        break missingId;
      }

      id = R.id.iv_share_timeline;
      ImageView ivShareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTimeline == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView ivShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWechat == null) {
        break missingId;
      }

      id = R.id.iv_share_weibo;
      ImageView ivShareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWeibo == null) {
        break missingId;
      }

      // The nine LinearLayout lookups start here, and the assignment casts each result to
      // LinearLayout.
      id = R.id.ll_add_topic;
      LinearLayout llAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (llAddTopic == null) {
        break missingId;
      }

      id = R.id.ll_beauty;
      LinearLayout llBeauty = ViewBindings.findChildViewById(rootView, id);
      if (llBeauty == null) {
        break missingId;
      }

      id = R.id.ll_blue;
      LinearLayout llBlue = ViewBindings.findChildViewById(rootView, id);
      if (llBlue == null) {
        break missingId;
      }

      id = R.id.ll_camera_switch;
      LinearLayout llCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llCameraSwitch == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_position_switch;
      LinearLayout llPositionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llPositionSwitch == null) {
        break missingId;
      }

      id = R.id.ll_private_show;
      LinearLayout llPrivateShow = ViewBindings.findChildViewById(rootView, id);
      if (llPrivateShow == null) {
        break missingId;
      }

      id = R.id.ll_setting_layout;
      LinearLayout llSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSettingLayout == null) {
        break missingId;
      }

      id = R.id.ll_share_layout;
      LinearLayout llShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShareLayout == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root itself is used, cast to
      // RelativeLayout. The constructor call below repeats the same cast for rootView.
      RelativeLayout rlLiveCreateRoomRoot = (RelativeLayout) rootView;

      id = R.id.temp1;
      LinearLayout temp1 = ViewBindings.findChildViewById(rootView, id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.temp3;
      // temp3 is the one temp view expected as a RelativeLayout; the other three are
      // LinearLayouts.
      RelativeLayout temp3 = ViewBindings.findChildViewById(rootView, id);
      if (temp3 == null) {
        break missingId;
      }

      id = R.id.temp4;
      LinearLayout temp4 = ViewBindings.findChildViewById(rootView, id);
      if (temp4 == null) {
        break missingId;
      }

      id = R.id.temp5;
      LinearLayout temp5 = ViewBindings.findChildViewById(rootView, id);
      if (temp5 == null) {
        break missingId;
      }

      // The seven TextView lookups follow. A subclass of TextView, such as EditText, also passes
      // the cast.
      id = R.id.tv_blue;
      TextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_position_text;
      TextView tvPositionText = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionText == null) {
        break missingId;
      }

      id = R.id.tv_private_state;
      TextView tvPrivateState = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateState == null) {
        break missingId;
      }

      id = R.id.tv_start_show;
      TextView tvStartShow = ViewBindings.findChildViewById(rootView, id);
      if (tvStartShow == null) {
        break missingId;
      }

      id = R.id.tv_super;
      TextView tvSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvSuper == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_close;
      // This is the last lookup. viewClose must be a RelativeLayout, so a view with this id of
      // another type fails the cast here.
      RelativeLayout viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // This line is reached only when all 30 lookups found a view. rootView is cast once more,
      // giving the same object as rlLiveCreateRoomRoot.
      return new ActLiveCreateRoomBinding((RelativeLayout) rootView, etContentTopic, flMedia,
          ivPositionIcon, ivPrivateLock, ivShareQq, ivShareQqzone, ivShareTimeline, ivShareWechat,
          ivShareWeibo, llAddTopic, llBeauty, llBlue, llCameraSwitch, llMore, llPositionSwitch,
          llPrivateShow, llSettingLayout, llShareLayout, rlLiveCreateRoomRoot, temp1, temp3, temp4,
          temp5, tvBlue, tvHigh, tvPositionText, tvPrivateState, tvStartShow, tvSuper, tvTips,
          viewClose);
    }
    // For example, a missing view_close is reported as "com.raltedex.live:id/view_close".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
