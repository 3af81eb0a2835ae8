package com.raltedex.library.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 单选管理：同一时间最多一项处于选中状态
 */
public class SDSelectManager<T> {

    private final List<T> mListItem = new ArrayList<>();
    private final List<SelectCallback<T>> mListSelectCallback = new ArrayList<>();
    private ReSelectCallback<T> mReSelectCallback;
    private int mSelectedIndex = -1;

    public void setItems(T[] items) {
        setItems(items == null ? null : Arrays.asList(items));
    }

    /**
     * 设置数据后所有项回到未选中状态
     */
    public void setItems(List<T> items) {
        mListItem.clear();
        mSelectedIndex = -1;
        if (items != null) {
            mListItem.addAll(items);
        }
        for (int i = 0; i < mListItem.size(); i++) {
            notifyNormal(i, mListItem.get(i));
        }
    }

    public List<T> getItems() {
        return mListItem;
    }

    public void addSelectCallback(SelectCallback<T> callback) {
        if (callback != null && !mListSelectCallback.contains(callback)) {
            mListSelectCallback.add(callback);
        }
    }

    public void setReSelectCallback(ReSelectCallback<T> callback) {
        mReSelectCallback = callback;
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public T getSelectedItem() {
        return isIndexLegal(mSelectedIndex) ? mListItem.get(mSelectedIndex) : null;
    }

    /**
     * 点击某项：未选中则选中它；已选中则通知重复选中
     */
    public void performClick(int index) {
        if (!isIndexLegal(index)) {
            return;
        }
        if (index == mSelectedIndex) {
            if (mReSelectCallback != null) {
                mReSelectCallback.onSelected(index, mListItem.get(index));
            }
        } else {
            setSelected(index, true);
        }
    }

    public void setSelected(int index, boolean selected) {
        if (!isIndexLegal(index)) {
            return;
        }
        if (selected) {
            if (index == mSelectedIndex) {
                return;
            }
            int old = mSelectedIndex;
            mSelectedIndex = index;
            if (isIndexLegal(old)) {
                notifyNormal(old, mListItem.get(old));
            }
            T item = mListItem.get(index);
            for (SelectCallback<T> callback : new ArrayList<>(mListSelectCallback)) {
                callback.onSelected(index, item);
            }
        } else if (index == mSelectedIndex) {
            clearSelected();
        }
    }

    public void clearSelected() {
        int old = mSelectedIndex;
        mSelectedIndex = -1;
        if (isIndexLegal(old)) {
            notifyNormal(old, mListItem.get(old));
        }
    }

    private void notifyNormal(int index, T item) {
        for (SelectCallback<T> callback : new ArrayList<>(mListSelectCallback)) {
            callback.onNormal(index, item);
        }
    }

    private boolean isIndexLegal(int index) {
        return index >= 0 && index < mListItem.size();
    }

    public interface SelectCallback<T> {
        void onNormal(int index, T item);

        void onSelected(int index, T item);
    }

    public interface ReSelectCallback<T> {
        void onSelected(int index, T item);
    }
}
