/*
 * ListView adapter over a list kept as given, with a null list becoming an empty one. getView
 * inflates a row from the subclass layout only when no view is recycled, then bindData fills it.
 * Subclasses report row clicks through notifyItemClickCallback, which does nothing until a
 * callback is set.
 */
package com.raltedex.library.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.raltedex.library.listener.SDItemClickCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 持有数据列表的BaseAdapter，子类给出布局并绑定数据
 */
public abstract class SDSimpleAdapter<T> extends BaseAdapter {

    protected List<T> mListModel;
    protected Activity mActivity;
    protected SDItemClickCallback<T> mItemClickCallback;

    public SDSimpleAdapter(List<T> listModel, Activity activity) {
        mListModel = listModel != null ? listModel : new ArrayList<T>();
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public List<T> getData() {
        return mListModel;
    }

    /**
     * Swaps in the given list without copying it and redraws all rows; null clears the adapter.
     */
    public void updateData(List<T> listModel) {
        mListModel = listModel != null ? listModel : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void setItemClickCallback(SDItemClickCallback<T> callback) {
        mItemClickCallback = callback;
    }

    protected void notifyItemClickCallback(int position, T item, View view) {
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position, item, view);
        }
    }

    @Override
    public int getCount() {
        return mListModel.size();
    }

    @Override
    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing, e.g. position 3 in a list of 3.
        return position >= 0 && position < mListModel.size() ? mListModel.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when items are removed or inserted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getLayoutId is consulted only for a new view; a recycled convertView keeps the layout it
        // was inflated with, whatever position it is reused for.
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(getLayoutId(position, convertView, parent), parent, false);
        }
        bindData(position, convertView, parent, getItem(position));
        return convertView;
    }

    public abstract int getLayoutId(int position, View convertView, ViewGroup parent);

    public abstract void bindData(int position, View convertView, ViewGroup parent, T model);
}
