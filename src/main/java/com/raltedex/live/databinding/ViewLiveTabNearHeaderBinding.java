/*
 * Binds a LinearLayout-rooted layout with a single SDGridLinearLayout child to a public final
 * field. As in the other bindings, both inflate overloads end in bind. bind finds the child by id,
 * casts the root and builds the instance, or throws when the child is missing.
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
 * {@link R.layout.view_live_tab_near_header}的绑定类
 */
public final class ViewLiveTabNearHeaderBinding implements ViewBinding
{
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final SDGridLinearLayout llTopic;

	// @formatter:off
	private ViewLiveTabNearHeaderBinding(
			@NonNull LinearLayout rootView,
			@NonNull SDGridLinearLayout llTopic)
	{
		this.rootView = rootView;
		this.llTopic = llTopic;
	}
	// @formatter:on

	@Override
	@NonNull
	public LinearLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ViewLiveTabNearHeaderBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ViewLiveTabNearHeaderBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent)
	{
		// attachToRoot stays false so the layout's root, not the parent, is what reaches bind.
		View root = inflater.inflate(R.layout.view_live_tab_near_header, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ViewLiveTabNearHeaderBinding bind(@NonNull View rootView)
	{
		// id holds the id of the view being looked up, so a failed lookup can name it
		int id;
		missingId:
		{
			id = R.id.ll_topic;
			// The view under ll_topic must be an SDGridLinearLayout or a subclass; any other class
			// makes this assignment throw ClassCastException.
			SDGridLinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
			if (llTopic == null)
			{
				break missingId;
			}

			return new ViewLiveTabNearHeaderBinding((LinearLayout) rootView, llTopic);
		}
		// ll_topic is the only lookup, so a failure here always names that id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
