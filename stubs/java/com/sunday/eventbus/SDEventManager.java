// Stand-in for com.sunday.eventbus.SDEventManager (post/register/unregister); not the library's
// code, and no registry package of that name is known. Hands on to EventBus 2's default bus, whose
// onEventMainThread handlers the app's classes declare; registering an object without handlers
// does nothing.
package com.sunday.eventbus;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;

public class SDEventManager {
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void register(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(subscriber)) {
            try {
                bus.register(subscriber);
            } catch (EventBusException e) {
                // no onEvent* methods
            }
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
