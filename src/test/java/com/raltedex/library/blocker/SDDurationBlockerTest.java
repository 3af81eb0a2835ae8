/*
 * Checks SDDurationBlocker timing on Robolectric's controllable clock: a call is accepted only
 * once the set duration has passed since the last accepted call.
 */
package com.raltedex.library.blocker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SDDurationBlockerTest {
    @Test
    public void blocksUntilTheDurationSinceTheLastAcceptedCallHasPassed() {
        SDDurationBlocker blocker = new SDDurationBlocker(1000);
        // The first call is accepted and starts the 1000 ms window.
        assertFalse(blocker.block());
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        assertTrue(blocker.block());
        ShadowSystemClock.advanceBy(Duration.ofMillis(399));
        assertTrue(blocker.block());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        // 600 + 399 + 1 is exactly 1000 ms, so this call is accepted and restarts the window. The
        // next call at the same instant is therefore blocked.
        assertFalse(blocker.block());
        assertTrue(blocker.block());
    }
}
