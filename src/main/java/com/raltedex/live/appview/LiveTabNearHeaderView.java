/*
 * Builds a header holding a grid of topic cells in two columns, with stroke-coloured dividers of
 * width 1 both ways, driven by one adapter. Each constructor runs init, which inflates the layout,
 * configures the grid and attaches the adapter; setListLiveTopicModel then passes new topics to
 * that adapter.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.library.customview.SDGridLinearLayout;
import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveTabNewTopicAdapter;
import com.raltedex.live.model.LiveTopicModel;

import java.util.ArrayList;
import java.util.List;

public class LiveTabNearHeaderView extends BaseAppView
{

	public LiveTabNearHeaderView(Context context, AttributeSet attrs,
			int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	public LiveTabNearHeaderView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public LiveTabNearHeaderView(Context context)
	{
		super(context);
		init();
	}

	/**
	 * Field initialisers run right after the super constructor returns, so this list already
	 * exists when a constructor body calls init and becomes the adapter's starting data.
	 */
	private List<LiveTopicModel> listModel = new ArrayList<>();
	private SDGridLinearLayout ll_topic;
	private LiveTabNewTopicAdapter adapter;

	protected void init()
	{
		setContentView(R.layout.view_live_tab_near_header);
		ll_topic = (SDGridLinearLayout) find(R.id.ll_topic);
		ll_topic.setColNumber(2);
		ll_topic.setVerticalStrokeWidth(1);
		ll_topic.setVerticalStrokeColor(getResources().getColor(R.color.stroke));

		ll_topic.setHorizontalStrokeWidth(1);
		ll_topic.setHorizontalStrokeColor(getResources().getColor(R.color.stroke));

		// The adapter is created and attached once, so later updates go through it instead of
		// rebuilding the grid.
		adapter = new LiveTabNewTopicAdapter(listModel, getActivity());
		ll_topic.setAdapter(adapter);

	}

	public void setListLiveTopicModel(List<LiveTopicModel> list)
	{
		// Storing the list and refreshing the grid are left to the adapter's updateData.
		adapter.updateData(list);
	}

}
