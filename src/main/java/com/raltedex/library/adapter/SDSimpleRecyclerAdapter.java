/*
 * RecyclerView adapter over a list kept as given, with one SDRecyclerViewHolder per row. The
 * subclass picks the layout per view type and binds each item in onBindData. A null list becomes
 * an empty one.
 */
package com.raltedex.library.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.library.adapter.viewholder.SDRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 持有数据列表的RecyclerView适配器，子类给出布局并绑定数据
 */
public abstract class SDSimpleRecyclerAdapter<T> extends RecyclerView.Adapter<SDRecyclerViewHolder<T>> {

    protected List<T> mListModel;
    protected Activity mActivity;

    public SDSimpleRecyclerAdapter(List<T> listModel, Activity activity) {
        mListModel = listModel != null ? listModel : new ArrayList<T>();
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public List<T> getData() {
        return mListModel;
    }

    public void updateData(List<T> listModel) {
        mListModel = listModel != null ? listModel : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void removeData(T model) {
        // Removes the first item equal to model and animates just that row, e.g. removing b from
        // a, b, c clears position 1; an absent model changes nothing. The removal changes the list
        // the caller passed in, since it is held as given.
        int position = mListModel.indexOf(model);
        if (position >= 0) {
            mListModel.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        return mListModel.size();
    }

    @Override
    public SDRecyclerViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is 0 unless a subclass overrides getItemViewType.
        return new SDRecyclerViewHolder<>(LayoutInflater.from(mActivity).inflate(getLayoutId(parent, viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(SDRecyclerViewHolder<T> holder, int position) {
        onBindData(holder, position, mListModel.get(position));
    }

    public abstract int getLayoutId(ViewGroup parent, int viewType);

    public abstract void onBindData(SDRecyclerViewHolder<T> holder, int position, T model);
}
