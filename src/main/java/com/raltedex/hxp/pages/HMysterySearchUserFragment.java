/*
 * Search fragment that inflates its own layout and hands each search keyword to the
 * HMysterySearchUserView inside that layout, which also receives the item click listener.
 */
package com.raltedex.hxp.pages;

import com.raltedex.hxp.adapter.HMysteryUserModelAdapter;
import com.raltedex.hxp.view.HMysterySearchUserView;
import com.raltedex.live.R;
import com.raltedex.live.fragment.LiveBaseSearchFragment;

/**
 * 搜索可以对其神秘的用户
 */
public class HMysterySearchUserFragment extends LiveBaseSearchFragment
{
    private HMysteryUserModelAdapter.OnItemClickListener mListener;

    /**
     * Must be called before init runs, because init passes the listener to the view only once; a
     * later call changes the field but is never forwarded to the view.
     */
    public void setOnItemClickListener(HMysteryUserModelAdapter.OnItemClickListener listener)
    {
        mListener = listener;
    }

    @Override
    protected int onCreateContentView()
    {
        return R.layout.h_frag_mystery_search_user;
    }

    @Override
    protected void init()
    {
        ((HMysterySearchUserView) findViewById(R.id.view_user)).setOnItemClickListener(mListener);
        super.init();
    }

    @Override
    protected void onSearch(String keyword)
    {
        ((HMysterySearchUserView) findViewById(R.id.view_user)).search(keyword);
    }
}
