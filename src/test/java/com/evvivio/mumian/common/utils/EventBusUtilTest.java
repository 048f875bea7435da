/*
 * Checks that EventBusUtil delivers a sent value only to a registered method whose @Subscriber tag
 * matches the send tag, and that delivery stops after unregister. Screen records each boolean it
 * receives, so the final assertion checks the whole delivery sequence at once.
 */
package com.evvivio.mumian.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A screen registered through EventBusUtil hears what is sent with its tag, until it unregisters. */
@RunWith(RobolectricTestRunner.class)
public class EventBusUtilTest {

    static class Screen {
        final List<Boolean> got = new ArrayList<>();

        @Subscriber(tag = "UPDATE_CHAT_LIST")
        public void onEventBusOfUpdateChatList(boolean data) {
            got.add(data);
        }
    }

    @Test
    public void deliversByTagWhileRegistered() {
        Screen screen = new Screen();
        EventBusUtil.register(screen);
        EventBusUtil.sendEvent(true, "UPDATE_CHAT_LIST");
        // A different tag must not reach the UPDATE_CHAT_LIST method; if it did, an extra false
        // would appear in got.
        EventBusUtil.sendEvent(false, "UPDATE_TEAM");
        EventBusUtil.unregister(screen);
        EventBusUtil.sendEvent(false, "UPDATE_CHAT_LIST");

        assertEquals(Arrays.asList(true), screen.got);
    }
}
