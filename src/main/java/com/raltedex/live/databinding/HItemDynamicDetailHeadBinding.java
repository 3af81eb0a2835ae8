/*
 * Holds typed references to the views of the dynamic-detail header layout under a LinearLayout
 * root. Both inflate overloads inflate R.layout.h_item_dynamic_detail_head and pass the tree to
 * bind. bind resolves twenty-eight children one at a time and only then calls the private
 * constructor, so an instance never exists with a null field. The views are exposed as public
 * final fields, and the object keeps no state beyond them and the private root.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.hxp.view.RoundTXVideoView;
import com.raltedex.hxp.view.SeeMoreView;
import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 动态详情头部
 */
public final class HItemDynamicDetailHeadBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot(), which narrows the ViewBinding return type to
     * LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView civHead;

    @NonNull
    public final ConstraintLayout consHead;

    @NonNull
    public final FrameLayout flVideoBottom;

    @NonNull
    public final GridLayout gridLayout;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivIsLive;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final ImageView ivSound;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llDeclare;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final NineGridImageView nglImages;

    /**
     * Declared with its concrete class rather than ImageView, so the implicit cast at its lookup
     * checks that the layout really uses that class under svga_iv_headFrame.
     */
    @NonNull
    public final SVGAImageView svgaIvHeadFrame;

    /**
     * temp1 and temp2 are bound like every other child, whether or not they are read: a layout
     * that drops either one makes bind throw.
     */
    @NonNull
    public final RelativeLayout temp1;

    @NonNull
    public final LinearLayout temp2;

    @NonNull
    public final TextView tvCheckStatus;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCommentTitle;

    /**
     * Named with a tv prefix but typed SeeMoreView; the field type, not the name, decides which
     * class the tv_content view must have.
     */
    @NonNull
    public final SeeMoreView tvContent;

    @NonNull
    public final TextView tvDeclare;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvPubTime;

    @NonNull
    public final RoundTXVideoView videoView;

    /**
     * Private, so instances come only from bind, after every argument has passed its null check.
     */
    private HItemDynamicDetailHeadBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHead,
            @NonNull ConstraintLayout consHead, @NonNull FrameLayout flVideoBottom, @NonNull GridLayout gridLayout,
            @NonNull ImageView ivComment, @NonNull ImageView ivCover, @NonNull ImageView ivIsLive,
            @NonNull ImageView ivLike, @NonNull ImageView ivSex, @NonNull ImageView ivSound,
            @NonNull LinearLayout llComment, @NonNull LinearLayout llDeclare, @NonNull LinearLayout llLike,
            @NonNull NineGridImageView nglImages, @NonNull SVGAImageView svgaIvHeadFrame,
            @NonNull RelativeLayout temp1, @NonNull LinearLayout temp2, @NonNull TextView tvCheckStatus,
            @NonNull TextView tvCity, @NonNull TextView tvComment, @NonNull TextView tvCommentTitle,
            @NonNull SeeMoreView tvContent, @NonNull TextView tvDeclare, @NonNull TextView tvLike,
            @NonNull TextView tvNickName, @NonNull TextView tvProgress, @NonNull TextView tvPubTime,
            @NonNull RoundTXVideoView videoView) {
        // Stores each argument unchanged. The parameter order matches the call in bind, so adding
        // a view means editing the field, this list and that call together.
        this.rootView = rootView;
        this.civHead = civHead;
        this.consHead = consHead;
        this.flVideoBottom = flVideoBottom;
        this.gridLayout = gridLayout;
        this.ivComment = ivComment;
        this.ivCover = ivCover;
        this.ivIsLive = ivIsLive;
        this.ivLike = ivLike;
        this.ivSex = ivSex;
        this.ivSound = ivSound;
        this.llComment = llComment;
        this.llDeclare = llDeclare;
        this.llLike = llLike;
        this.nglImages = nglImages;
        this.svgaIvHeadFrame = svgaIvHeadFrame;
        this.temp1 = temp1;
        this.temp2 = temp2;
        this.tvCheckStatus = tvCheckStatus;
        this.tvCity = tvCity;
        this.tvComment = tvComment;
        this.tvCommentTitle = tvCommentTitle;
        this.tvContent = tvContent;
        this.tvDeclare = tvDeclare;
        this.tvLike = tvLike;
        this.tvNickName = tvNickName;
        this.tvProgress = tvProgress;
        this.tvPubTime = tvPubTime;
        this.videoView = videoView;
    }

    /**
     * Overrides ViewBinding.getRoot() with a covariant LinearLayout return, giving back the same
     * root that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HItemDynamicDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout_* attributes get no parent-derived
        // LayoutParams, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HItemDynamicDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only so it can build matching LayoutParams.
        // Attaching happens below by explicit addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.h_item_dynamic_detail_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HItemDynamicDetailHeadBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Each step first writes its id into the shared id variable and then looks it up, so a
        // break leaves id naming exactly the view that failed. For example, with civ_head present
        // but cons_head absent, the second check breaks, the error names cons_head, and the
        // remaining twenty-six views are never searched.
        missingId: {
            id = R.id.civ_head;
            // findChildViewById is generic, so its result is cast to CircleImageView at this
            // assignment. A view with this id but another class throws ClassCastException instead
            // of reaching the null check, and the same holds for each typed lookup below.
            CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
            if (civHead == null) {
                break missingId;
            }

            id = R.id.cons_head;
            ConstraintLayout consHead = ViewBindings.findChildViewById(rootView, id);
            if (consHead == null) {
                break missingId;
            }

            id = R.id.fl_video_bottom;
            FrameLayout flVideoBottom = ViewBindings.findChildViewById(rootView, id);
            if (flVideoBottom == null) {
                break missingId;
            }

            id = R.id.gridLayout;
            GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
            if (gridLayout == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_is_live;
            ImageView ivIsLive = ViewBindings.findChildViewById(rootView, id);
            if (ivIsLive == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.iv_sound;
            ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
            if (ivSound == null) {
                break missingId;
            }

            id = R.id.ll_comment;
            LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.ll_declare;
            LinearLayout llDeclare = ViewBindings.findChildViewById(rootView, id);
            if (llDeclare == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.ngl_images;
            NineGridImageView nglImages = ViewBindings.findChildViewById(rootView, id);
            if (nglImages == null) {
                break missingId;
            }

            id = R.id.svga_iv_headFrame;
            SVGAImageView svgaIvHeadFrame = ViewBindings.findChildViewById(rootView, id);
            if (svgaIvHeadFrame == null) {
                break missingId;
            }

            // temp1 is looked up as a RelativeLayout and temp2 below as a LinearLayout; the layout
            // must use these classes even though the names say nothing of them.
            id = R.id.temp1;
            RelativeLayout temp1 = ViewBindings.findChildViewById(rootView, id);
            if (temp1 == null) {
                break missingId;
            }

            id = R.id.temp2;
            LinearLayout temp2 = ViewBindings.findChildViewById(rootView, id);
            if (temp2 == null) {
                break missingId;
            }

            id = R.id.tv_check_status;
            TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckStatus == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_comment_title;
            TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTitle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            SeeMoreView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_declare;
            TextView tvDeclare = ViewBindings.findChildViewById(rootView, id);
            if (tvDeclare == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_pub_time;
            TextView tvPubTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPubTime == null) {
                break missingId;
            }

            id = R.id.video_view;
            // As the last check, a missing video_view can only be reported after all twenty-seven
            // earlier views were found.
            RoundTXVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after every lookup succeeds, so a missing child is
            // reported before a wrong root type surfaces as ClassCastException.
            return new HItemDynamicDetailHeadBinding((LinearLayout) rootView, civHead, consHead, flVideoBottom,
                    gridLayout, ivComment, ivCover, ivIsLive, ivLike, ivSex, ivSound, llComment, llDeclare, llLike,
                    nglImages, svgaIvHeadFrame, temp1, temp2, tvCheckStatus, tvCity, tvComment, tvCommentTitle,
                    tvContent, tvDeclare, tvLike, tvNickName, tvProgress, tvPubTime, videoView);
        }
        // Reached only through a break. getResourceName returns the package:type/entry form, so
        // the message ends in something like id/iv_sound, naming the layout entry to restore.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps bind's @NonNull promise; concat appends
        // the resource name to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
