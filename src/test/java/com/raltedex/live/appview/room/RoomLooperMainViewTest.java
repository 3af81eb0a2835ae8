/*
 * Checks that RoomLooperMainView hands queued models to looperWork one tick at a time in offer
 * order, that a null offer never reaches looperWork, that ticks stop once the queue is empty, and
 * that a later offer starts the work again.
 */
package com.raltedex.live.appview.room;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomLooperMainViewTest {

    /**
     * Takes exactly one model per looperWork call and counts calls, so ticks equals the number of
     * models played.
     */
    static class PlayOneView extends RoomLooperMainView<String> {
        final List<String> played = new ArrayList<>();
        int ticks;

        PlayOneView(Activity activity) {
            super(activity);
        }

        @Override
        protected void looperWork(LinkedList<String> queue) {
            ticks++;
            played.add(queue.poll());
        }
    }

    @Test
    public void drainsQueuedModelsInOrderThenStops() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayOneView view = new PlayOneView(activity);
        activity.setContentView(view);

        view.offerModel("a");
        view.offerModel("b");
        view.offerModel(null);
        view.offerModel("c");
        // With a, b and c played and ticks at 3 rather than 4, the null offer was never handed on
        // and no tick ran on the empty queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList("a", "b", "c"), view.played);
        assertEquals(3, view.ticks);

        // Offered after the queue ran dry, d must still be played.
        view.offerModel("d");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList("a", "b", "c", "d"), view.played);
    }
}
