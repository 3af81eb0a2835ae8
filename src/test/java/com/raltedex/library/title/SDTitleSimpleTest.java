/*
 * Builds the title bar outside any layout, clicks one of its right items and checks which item and
 * index reach the listener.
 */
package com.raltedex.library.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The title bar reports a click on a right item with that item and its index. */
@RunWith(RobolectricTestRunner.class)
public class SDTitleSimpleTest {
    @Test
    public void rightItemClickReportsItemAndIndex() {
        SDTitleSimple title = new SDTitleSimple(RuntimeEnvironment.getApplication());
        // Array slots let the anonymous listener record values, since captured locals must be
        // effectively final.
        final Object[] clicked = new Object[2];
        title.setmListener(new SDTitleSimple.SDTitleSimpleListener() {
            @Override
            public void onCLickLeft_SDTitleSimple(SDTitleItem v) {
            }

            @Override
            public void onCLickMiddle_SDTitleSimple(SDTitleItem v) {
            }

            @Override
            public void onCLickRight_SDTitleSimple(SDTitleItem v, int index) {
                clicked[0] = v;
                clicked[1] = index;
            }
        });
        // Two right items are created so that index 1 shows the reported index is the item's
        // position and not always 0.
        title.initRightItem(2);
        title.getItemRight(1).setTextBot("退出");

        title.getItemRight(1).performClick();

        assertSame(title.getItemRight(1), clicked[0]);
        // The index arrives boxed as an Integer, and assertEquals compares it with a boxed 1.
        assertEquals(1, clicked[1]);
    }
}
