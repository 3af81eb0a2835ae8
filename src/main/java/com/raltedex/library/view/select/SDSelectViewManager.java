/*
 * Ties SDSelectManager to a list of views: a callback maps the normal and selected states to
 * setSelected(false) and setSelected(true). setItems gives each view a click listener that calls
 * performClick with that view's index.
 */
package com.raltedex.library.view.select;

import android.view.View;

import com.raltedex.library.common.SDSelectManager;

import java.util.List;

/**
 * View的单选管理：点击某个View即选中它，选中状态同步到View.setSelected
 */
public class SDSelectViewManager<T extends View> extends SDSelectManager<T> {

    public SDSelectViewManager() {
        addSelectCallback(new SelectCallback<T>() {
            @Override
            public void onNormal(int index, T item) {
                item.setSelected(false);
            }

            @Override
            public void onSelected(int index, T item) {
                item.setSelected(true);
            }
        });
    }

    @Override
    public void setItems(List<T> items) {
        super.setItems(items);
        // Listeners go on the list the base class keeps after super.setItems, each capturing its
        // own index; any click listener a view already had is replaced.
        List<T> listItem = getItems();
        for (int i = 0; i < listItem.size(); i++) {
            final int index = i;
            listItem.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performClick(index);
                }
            });
        }
    }
}
