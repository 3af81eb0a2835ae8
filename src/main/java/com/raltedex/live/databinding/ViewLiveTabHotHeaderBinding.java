/*
 * Binds a LinearLayout-rooted layout with 27 child views to public final fields. The children are
 * six FrameLayouts, a GridLayout, ten ImageViews, two LinearLayouts, a PercentRelativeLayout,
 * three RelativeLayouts and four TextViews. Many of them come in numbered sets of three, such as
 * fl_top1 to fl_top3 or tv_nickname1 to tv_nickname3, and each view sits in its own field rather
 * than in an array. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves all 27 ids in a fixed order before calling the private constructor, so no instance
 * exists with a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

/**
 * {@link R.layout.view_live_tab_hot_header}的绑定类
 */
public final class ViewLiveTabHotHeaderBinding implements ViewBinding
{
	/**
	 * The root of the bound tree, returned by getRoot; every other field is a view inside it.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * The numbered fields are independent of each other, so code that updates a whole set, such as
	 * flBottom1 to flBottom3, has to touch each one by name.
	 */
	@NonNull
	public final FrameLayout flBottom1;

	@NonNull
	public final FrameLayout flBottom2;

	@NonNull
	public final FrameLayout flBottom3;

	@NonNull
	public final FrameLayout flTop1;

	@NonNull
	public final FrameLayout flTop2;

	@NonNull
	public final FrameLayout flTop3;

	@NonNull
	public final GridLayout gridLayout;

	@NonNull
	public final ImageView ivLabelImage1;

	@NonNull
	public final ImageView ivLabelImage2;

	@NonNull
	public final ImageView ivLabelImage3;

	@NonNull
	public final ImageView ivLevel1;

	@NonNull
	public final ImageView ivLevel2;

	@NonNull
	public final ImageView ivLevel3;

	@NonNull
	public final ImageView ivRecommend;

	@NonNull
	public final ImageView ivRoomImage1;

	@NonNull
	public final ImageView ivRoomImage2;

	@NonNull
	public final ImageView ivRoomImage3;

	@NonNull
	public final LinearLayout llDhRecommend;

	@NonNull
	public final LinearLayout llGfRecommend;

	/**
	 * Its declared type is PercentRelativeLayout, so the view under prl_giftRecommend must be that
	 * class or a subclass for bind to succeed.
	 */
	@NonNull
	public final PercentRelativeLayout prlGiftRecommend;

	/**
	 * The fields rl1 to rl3 come from ids rl_1 to rl_3, which carry an underscore before the
	 * digit, unlike ids such as fl_top1.
	 */
	@NonNull
	public final RelativeLayout rl1;

	@NonNull
	public final RelativeLayout rl2;

	@NonNull
	public final RelativeLayout rl3;

	@NonNull
	public final TextView tvNickname1;

	@NonNull
	public final TextView tvNickname2;

	@NonNull
	public final TextView tvNickname3;

	@NonNull
	public final TextView tvRecommend;

	// @formatter:off
	private ViewLiveTabHotHeaderBinding(
			@NonNull LinearLayout rootView,
			@NonNull FrameLayout flBottom1,
			@NonNull FrameLayout flBottom2,
			@NonNull FrameLayout flBottom3,
			@NonNull FrameLayout flTop1,
			@NonNull FrameLayout flTop2,
			@NonNull FrameLayout flTop3,
			@NonNull GridLayout gridLayout,
			@NonNull ImageView ivLabelImage1,
			@NonNull ImageView ivLabelImage2,
			@NonNull ImageView ivLabelImage3,
			@NonNull ImageView ivLevel1,
			@NonNull ImageView ivLevel2,
			@NonNull ImageView ivLevel3,
			@NonNull ImageView ivRecommend,
			@NonNull ImageView ivRoomImage1,
			@NonNull ImageView ivRoomImage2,
			@NonNull ImageView ivRoomImage3,
			@NonNull LinearLayout llDhRecommend,
			@NonNull LinearLayout llGfRecommend,
			@NonNull PercentRelativeLayout prlGiftRecommend,
			@NonNull RelativeLayout rl1,
			@NonNull RelativeLayout rl2,
			@NonNull RelativeLayout rl3,
			@NonNull TextView tvNickname1,
			@NonNull TextView tvNickname2,
			@NonNull TextView tvNickname3,
			@NonNull TextView tvRecommend)
	{
		// Takes 28 arguments in the same order as the fields are declared, and bind passes them in
		// that order. Adding a view therefore means changing the field list, this parameter list,
		// the lookup in bind and the constructor call together.
		this.rootView = rootView;
		this.flBottom1 = flBottom1;
		this.flBottom2 = flBottom2;
		this.flBottom3 = flBottom3;
		this.flTop1 = flTop1;
		this.flTop2 = flTop2;
		this.flTop3 = flTop3;
		this.gridLayout = gridLayout;
		this.ivLabelImage1 = ivLabelImage1;
		this.ivLabelImage2 = ivLabelImage2;
		this.ivLabelImage3 = ivLabelImage3;
		this.ivLevel1 = ivLevel1;
		this.ivLevel2 = ivLevel2;
		this.ivLevel3 = ivLevel3;
		this.ivRecommend = ivRecommend;
		this.ivRoomImage1 = ivRoomImage1;
		this.ivRoomImage2 = ivRoomImage2;
		this.ivRoomImage3 = ivRoomImage3;
		this.llDhRecommend = llDhRecommend;
		this.llGfRecommend = llGfRecommend;
		this.prlGiftRecommend = prlGiftRecommend;
		this.rl1 = rl1;
		this.rl2 = rl2;
		this.rl3 = rl3;
		this.tvNickname1 = tvNickname1;
		this.tvNickname2 = tvNickname2;
		this.tvNickname3 = tvNickname3;
		this.tvRecommend = tvRecommend;
	}
	// @formatter:on

	@Override
	@NonNull
	public LinearLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ViewLiveTabHotHeaderBinding inflate(@NonNull LayoutInflater inflater)
	{
		// Inflates without a parent and without attaching; the caller has to place getRoot() in a
		// container itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ViewLiveTabHotHeaderBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent)
	{
		// attachToRoot stays false so the layout's own root comes back, not the parent. A non-null
		// parent only supplies layout params here.
		View root = inflater.inflate(R.layout.view_live_tab_hot_header, parent, false);
		if (attachToParent)
		{
			// Throws NullPointerException if attachToParent is true while parent is null.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Accepts any view that has these ids in its subtree. Each lookup result is cast to the
	 * declared field type, so a view of a different class under one of these ids throws
	 * ClassCastException rather than the missing-view exception.
	 */
	@NonNull
	public static ViewLiveTabHotHeaderBinding bind(@NonNull View rootView)
	{
		// id holds the id of the view being looked up, so a failed lookup can name it
		int id;
		missingId:
		{
			// The lookups follow the alphabetical order of the field names, so the fl_bottom ids
			// come before the fl_top ones. The first absent id stops the chain.
			id = R.id.fl_bottom1;
			FrameLayout flBottom1 = ViewBindings.findChildViewById(rootView, id);
			if (flBottom1 == null)
			{
				break missingId;
			}

			id = R.id.fl_bottom2;
			FrameLayout flBottom2 = ViewBindings.findChildViewById(rootView, id);
			if (flBottom2 == null)
			{
				break missingId;
			}

			id = R.id.fl_bottom3;
			FrameLayout flBottom3 = ViewBindings.findChildViewById(rootView, id);
			if (flBottom3 == null)
			{
				break missingId;
			}

			id = R.id.fl_top1;
			FrameLayout flTop1 = ViewBindings.findChildViewById(rootView, id);
			if (flTop1 == null)
			{
				break missingId;
			}

			id = R.id.fl_top2;
			FrameLayout flTop2 = ViewBindings.findChildViewById(rootView, id);
			if (flTop2 == null)
			{
				break missingId;
			}

			id = R.id.fl_top3;
			FrameLayout flTop3 = ViewBindings.findChildViewById(rootView, id);
			if (flTop3 == null)
			{
				break missingId;
			}

			id = R.id.gridLayout;
			GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
			if (gridLayout == null)
			{
				break missingId;
			}

			id = R.id.iv_label_image1;
			ImageView ivLabelImage1 = ViewBindings.findChildViewById(rootView, id);
			if (ivLabelImage1 == null)
			{
				break missingId;
			}

			id = R.id.iv_label_image2;
			ImageView ivLabelImage2 = ViewBindings.findChildViewById(rootView, id);
			if (ivLabelImage2 == null)
			{
				break missingId;
			}

			id = R.id.iv_label_image3;
			ImageView ivLabelImage3 = ViewBindings.findChildViewById(rootView, id);
			if (ivLabelImage3 == null)
			{
				break missingId;
			}

			id = R.id.iv_level1;
			ImageView ivLevel1 = ViewBindings.findChildViewById(rootView, id);
			if (ivLevel1 == null)
			{
				break missingId;
			}

			id = R.id.iv_level2;
			ImageView ivLevel2 = ViewBindings.findChildViewById(rootView, id);
			if (ivLevel2 == null)
			{
				break missingId;
			}

			id = R.id.iv_level3;
			ImageView ivLevel3 = ViewBindings.findChildViewById(rootView, id);
			if (ivLevel3 == null)
			{
				break missingId;
			}

			id = R.id.iv_recommend;
			ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
			if (ivRecommend == null)
			{
				break missingId;
			}

			id = R.id.iv_room_image1;
			ImageView ivRoomImage1 = ViewBindings.findChildViewById(rootView, id);
			if (ivRoomImage1 == null)
			{
				break missingId;
			}

			id = R.id.iv_room_image2;
			ImageView ivRoomImage2 = ViewBindings.findChildViewById(rootView, id);
			if (ivRoomImage2 == null)
			{
				break missingId;
			}

			id = R.id.iv_room_image3;
			ImageView ivRoomImage3 = ViewBindings.findChildViewById(rootView, id);
			if (ivRoomImage3 == null)
			{
				break missingId;
			}

			id = R.id.ll_dh_recommend;
			LinearLayout llDhRecommend = ViewBindings.findChildViewById(rootView, id);
			if (llDhRecommend == null)
			{
				break missingId;
			}

			id = R.id.ll_gf_recommend;
			LinearLayout llGfRecommend = ViewBindings.findChildViewById(rootView, id);
			if (llGfRecommend == null)
			{
				break missingId;
			}

			id = R.id.prl_giftRecommend;
			PercentRelativeLayout prlGiftRecommend = ViewBindings.findChildViewById(rootView, id);
			if (prlGiftRecommend == null)
			{
				break missingId;
			}

			id = R.id.rl_1;
			RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
			if (rl1 == null)
			{
				break missingId;
			}

			id = R.id.rl_2;
			RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
			if (rl2 == null)
			{
				break missingId;
			}

			id = R.id.rl_3;
			RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
			if (rl3 == null)
			{
				break missingId;
			}

			id = R.id.tv_nickname1;
			TextView tvNickname1 = ViewBindings.findChildViewById(rootView, id);
			if (tvNickname1 == null)
			{
				break missingId;
			}

			id = R.id.tv_nickname2;
			TextView tvNickname2 = ViewBindings.findChildViewById(rootView, id);
			if (tvNickname2 == null)
			{
				break missingId;
			}

			id = R.id.tv_nickname3;
			TextView tvNickname3 = ViewBindings.findChildViewById(rootView, id);
			if (tvNickname3 == null)
			{
				break missingId;
			}

			id = R.id.tv_recommend;
			TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
			if (tvRecommend == null)
			{
				break missingId;
			}

			// Reached only when all 27 lookups succeeded. The cast of rootView to LinearLayout is
			// the last check and throws ClassCastException for any other root type.
			return new ViewLiveTabHotHeaderBinding(
					(LinearLayout) rootView,
					flBottom1,
					flBottom2,
					flBottom3,
					flTop1,
					flTop2,
					flTop3,
					gridLayout,
					ivLabelImage1,
					ivLabelImage2,
					ivLabelImage3,
					ivLevel1,
					ivLevel2,
					ivLevel3,
					ivRecommend,
					ivRoomImage1,
					ivRoomImage2,
					ivRoomImage3,
					llDhRecommend,
					llGfRecommend,
					prlGiftRecommend,
					rl1,
					rl2,
					rl3,
					tvNickname1,
					tvNickname2,
					tvNickname3,
					tvRecommend);
		}
		// Example: if every view is present except tv_nickname2, the 24 lookups before it succeed
		// and the 25th fails. id then holds R.id.tv_nickname2, tv_nickname3 and tv_recommend are
		// never checked, and the message names id/tv_nickname2.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
