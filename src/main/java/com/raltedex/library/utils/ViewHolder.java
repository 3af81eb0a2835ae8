/*
 * Looks up a row's child views by id and caches them in a SparseArray kept as the row's tag, so
 * repeated lookups skip findViewById.
 */
package com.raltedex.library.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * 在convertView的tag里缓存子view
 */
public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(int id, View convertView) {
        SparseArray<View> holder;
        Object tag = convertView.getTag();
        // Any other tag object is replaced here, so the row's tag cannot hold anything else.
        if (tag instanceof SparseArray) {
            holder = (SparseArray<View>) tag;
        } else {
            holder = new SparseArray<>();
            convertView.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = convertView.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }
}
