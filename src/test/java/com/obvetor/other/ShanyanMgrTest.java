package com.obvetor.other;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One-key login as the login screen starts it: not available here, so the app falls back. */
@RunWith(RobolectricTestRunner.class)
public class ShanyanMgrTest {

    @Test
    public void oneKeyLoginAnswersNotAvailable() {
        final Integer[] openCode = new Integer[1];
        ShanyanMgr.openLoginAuth(true, (code, result) -> openCode[0] = code,
                (code, result) -> fail("no login answer without an auth page: " + code));
        assertNotNull(openCode[0]);
        // 1000 would mean the page opened; anything else but 1011 (user closed it) is the fallback.
        assertNotEquals(1000, openCode[0].intValue());
        assertNotEquals(1011, openCode[0].intValue());
    }
}
