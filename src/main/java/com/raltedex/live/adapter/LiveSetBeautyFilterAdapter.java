/*
 * Lists beauty filter names with at most one selected entry, drawn in pink while the others are
 * white. Unlike LiveGiftAdapter, the selected state lives only in SDSelectManager. bindData
 * compares the manager's selected index to each row's position, and a click updates the manager
 * before it reaches the item click callback.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.common.SDSelectManager;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.live.R;
import com.raltedex.live.model.LiveBeautyFilterModel;

import java.util.List;

/**
 * 美颜滤镜，单选
 */
public class LiveSetBeautyFilterAdapter extends SDSimpleAdapter<LiveBeautyFilterModel>
{
    private final SDSelectManager<LiveBeautyFilterModel> mSelectManager = new SDSelectManager<>();

    public LiveSetBeautyFilterAdapter(List<LiveBeautyFilterModel> listModel, Activity activity)
    {
        super(listModel, activity);
        // Any change refreshes the whole list, since both the old and the new selected rows need
        // redrawing.
        mSelectManager.addSelectCallback(new SDSelectManager.SelectCallback<LiveBeautyFilterModel>()
        {
            @Override
            public void onNormal(int index, LiveBeautyFilterModel item)
            {
                notifyDataSetChanged();
            }

            @Override
            public void onSelected(int index, LiveBeautyFilterModel item)
            {
                notifyDataSetChanged();
            }
        });
        // The manager shares the adapter's list, so its indexes match row positions.
        mSelectManager.setItems(mListModel);
    }

    public SDSelectManager<LiveBeautyFilterModel> getSelectManager()
    {
        return mSelectManager;
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent)
    {
        return R.layout.item_live_set_beauty_filter;
    }

    @Override
    public void bindData(final int position, final View convertView, ViewGroup parent, final LiveBeautyFilterModel model)
    {
        TextView tv_name = ViewHolder.get(R.id.tv_name, convertView);
        SDViewBinder.setTextView(tv_name, model.getName());
        // The highlight follows the list position, not the model, so it stays on whatever model
        // ends up at that index.
        boolean selected = mSelectManager.getSelectedIndex() == position;
        tv_name.setSelected(selected);
        tv_name.setTextColor(selected ? 0xFFFF4081 : Color.WHITE);
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The selection changes before the callback runs, so a listener already sees the
                // new selected index.
                mSelectManager.performClick(position);
                notifyItemClickCallback(position, model, convertView);
            }
        });
    }
}
