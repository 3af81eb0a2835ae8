/*
 * Search page whose onSearch hands the keyword to the LiveSearchUserView with id view_user from
 * frag_live_search_user.
 */
package com.raltedex.live.fragment;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveSearchUserView;

/**
 * 搜索用户
 */
public class LiveSearchUserFragment extends LiveBaseSearchFragment
{
    @Override
    protected int onCreateContentView()
    {
        return R.layout.frag_live_search_user;
    }

    @Override
    protected void onSearch(String keyword)
    {
        ((LiveSearchUserView) findViewById(R.id.view_user)).search(keyword);
    }
}
