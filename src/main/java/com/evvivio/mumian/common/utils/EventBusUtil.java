package com.evvivio.mumian.common.utils;

import org.simple.eventbus.EventBus;

/**
 * The app's event bus: objects register their @Subscriber methods, and an event sent with a tag
 * reaches the registered methods of that tag (and of the event's type).
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void sendEvent(Object event, String tag) {
        EventBus.getDefault().post(event, tag);
    }
}
