/*
 * Binds a LinearLayout-rooted layout holding a Button, an EditText and an ImageView to public
 * final fields. Inflating goes through inflate, which hands the new root to bind; bind can also be
 * called directly on a root inflated elsewhere. bind checks the three ids in order and either
 * returns a fully populated instance or throws, naming the first id it could not find.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

/**
 * {@link R.layout.view_live_song_search_bar}的绑定类
 */
public final class ViewLiveSongSearchBarBinding implements ViewBinding
{
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final Button btnSearch;

	@NonNull
	public final EditText searchEtInput;

	@NonNull
	public final ImageView searchIvDelete;

	// @formatter:off
	private ViewLiveSongSearchBarBinding(
			@NonNull LinearLayout rootView,
			@NonNull Button btnSearch,
			@NonNull EditText searchEtInput,
			@NonNull ImageView searchIvDelete)
	{
		this.rootView = rootView;
		this.btnSearch = btnSearch;
		this.searchEtInput = searchEtInput;
		this.searchIvDelete = searchIvDelete;
	}
	// @formatter:on

	@Override
	@NonNull
	public LinearLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ViewLiveSongSearchBarBinding inflate(@NonNull LayoutInflater inflater)
	{
		// Passing a null parent and false means the root is not attached and gets no layout params
		// from a container. The caller adds getRoot() wherever it is needed.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ViewLiveSongSearchBarBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent)
	{
		View root = inflater.inflate(R.layout.view_live_song_search_bar, parent, false);
		if (attachToParent)
		{
			// Requires a non-null parent whenever attachToParent is true, or this throws
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ViewLiveSongSearchBarBinding bind(@NonNull View rootView)
	{
		// id holds the id of the view being looked up, so a failed lookup can name it
		int id;
		missingId:
		{
			id = R.id.btn_search;
			Button btnSearch = ViewBindings.findChildViewById(rootView, id);
			if (btnSearch == null)
			{
				break missingId;
			}

			// Example: if btn_search is found but search_et_input is not, the break leaves id at
			// R.id.search_et_input, and search_iv_delete is never looked up.
			id = R.id.search_et_input;
			EditText searchEtInput = ViewBindings.findChildViewById(rootView, id);
			if (searchEtInput == null)
			{
				break missingId;
			}

			id = R.id.search_iv_delete;
			ImageView searchIvDelete = ViewBindings.findChildViewById(rootView, id);
			if (searchIvDelete == null)
			{
				break missingId;
			}

			return new ViewLiveSongSearchBarBinding(
					(LinearLayout) rootView,
					btnSearch,
					searchEtInput,
					searchIvDelete);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
