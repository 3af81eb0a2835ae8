/*
 * Drives SDSelectManager by clicking items and checks both the order of callbacks and the selected
 * index.
 */
package com.raltedex.library.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SDSelectManagerTest {
    @Test
    public void keepsOneItemSelectedAndReportsReselection() {
        final List<String> events = new ArrayList<>();
        SDSelectManager<String> manager = new SDSelectManager<>();
        manager.addSelectCallback(new SDSelectManager.SelectCallback<String>() {
            @Override
            public void onNormal(int index, String item) {
                events.add("normal " + item);
            }

            @Override
            public void onSelected(int index, String item) {
                events.add("selected " + item);
            }
        });
        manager.setReSelectCallback(new SDSelectManager.ReSelectCallback<String>() {
            @Override
            public void onSelected(int index, String item) {
                events.add("reselected " + item);
            }
        });
        manager.setItems(new String[]{"a", "b", "c"});
        // Events caused by setItems are dropped, so the list holds only those from the clicks.
        events.clear();

        manager.performClick(0);
        manager.performClick(2);
        // Clicking the already selected item reports a reselection and keeps it selected.
        manager.performClick(2);
        assertEquals(2, manager.getSelectedIndex());
        manager.clearSelected();

        // Moving from a to c reports a as normal before c as selected. clearSelected reports c as
        // normal and leaves the index at -1.
        assertEquals("[selected a, normal a, selected c, reselected c, normal c]", events.toString());
        assertEquals(-1, manager.getSelectedIndex());
    }
}
