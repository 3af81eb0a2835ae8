// Stand-in for EasyAdapter's com.lxj.easyadapter.EasyAdapter (single item layout; only the members
// the app uses); not the library's code.
package com.lxj.easyadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class EasyAdapter<T> extends MultiItemTypeAdapter<T> {
    protected final int mLayoutId;

    public EasyAdapter(List<T> data, int layoutId) {
        super(data);
        mLayoutId = layoutId;
    }

    protected abstract void bind(ViewHolder holder, T t, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
        setListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bind(holder, data.get(position), position);
    }
}
