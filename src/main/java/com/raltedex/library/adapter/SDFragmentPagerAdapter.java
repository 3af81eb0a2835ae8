/*
 * Pager adapter with one page per list item; a null list becomes an empty one, so the pager shows
 * no pages.
 */
package com.raltedex.library.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 每个数据项对应一页Fragment
 */
public abstract class SDFragmentPagerAdapter<T> extends FragmentPagerAdapter {

    protected List<T> mListModel;
    protected Activity mActivity;

    public SDFragmentPagerAdapter(List<T> listModel, Activity activity, FragmentManager fm) {
        super(fm);
        mListModel = listModel != null ? listModel : new ArrayList<T>();
        mActivity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment for the position yet, so
        // getItemFragment builds one from that item.
        return getItemFragment(position, mListModel.get(position));
    }

    @Override
    public int getCount() {
        return mListModel.size();
    }

    public abstract Fragment getItemFragment(int position, T model);
}
