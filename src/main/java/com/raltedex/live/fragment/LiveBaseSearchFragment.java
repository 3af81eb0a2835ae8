/*
 * Lets callers search before the page's view exists: the keyword is held until init, then passed
 * to onSearch. Only the latest pending keyword survives.
 */
package com.raltedex.live.fragment;

import com.raltedex.hybrid.fragment.BaseFragment;

/**
 * 搜索页的一页：search 之前页面还没创建时，创建后再搜
 */
public abstract class LiveBaseSearchFragment extends BaseFragment
{
    private String mPendingKeyword;

    public void search(String keyword)
    {
        if (getView() == null)
        {
            mPendingKeyword = keyword;
        } else
        {
            onSearch(keyword);
        }
    }

    @Override
    protected void init()
    {
        super.init();
        if (mPendingKeyword != null)
        {
            onSearch(mPendingKeyword);
            // Cleared so that a later init does not repeat the search.
            mPendingKeyword = null;
        }
    }

    protected abstract void onSearch(String keyword);
}
