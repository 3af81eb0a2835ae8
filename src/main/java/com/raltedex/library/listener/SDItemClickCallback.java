/*
 * Callback receiving a clicked item's position, value and view.
 */
package com.raltedex.library.listener;

import android.view.View;

public interface SDItemClickCallback<T> {
    void onItemClick(int position, T item, View view);
}
