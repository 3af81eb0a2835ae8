/*
 * Gives typed access to the view_room_info layout: a LinearLayout root and 25 required descendants
 * of mixed types. They range from plain ImageView and TextView to library classes such as
 * HRecyclerView, CircleImageView, RoundLinearLayout, SVGAImageView, RoomSdkInfoView and
 * HLiveTipsMsgView. inflate builds the layout and passes its root to bind. bind looks up each view
 * in a fixed order inside one labelled block and either constructs the binding with all of them or
 * throws for the first one it cannot find. Instances are created only through bind, and every
 * field is final, so the set of views is fixed for the life of the binding.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.hxp.HLiveTipsMsgView;
import com.raltedex.library.view.CircleImageView;
import com.raltedex.library.view.HRecyclerView;
import com.raltedex.live.R;
import com.raltedex.live.appview.RoomSdkInfoView;
import com.flyco.roundview.RoundLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewRoomInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout gl;

  @NonNull
  public final HRecyclerView hlvViewer;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGoldImage;

  /**
   * ivHeadImage and ivLevel are typed CircleImageView, so the views with those ids must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final CircleImageView ivLevel;

  @NonNull
  public final ImageView ivXiaochou;

  @NonNull
  public final ImageView ivXiaochouPk;

  @NonNull
  public final LinearLayout llClickCreater;

  @NonNull
  public final LinearLayout llCreator;

  /**
   * Typed RoundLinearLayout while its neighbours llClickCreater, llCreator, llSdkInfo and llTicket
   * are plain LinearLayout, so the layout must declare this id with that class.
   */
  @NonNull
  public final RoundLinearLayout llMoreLive;

  @NonNull
  public final LinearLayout llSdkInfo;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final SVGAImageView svgaIvHeadFrame;

  @NonNull
  public final TextView tvCreaterLeave;

  @NonNull
  public final TextView tvMoreLive;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvUserNumber;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvViewerNumber;

  @NonNull
  public final ImageView viewAddViewer;

  @NonNull
  public final ImageView viewMinusViewer;

  @NonNull
  public final LinearLayout viewOperateViewer;

  /**
   * viewSdkInfo and viewTipsMsg are the last two ids checked in bind, so their absence is only
   * reported when all 23 earlier views exist.
   */
  @NonNull
  public final RoomSdkInfoView viewSdkInfo;

  @NonNull
  public final HLiveTipsMsgView viewTipsMsg;

  /**
   * Takes the root plus the 25 looked-up views in the order bind finds them. Argument order must
   * match the parameter list exactly because many neighbours share a type; swapping tvTicket and
   * tvUserNumber, for example, would still compile and silently mix up the fields.
   */
  private ViewRoomInfoBinding(@NonNull LinearLayout rootView, @NonNull GridLayout gl,
      @NonNull HRecyclerView hlvViewer, @NonNull ImageView ivFollow,
      @NonNull ImageView ivGoldImage, @NonNull CircleImageView ivHeadImage,
      @NonNull CircleImageView ivLevel, @NonNull ImageView ivXiaochou,
      @NonNull ImageView ivXiaochouPk, @NonNull LinearLayout llClickCreater,
      @NonNull LinearLayout llCreator, @NonNull RoundLinearLayout llMoreLive,
      @NonNull LinearLayout llSdkInfo, @NonNull LinearLayout llTicket,
      @NonNull SVGAImageView svgaIvHeadFrame, @NonNull TextView tvCreaterLeave,
      @NonNull TextView tvMoreLive, @NonNull TextView tvTicket, @NonNull TextView tvUserNumber,
      @NonNull TextView tvVideoTitle, @NonNull TextView tvViewerNumber,
      @NonNull ImageView viewAddViewer, @NonNull ImageView viewMinusViewer,
      @NonNull LinearLayout viewOperateViewer, @NonNull RoomSdkInfoView viewSdkInfo,
      @NonNull HLiveTipsMsgView viewTipsMsg) {
    this.rootView = rootView;
    this.gl = gl;
    this.hlvViewer = hlvViewer;
    this.ivFollow = ivFollow;
    this.ivGoldImage = ivGoldImage;
    this.ivHeadImage = ivHeadImage;
    this.ivLevel = ivLevel;
    this.ivXiaochou = ivXiaochou;
    this.ivXiaochouPk = ivXiaochouPk;
    this.llClickCreater = llClickCreater;
    this.llCreator = llCreator;
    this.llMoreLive = llMoreLive;
    this.llSdkInfo = llSdkInfo;
    this.llTicket = llTicket;
    this.svgaIvHeadFrame = svgaIvHeadFrame;
    this.tvCreaterLeave = tvCreaterLeave;
    this.tvMoreLive = tvMoreLive;
    this.tvTicket = tvTicket;
    this.tvUserNumber = tvUserNumber;
    this.tvVideoTitle = tvVideoTitle;
    this.tvViewerNumber = tvViewerNumber;
    this.viewAddViewer = viewAddViewer;
    this.viewMinusViewer = viewMinusViewer;
    this.viewOperateViewer = viewOperateViewer;
    this.viewSdkInfo = viewSdkInfo;
    this.viewTipsMsg = viewTipsMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // the later LinearLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.view_room_info, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; the root is added only after inflation,
      // and before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomInfoBinding bind(@NonNull View rootView) {
    // Has no initializer, yet Java's definite-assignment rule accepts its use after the block
    // because every break follows an assignment to it.
    int id;
    missingId: {
      // Lookups follow field order from the first field to viewTipsMsg; the first null ends the
      // block, so only one missing id is reported even when several views are absent.
      id = R.id.gl;
      GridLayout gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.hlv_viewer;
      HRecyclerView hlvViewer = ViewBindings.findChildViewById(rootView, id);
      if (hlvViewer == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_gold_image;
      ImageView ivGoldImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldImage == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      // The call returns whatever view has this id, cast to the inferred CircleImageView; a plain
      // ImageView under this id throws ClassCastException instead of breaking to the missing-id
      // path.
      CircleImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_level;
      CircleImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_xiaochou;
      ImageView ivXiaochou = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaochou == null) {
        break missingId;
      }

      id = R.id.iv_xiaochou_pk;
      ImageView ivXiaochouPk = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaochouPk == null) {
        break missingId;
      }

      id = R.id.ll_click_creater;
      LinearLayout llClickCreater = ViewBindings.findChildViewById(rootView, id);
      if (llClickCreater == null) {
        break missingId;
      }

      id = R.id.ll_creator;
      LinearLayout llCreator = ViewBindings.findChildViewById(rootView, id);
      if (llCreator == null) {
        break missingId;
      }

      id = R.id.ll_more_live;
      RoundLinearLayout llMoreLive = ViewBindings.findChildViewById(rootView, id);
      if (llMoreLive == null) {
        break missingId;
      }

      id = R.id.ll_sdk_info;
      LinearLayout llSdkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSdkInfo == null) {
        break missingId;
      }

      id = R.id.ll_ticket;
      LinearLayout llTicket = ViewBindings.findChildViewById(rootView, id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.svga_iv_headFrame;
      // The id name mixes underscores and camel case, so the layout must spell it exactly that way
      // for R.id to carry this constant.
      SVGAImageView svgaIvHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (svgaIvHeadFrame == null) {
        break missingId;
      }

      id = R.id.tv_creater_leave;
      TextView tvCreaterLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvCreaterLeave == null) {
        break missingId;
      }

      id = R.id.tv_more_live;
      TextView tvMoreLive = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreLive == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tv_user_number;
      TextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_viewer_number;
      TextView tvViewerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvViewerNumber == null) {
        break missingId;
      }

      id = R.id.view_add_viewer;
      ImageView viewAddViewer = ViewBindings.findChildViewById(rootView, id);
      if (viewAddViewer == null) {
        break missingId;
      }

      id = R.id.view_minus_viewer;
      ImageView viewMinusViewer = ViewBindings.findChildViewById(rootView, id);
      if (viewMinusViewer == null) {
        break missingId;
      }

      id = R.id.view_operate_viewer;
      LinearLayout viewOperateViewer = ViewBindings.findChildViewById(rootView, id);
      if (viewOperateViewer == null) {
        break missingId;
      }

      id = R.id.view_sdk_info;
      // The last two lookups resolve project-specific view classes; if either is missing, all 23
      // earlier lookups have already succeeded before the exception is thrown.
      RoomSdkInfoView viewSdkInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewSdkInfo == null) {
        break missingId;
      }

      id = R.id.view_tips_msg;
      HLiveTipsMsgView viewTipsMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewTipsMsg == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast to LinearLayout only
      // here, and the cast throws ClassCastException if the layout root is another ViewGroup type.
      return new ViewRoomInfoBinding((LinearLayout) rootView, gl, hlvViewer, ivFollow, ivGoldImage,
          ivHeadImage, ivLevel, ivXiaochou, ivXiaochouPk, llClickCreater, llCreator, llMoreLive,
          llSdkInfo, llTicket, svgaIvHeadFrame, tvCreaterLeave, tvMoreLive, tvTicket, tvUserNumber,
          tvVideoTitle, tvViewerNumber, viewAddViewer, viewMinusViewer, viewOperateViewer,
          viewSdkInfo, viewTipsMsg);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a
    // missing tv_ticket view gives a message ending in :id/tv_ticket, which is easier to match to
    // the layout than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
