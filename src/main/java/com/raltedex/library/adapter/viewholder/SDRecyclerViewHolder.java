/*
 * Row holder that caches child views by id.
 */
package com.raltedex.library.adapter.viewholder;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SDRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public SDRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Looks a view up once and caches it; the cast is unchecked, so asking for the wrong view type
     * fails with ClassCastException where the result is used.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V get(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (V) view;
    }
}
