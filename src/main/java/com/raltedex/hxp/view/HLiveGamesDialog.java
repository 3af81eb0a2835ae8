/*
 * Shows a horizontal list of games in a dialog. bindData stores the list and attaches the adapter,
 * which reads that same field for its count, items and rows. Tapping a row passes the game and its
 * position to the listener given through setClickListener, then closes the dialog.
 */
package com.raltedex.hxp.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.hxp.model.HLiveGameModel;
import com.raltedex.library.dialog.SDDialogBase;
import com.raltedex.live.R;
import com.raltedex.live.utils.GlideUtil;

import java.util.List;

public class HLiveGamesDialog extends SDDialogBase {
	private HorizontalListView hlv_gameList;
	private GameAdapter mAdapter;
	private List<HLiveGameModel> gameList;
	private ClickListener clickListener;

	public HLiveGamesDialog(Activity activity) {
		super(activity);
		init();
	}

	public void setClickListener(ClickListener clickListener) {
		this.clickListener = clickListener;
	}

	private void init() {
		setContentView(R.layout.h_dialog_live_games);
		paddings(0);
		setCanceledOnTouchOutside(true);
		hlv_gameList = (HorizontalListView) findViewById(R.id.hlv_games);
		mAdapter = new GameAdapter();
		// A listener must be set through setClickListener before any row is tapped.
		hlv_gameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				clickListener.onClick(gameList.get(position), position);
				dismiss();
			}
		});
	}

	public void bindData(List<HLiveGameModel> gameList) {
		this.gameList = gameList;
		// With a null list, the adapter is not attached and the previous one, if any, stays on the
		// view.
		if (gameList != null) {
			hlv_gameList.setAdapter(mAdapter);
		}
	}

	class GameAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return gameList.size();
		}

		@Override
		public Object getItem(int position) {
			return gameList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Row ids are just list positions.
			return position;
		}

		@Override
		public View getView(int position, View contentView, ViewGroup parent) {
			// Reuses recycled rows through a tag-stored holder, so findViewById runs only when a
			// row is first inflated.
			GameViewHolder viewHolder = null;
			if (contentView == null) {
				contentView = View.inflate(getContext(), R.layout.h_item_live_game, null);
				viewHolder = new GameViewHolder();
				viewHolder.iv = (ImageView) contentView.findViewById(R.id.iv);
				viewHolder.name = (TextView) contentView.findViewById(R.id.name);
				contentView.setTag(viewHolder);
			} else {
				viewHolder = (GameViewHolder) contentView.getTag();
			}
			// Loads the image with the same Glide helper used for head images; the holder's views
			// are overwritten on every bind.
			GlideUtil.loadHeadImage(gameList.get(position).getImage()).into(viewHolder.iv);
			viewHolder.name.setText(gameList.get(position).getName());
			return contentView;
		}

	}

	static class GameViewHolder {
		ImageView iv;
		TextView name;
	}

	public interface ClickListener {
		public void onClick(HLiveGameModel game, int position);
	}
}
