/*
 * Binds the create-room screen's inflated layout to typed fields: a LinearLayout root holding an
 * EditText, a HorizontalListView, ImageViews, LinearLayouts, a FrameLayout, TextViews and a
 * RelativeLayout, each found by id. Both inflate overloads lead into bind. bind looks up
 * twenty-one child views in a fixed order, stops at the first absent one, and otherwise passes
 * them all to the private constructor. The resulting object only holds these references and keeps
 * no other state. Callers attach or show the view from getRoot and then work with the public
 * fields.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.hxp.view.HorizontalListView;
import com.raltedex.live.R;

/**
 * Pure-Java ViewBinding for h_act_audio_create_room.xml.
 */
public final class HActAudioCreateRoomBinding implements ViewBinding {

    /**
     * Kept private and typed as LinearLayout because bind casts the view it receives to that type.
     * getRoot is the only way to read it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is final and set once in the constructor. None is null once bind has
     * returned, because bind checks each lookup before constructing.
     */
    @NonNull
    public final EditText etContentTopic;
    @NonNull
    public final HorizontalListView hlvBg;
    @NonNull
    public final ImageView ivPositionIcon;
    @NonNull
    public final ImageView ivPrivateLock;
    @NonNull
    public final ImageView ivRoomImage;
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
     * Looked up as a FrameLayout. If the layout's view with this id has another type, bind fails
     * with a ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final FrameLayout rlRoomImage;
    @NonNull
    public final TextView tvPositionText;
    @NonNull
    public final TextView tvPrivateState;
    @NonNull
    public final TextView tvStartShow;
    /**
     * The close control is bound as a RelativeLayout, so the view in the layout with this id must
     * be a RelativeLayout or one of its subclasses.
     */
    @NonNull
    public final RelativeLayout viewClose;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found. The constructor itself only stores references and checks nothing.
     */
    private HActAudioCreateRoomBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText etContentTopic,
            @NonNull HorizontalListView hlvBg,
            @NonNull ImageView ivPositionIcon,
            @NonNull ImageView ivPrivateLock,
            @NonNull ImageView ivRoomImage,
            @NonNull ImageView ivShareQq,
            @NonNull ImageView ivShareQqzone,
            @NonNull ImageView ivShareTimeline,
            @NonNull ImageView ivShareWechat,
            @NonNull ImageView ivShareWeibo,
            @NonNull LinearLayout llAddTopic,
            @NonNull LinearLayout llMore,
            @NonNull LinearLayout llPositionSwitch,
            @NonNull LinearLayout llPrivateShow,
            @NonNull LinearLayout llSettingLayout,
            @NonNull LinearLayout llShareLayout,
            @NonNull FrameLayout rlRoomImage,
            @NonNull TextView tvPositionText,
            @NonNull TextView tvPrivateState,
            @NonNull TextView tvStartShow,
            @NonNull RelativeLayout viewClose) {
        this.rootView = rootView;
        this.etContentTopic = etContentTopic;
        this.hlvBg = hlvBg;
        this.ivPositionIcon = ivPositionIcon;
        this.ivPrivateLock = ivPrivateLock;
        this.ivRoomImage = ivRoomImage;
        this.ivShareQq = ivShareQq;
        this.ivShareQqzone = ivShareQqzone;
        this.ivShareTimeline = ivShareTimeline;
        this.ivShareWechat = ivShareWechat;
        this.ivShareWeibo = ivShareWeibo;
        this.llAddTopic = llAddTopic;
        this.llMore = llMore;
        this.llPositionSwitch = llPositionSwitch;
        this.llPrivateShow = llPrivateShow;
        this.llSettingLayout = llSettingLayout;
        this.llShareLayout = llShareLayout;
        this.rlRoomImage = rlRoomImage;
        this.tvPositionText = tvPositionText;
        this.tvPrivateState = tvPrivateState;
        this.tvStartShow = tvStartShow;
        this.viewClose = viewClose;
    }

    /**
     * Returns the same view object that was passed to bind, which is the inflated layout's top
     * view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout attributes have no container
     * to be resolved against. The caller must add the root somewhere itself.
     */
    @NonNull
    public static HActAudioCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because addView is
     * called on it.
     */
    @NonNull
    public static HActAudioCreateRoomBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build LayoutParams that
        // suit parent without adding the root. Because the root is not attached here, inflate
        // returns the root itself rather than parent, and that root is what reaches bind.
        View root = inflater.inflate(R.layout.h_act_audio_create_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown while the
        // root may already be a child of parent.
        return bind(root);
    }

    @NonNull
    public static HActAudioCreateRoomBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched. It is set before each lookup so that, after a
        // break, it still names the view that was absent.
        int id;
        // Labelled block: any failed lookup breaks straight to the throw after the block, and only
        // a run in which all lookups succeed reaches the return inside.
        missingId:
        {
            // Lookups run in a fixed order, and only the first missing id is reported even when
            // several views are absent.
            id = R.id.et_content_topic;
            EditText etContentTopic = ViewBindings.findChildViewById(rootView, id);
            if (etContentTopic == null) {
                break missingId;
            }

            id = R.id.hlv_bg;
            HorizontalListView hlvBg = ViewBindings.findChildViewById(rootView, id);
            if (hlvBg == null) {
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

            id = R.id.iv_room_image;
            ImageView ivRoomImage = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomImage == null) {
                break missingId;
            }

            // Example: if iv_share_qq is absent but the five views checked before it exist, id
            // still holds R.id.iv_share_qq when the break fires. The exception message then ends
            // in id/iv_share_qq.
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

            id = R.id.ll_add_topic;
            LinearLayout llAddTopic = ViewBindings.findChildViewById(rootView, id);
            if (llAddTopic == null) {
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

            id = R.id.rl_room_image;
            FrameLayout rlRoomImage = ViewBindings.findChildViewById(rootView, id);
            if (rlRoomImage == null) {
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

            id = R.id.view_close;
            RelativeLayout viewClose = ViewBindings.findChildViewById(rootView, id);
            if (viewClose == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout. Any other root type
            // throws ClassCastException here, after every child lookup has already passed.
            return new HActAudioCreateRoomBinding((LinearLayout) rootView, etContentTopic, hlvBg,
                    ivPositionIcon, ivPrivateLock, ivRoomImage, ivShareQq, ivShareQqzone,
                    ivShareTimeline, ivShareWechat, ivShareWeibo, llAddTopic, llMore,
                    llPositionSwitch, llPrivateShow, llSettingLayout, llShareLayout, rlRoomImage,
                    tvPositionText, tvPrivateState, tvStartShow, viewClose);
        }
        // getResourceName turns the numeric id left over from the failed lookup into its readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
