/*
 * Verifies that EventUtil forwards events to MobclickAgent. A Robolectric shadow replaces the
 * analytics class and records each call as a triple of context, event id and attribute map. The
 * three calls cover three cases: a context with alternating key and value strings, an event id
 * with no context, and a context with a ready-made map. The assertions then read the recorded
 * triples in call order.
 */
package com.evvivio.mumian.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import com.obvetor.base.common.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app's events reach analytics (MobclickAgent) with their attributes, from screens and from code without a context. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EventUtilTest.ShadowMobclickAgent.class)
public class EventUtilTest {

    @Implements(MobclickAgent.class)
    public static class ShadowMobclickAgent {
        /**
         * Static so the shadow's static methods can append to it; the list outlives a single test,
         * so it is cleared before use.
         */
        static final List<Object[]> events = new ArrayList<>();

        @Implementation
        protected static void onEvent(Context context, String eventId) {
            // A call without attributes stores null in the map slot, so every entry keeps the same
            // three-element shape the assertions index into.
            events.add(new Object[]{context, eventId, null});
        }

        @Implementation
        protected static void onEventObject(Context context, String eventId, Map<String, Object> map) {
            events.add(new Object[]{context, eventId, map});
        }
    }

    @Test
    public void eventsReachAnalyticsWithTheirAttributes() {
        Application app = RuntimeEnvironment.getApplication();
        // assertSame below expects the context-free onEvent to report this same application
        // object.
        Utils.init(app);
        ShadowMobclickAgent.events.clear();

        EventUtil.onEvent(app, "login_failed", "type", "MOBILE", "msg", "code:1");
        EventUtil.onEvent("login_password");
        EventUtil.onEvent(app, "h5_event", Collections.singletonMap("page", "home"));

        Map<String, Object> pairs = new HashMap<>();
        pairs.put("type", "MOBILE");
        pairs.put("msg", "code:1");
        List<Object[]> events = ShadowMobclickAgent.events;
        assertEquals(3, events.size());
        assertEquals("login_failed", events.get(0)[1]);
        // The four trailing strings become two entries: type maps to MOBILE and msg maps to
        // code:1.
        assertEquals(pairs, events.get(0)[2]);
        assertSame(app, events.get(1)[0]);
        assertEquals("login_password", events.get(1)[1]);
        assertEquals(Collections.singletonMap("page", "home"), events.get(2)[2]);
    }
}
