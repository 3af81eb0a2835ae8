/*
 * Search page whose onSearch hands the keyword to the LiveTopicView with id view_topic from
 * frag_live_search_topic.
 */
package com.raltedex.live.fragment;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveTopicView;

/**
 * 搜索直播间
 */
public class LiveSearchTopicFragment extends LiveBaseSearchFragment
{
    @Override
    protected int onCreateContentView()
    {
        return R.layout.frag_live_search_topic;
    }

    @Override
    protected void onSearch(String keyword)
    {
        ((LiveTopicView) findViewById(R.id.view_topic)).search(keyword);
    }
}
