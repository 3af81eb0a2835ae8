/*
 * Binds a RelativeLayout-rooted layout holding one ImageView and one TextView to public final
 * fields. Unlike the LinearLayout-rooted bindings beside it, getRoot returns a RelativeLayout.
 * Inflating goes through the inflate overloads into bind, which finds both children by id or
 * throws, naming the first missing one.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

/**
 * {@link R.layout.view_live_tab_main_menu}的绑定类
 */
public final class ViewLiveTabMainMenuBinding implements ViewBinding
{
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ImageView ivTabImage;

	@NonNull
	public final TextView tvTabText;

	// @formatter:off
	private ViewLiveTabMainMenuBinding(
			@NonNull RelativeLayout rootView,
			@NonNull ImageView ivTabImage,
			@NonNull TextView tvTabText)
	{
		this.rootView = rootView;
		this.ivTabImage = ivTabImage;
		this.tvTabText = tvTabText;
	}
	// @formatter:on

	@Override
	@NonNull
	public RelativeLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ViewLiveTabMainMenuBinding inflate(@NonNull LayoutInflater inflater)
	{
		// With a null parent and no attach, the root is left detached and gets no layout params
		// from a container.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ViewLiveTabMainMenuBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent)
	{
		View root = inflater.inflate(R.layout.view_live_tab_main_menu, parent, false);
		if (attachToParent)
		{
			// Needs a non-null parent when attachToParent is true, or this throws
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ViewLiveTabMainMenuBinding bind(@NonNull View rootView)
	{
		// id holds the id of the view being looked up, so a failed lookup can name it
		int id;
		missingId:
		{
			id = R.id.iv_tab_image;
			ImageView ivTabImage = ViewBindings.findChildViewById(rootView, id);
			if (ivTabImage == null)
			{
				break missingId;
			}

			id = R.id.tv_tab_text;
			TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
			if (tvTabText == null)
			{
				break missingId;
			}

			// rootView must be a RelativeLayout here. A root of any other class passes both
			// lookups and then fails this cast with ClassCastException.
			return new ViewLiveTabMainMenuBinding((RelativeLayout) rootView, ivTabImage, tvTabText);
		}
		// If iv_tab_image is absent, the chain stops there and tv_tab_text is never looked up, so
		// the message names iv_tab_image even when both ids are missing.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
