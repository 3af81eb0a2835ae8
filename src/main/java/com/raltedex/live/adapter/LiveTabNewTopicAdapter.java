/*
 * Shows topic titles in a grid, one fixed layout per cell. It only supplies that layout and binds
 * the title, and has no click handling of its own.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.live.R;
import com.raltedex.live.model.LiveTopicModel;

import java.util.List;

/**
 * 附近页头部的话题格子
 */
public class LiveTabNewTopicAdapter extends SDSimpleAdapter<LiveTopicModel>
{
    public LiveTabNewTopicAdapter(List<LiveTopicModel> listModel, Activity activity)
    {
        super(listModel, activity);
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent)
    {
        return R.layout.item_live_tab_new_topic;
    }

    @Override
    public void bindData(int position, View convertView, ViewGroup parent, LiveTopicModel model)
    {
        TextView tv_title = ViewHolder.get(R.id.tv_title, convertView);
        // The title is wrapped in # marks, e.g. a title Music shows as #Music#. Through string
        // concatenation, a null title shows as #null#.
        SDViewBinder.setTextView(tv_title, "#" + model.getTitle() + "#");
    }
}
