/*
 * Checks SDViewUtil.updateAdapterByList on a real SDSimpleAdapter: with the last argument false
 * the new page replaces the adapter's items, and with it true the page is appended after them.
 */
package com.raltedex.library.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.library.adapter.SDSimpleAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SDViewUtilTest {
    @Test
    public void updateAdapterByListReplacesOnRefreshAndAppendsOnLoadMore() {
        List<String> list = new ArrayList<>(Arrays.asList("old"));
        // The adapter gets the same list object that is later passed as the first argument; layout
        // id 0 and the empty bindData are never used because the test reads only data, count and
        // items, never views.
        SDSimpleAdapter<String> adapter = new SDSimpleAdapter<String>(list, Robolectric.buildActivity(Activity.class).get()) {
            @Override
            public int getLayoutId(int position, View convertView, ViewGroup parent) {
                return 0;
            }

            @Override
            public void bindData(int position, View convertView, ViewGroup parent, String model) {
            }
        };

        // Refresh case: "old" is gone afterwards and the data equals the two new items in order.
        SDViewUtil.updateAdapterByList(list, Arrays.asList("p1a", "p1b"), adapter, false);
        assertEquals(Arrays.asList("p1a", "p1b"), adapter.getData());

        // Load-more case: the one new item follows the two from the refresh, so the count is 2 + 1
        // = 3 and it sits at index 2.
        SDViewUtil.updateAdapterByList(list, Arrays.asList("p2a"), adapter, true);
        assertEquals(3, adapter.getCount());
        assertEquals("p2a", adapter.getItem(2));
    }
}
