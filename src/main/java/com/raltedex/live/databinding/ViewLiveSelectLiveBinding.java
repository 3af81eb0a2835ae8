/*
 * Binds the views of one LinearLayout-rooted layout to typed public final fields: nine child
 * views, made up of three ImageViews, four LinearLayouts, a ListView and a TextView. Callers
 * either inflate the layout through one of the inflate overloads or pass an already inflated root
 * to bind. Both paths end in bind, which looks up every child by id and only then calls the
 * private constructor, so a built instance never holds a null field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

/**
 * {@link R.layout.view_live_select_live}的绑定类
 */
public final class ViewLiveSelectLiveBinding implements ViewBinding
{
	/**
	 * The inflated or supplied root itself; it stays private and is exposed through getRoot typed
	 * as a LinearLayout.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView ivSexSelectedAll;

	@NonNull
	public final ImageView ivSexSelectedMan;

	@NonNull
	public final ImageView ivSexSelectedWoman;

	@NonNull
	public final LinearLayout llChoiceSexTop;

	@NonNull
	public final LinearLayout llSexSelectedAll;

	@NonNull
	public final LinearLayout llSexSelectedMan;

	@NonNull
	public final LinearLayout llSexSelectedWoman;

	@NonNull
	public final ListView lvCity;

	@NonNull
	public final TextView tvComplete;

	// @formatter:off
	private ViewLiveSelectLiveBinding(
			@NonNull LinearLayout rootView,
			@NonNull ImageView ivSexSelectedAll,
			@NonNull ImageView ivSexSelectedMan,
			@NonNull ImageView ivSexSelectedWoman,
			@NonNull LinearLayout llChoiceSexTop,
			@NonNull LinearLayout llSexSelectedAll,
			@NonNull LinearLayout llSexSelectedMan,
			@NonNull LinearLayout llSexSelectedWoman,
			@NonNull ListView lvCity,
			@NonNull TextView tvComplete)
	{
		// Only bind calls this, and only after every lookup has succeeded, so each field is set
		// once to a non-null view from the same tree.
		this.rootView = rootView;
		this.ivSexSelectedAll = ivSexSelectedAll;
		this.ivSexSelectedMan = ivSexSelectedMan;
		this.ivSexSelectedWoman = ivSexSelectedWoman;
		this.llChoiceSexTop = llChoiceSexTop;
		this.llSexSelectedAll = llSexSelectedAll;
		this.llSexSelectedMan = llSexSelectedMan;
		this.llSexSelectedWoman = llSexSelectedWoman;
		this.lvCity = lvCity;
		this.tvComplete = tvComplete;
	}
	// @formatter:on

	@Override
	@NonNull
	public LinearLayout getRoot()
	{
		return rootView;
	}

	/**
	 * Inflates with no parent and without attaching, so the root gets no layout params from a
	 * container and the caller must add getRoot() somewhere itself.
	 */
	@NonNull
	public static ViewLiveSelectLiveBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ViewLiveSelectLiveBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent)
	{
		// attachToRoot is always false here, even when attaching is requested. With true,
		// LayoutInflater would return the parent instead of the layout's root, and bind needs the
		// layout's root to cast. The parent is used only to build layout params, and the add
		// happens separately below.
		View root = inflater.inflate(R.layout.view_live_select_live, parent, false);
		if (attachToParent)
		{
			// When attachToParent is true, parent must be non-null, or this call throws
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Works on any view whose subtree holds all nine ids, whether it was inflated here or obtained
	 * elsewhere. rootView must be a LinearLayout, or the cast in the return throws
	 * ClassCastException.
	 */
	@NonNull
	public static ViewLiveSelectLiveBinding bind(@NonNull View rootView)
	{
		// id holds the id of the view being looked up, so a failed lookup can name it
		int id;
		missingId:
		{
			// Lookups run in this fixed order and stop at the first miss, so if several ids are
			// absent only the earliest one is reported.
			id = R.id.iv_sex_selected_all;
			ImageView ivSexSelectedAll = ViewBindings.findChildViewById(rootView, id);
			if (ivSexSelectedAll == null)
			{
				break missingId;
			}

			id = R.id.iv_sex_selected_man;
			ImageView ivSexSelectedMan = ViewBindings.findChildViewById(rootView, id);
			if (ivSexSelectedMan == null)
			{
				break missingId;
			}

			id = R.id.iv_sex_selected_woman;
			ImageView ivSexSelectedWoman = ViewBindings.findChildViewById(rootView, id);
			if (ivSexSelectedWoman == null)
			{
				break missingId;
			}

			id = R.id.ll_choice_sex_top;
			LinearLayout llChoiceSexTop = ViewBindings.findChildViewById(rootView, id);
			if (llChoiceSexTop == null)
			{
				break missingId;
			}

			id = R.id.ll_sex_selected_all;
			LinearLayout llSexSelectedAll = ViewBindings.findChildViewById(rootView, id);
			if (llSexSelectedAll == null)
			{
				break missingId;
			}

			id = R.id.ll_sex_selected_man;
			LinearLayout llSexSelectedMan = ViewBindings.findChildViewById(rootView, id);
			if (llSexSelectedMan == null)
			{
				break missingId;
			}

			id = R.id.ll_sex_selected_woman;
			LinearLayout llSexSelectedWoman = ViewBindings.findChildViewById(rootView, id);
			if (llSexSelectedWoman == null)
			{
				break missingId;
			}

			id = R.id.lv_city;
			ListView lvCity = ViewBindings.findChildViewById(rootView, id);
			if (lvCity == null)
			{
				break missingId;
			}

			id = R.id.tv_complete;
			TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
			if (tvComplete == null)
			{
				break missingId;
			}

			// Reached only when all nine lookups returned non-null views.
			return new ViewLiveSelectLiveBinding(
					(LinearLayout) rootView,
					ivSexSelectedAll,
					ivSexSelectedMan,
					ivSexSelectedWoman,
					llChoiceSexTop,
					llSexSelectedAll,
					llSexSelectedMan,
					llSexSelectedWoman,
					lvCity,
					tvComplete);
		}
		// Example: if only tv_complete is absent, the eight earlier lookups succeed and id still
		// holds R.id.tv_complete. getResourceName then gives a name ending in id/tv_complete, and
		// the message is "Missing required view with ID: " followed by that name. The local String
		// may share the label's name because labels live in a separate namespace.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
