/*
 * Asks ShareSdkMgr for the QQ platform with a listener that fails the test on complete or cancel
 * and, on error, records the platform name and the error message. The asserts run right after
 * getPlatform returns, so onError has to be called within that call.
 */
package com.evvivio.mumian.common.mgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** QQ login as the login screen starts it: the platform answers that it is not available. */
@RunWith(RobolectricTestRunner.class)
public class ShareSdkMgrTest {

    @Test
    public void qqLoginAnswersNotAvailable() {
        // Two slots the anonymous listener can fill: the platform name first, then the error
        // message.
        final Object[] error = new Object[2];
        ShareSdkMgr.getPlatform(QQ.NAME, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
                fail("no QQ login here");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                error[0] = platform.getName();
                error[1] = throwable.getMessage();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                fail("not cancelled");
            }
        });
        // A null here means onError had not run by the time getPlatform returned.
        assertEquals(QQ.NAME, error[0]);
        assertNotNull(error[1]);
    }
}
