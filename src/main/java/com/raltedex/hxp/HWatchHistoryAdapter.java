/*
 * Recycler adapter for the watch-history list, where each row is an HItemWatchHistorySingle bound
 * to one HWatchHistoryModel. A tap opens that user's home page. A long press sends a delete
 * request and drops the row only when the response reports success. The two listeners are single
 * shared instances for all rows, so they read the model back from the clicked view instead of
 * capturing it.
 */
package com.raltedex.hxp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.hxp.dynamic.HUserHomeActivity;
import com.raltedex.hxp.model.HUsertrack_video_ActModel;
import com.raltedex.hxp.model.HWatchHistoryModel;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.SDSimpleRecyclerAdapter;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.adapter.viewholder.SDRecyclerViewHolder;
import com.raltedex.library.utils.SDToast;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;

import java.util.List;

/**
 * 观看历史记录
 * 
 */
public class HWatchHistoryAdapter extends SDSimpleRecyclerAdapter<HWatchHistoryModel>
{

	public HWatchHistoryAdapter(List<HWatchHistoryModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public void onBindData(SDRecyclerViewHolder<HWatchHistoryModel> holder, int position, final HWatchHistoryModel model)
	{
		HItemWatchHistorySingle item_0 = (HItemWatchHistorySingle) holder.get(R.id.item_view0);
		item_0.setModel(model);
		// Both listeners cast their view to HItemWatchHistorySingle, so they must be attached to
		// the item view itself, not to a child.
		item_0.setOnClickListener(clickItemListener);
		item_0.setOnLongClickListener(longClickListener);
	}
	
	private View.OnClickListener clickItemListener = new View.OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			
			HItemWatchHistorySingle item = (HItemWatchHistorySingle) v;
			int user_id = item.getModel().getUser_id();
			// A user id of 0 is treated as missing data: only a toast is shown and no page opens.
			if (user_id==0) {
				SDToast.showToast("数据为空");
			}else {
				Intent intent=new Intent(getActivity(), HUserHomeActivity.class);
				// The id goes out as a string, e.g. 42 becomes "42".
				intent.putExtra("extra_user_id", user_id+"");
				getActivity().startActivity(intent);
			}
		}
	};
	
	
	/**
	 * A long press starts deletion immediately. Returning true reports the long press as
	 * consumed.
	 */
	private View.OnLongClickListener longClickListener = new View.OnLongClickListener()
	{

		@Override
		public boolean onLongClick(View v)
		{
			HItemWatchHistorySingle item = (HItemWatchHistorySingle) v;
			if (item.getModel()!=null) {
				delete(item.getModel());
			}
			return true;
		}
	};

	@Override
	public int getLayoutId(ViewGroup parent, int viewType)
	{
		return R.layout.h_item_watch_history;
	}
	
	private void delete(final HWatchHistoryModel model) {
		CommonInterface.dealWatchHistory("del", model.getUser_id(), 0, new AppRequestCallback<HUsertrack_video_ActModel>() {

			@Override
			protected void onSuccess(SDResponse resp) {
				
				// The row is removed from the list only after the response reports success;
				// otherwise the response's error text is shown and the row stays.
				if (actModel.isOk()) {
					SDToast.showToast("删除成功");
					removeData(model);
				}else {
					SDToast.showToast("error "+actModel.getError());
				}
			}

			@Override
			protected void onFinish(SDResponse resp) {
				super.onFinish(resp);
			}
		});
	}
}
