/*
 * Binds the one child of a LinearLayout-rooted layout, an SDGridLinearLayout found by id, to a
 * public final field held next to the root. Both inflate overloads inflate the layout and pass its
 * root to bind. bind checks that the child exists before building the instance, so neither field
 * is ever null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.customview.SDGridLinearLayout;
import com.raltedex.live.R;

/**
 * {@link R.layout.view_live_share}的绑定类
 */
public final class ViewLiveShareBinding implements ViewBinding
{
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final SDGridLinearLayout llPlatform;

	// @formatter:off
	private ViewLiveShareBinding(
			@NonNull LinearLayout rootView,
			@NonNull SDGridLinearLayout llPlatform)
	{
		this.rootView = rootView;
		this.llPlatform = llPlatform;
	}
	// @formatter:on

	@Override
	@NonNull
	public LinearLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ViewLiveShareBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ViewLiveShareBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent)
	{
		// attachToRoot stays false so the returned view is the layout's root rather than the
		// parent. Attaching, when asked for, is done by addView and needs a non-null parent.
		View root = inflater.inflate(R.layout.view_live_share, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ViewLiveShareBinding bind(@NonNull View rootView)
	{
		// id holds the id of the view being looked up, so a failed lookup can name it
		int id;
		missingId:
		{
			id = R.id.ll_platform;
			SDGridLinearLayout llPlatform = ViewBindings.findChildViewById(rootView, id);
			if (llPlatform == null)
			{
				break missingId;
			}

			// The cast throws ClassCastException if rootView is not a LinearLayout.
			return new ViewLiveShareBinding((LinearLayout) rootView, llPlatform);
		}
		// Only ll_platform can be missing here, so the message always names that id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
