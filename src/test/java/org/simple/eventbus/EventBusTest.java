/*
 * Tests that the shared EventBus.getDefault() calls a registered @Subscriber method only when the
 * posted event's tag matches and its type fits the parameter. A second test checks that an event
 * posted from another thread reaches the subscriber on the main looper's thread once that looper
 * runs. Screen records each delivery and the thread of its last GROUP delivery.
 */
package org.simple.eventbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Screens register their @Subscriber methods and get the events posted with their tag. */
@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    static class Screen {
        final List<String> got = new ArrayList<>();
        Thread thread;

        /**
         * Private, so registration must also find non-public subscriber methods.
         */
        @Subscriber(tag = "GROUP")
        private void personalInformation(boolean refresh) {
            got.add("GROUP " + refresh);
            thread = Thread.currentThread();
        }

        @Subscriber(tag = "PATIENT_JOIN_STUDIO")
        public void eventPatientJoinStudio(String msg) {
            got.add("JOIN " + msg);
        }
    }

    @Test
    public void deliversByTagAndTypeToRegisteredOnly() {
        // Posts come from the test thread, which is the main looper's thread, and the assert runs
        // without idling, so these deliveries are expected to happen at once.
        EventBus bus = EventBus.getDefault();
        Screen screen = new Screen();
        bus.register(screen);
        bus.post(true, "GROUP");
        // The tag matches but a String does not fit the boolean parameter, so nothing is
        // delivered.
        bus.post("not a boolean", "GROUP");
        bus.post("{\"id\":1}", "PATIENT_JOIN_STUDIO");
        bus.post(true, "UPDATE_CHAT_LIST");
        bus.unregister(screen);
        // After unregister, even a matching post is expected to reach nothing.
        bus.post(false, "GROUP");
        assertEquals(Arrays.asList("GROUP true", "JOIN {\"id\":1}"), screen.got);
    }

    @Test
    public void eventPostedOffTheMainThreadArrivesOnIt() throws Exception {
        Screen screen = new Screen();
        EventBus.getDefault().register(screen);
        Thread poster = new Thread(() -> EventBus.getDefault().post(false, "GROUP"));
        poster.start();
        poster.join();
        // The post from another thread has returned, yet nothing has arrived before the main
        // looper runs.
        assertTrue(screen.got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The bus is shared across tests, so the screen is removed before the asserts can fail.
        EventBus.getDefault().unregister(screen);
        assertEquals(Arrays.asList("GROUP false"), screen.got);
        assertEquals(Looper.getMainLooper().getThread(), screen.thread);
    }
}
