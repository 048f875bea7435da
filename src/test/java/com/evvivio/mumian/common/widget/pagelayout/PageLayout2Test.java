/*
 * Wraps an activity's content view in a PageLayout2 built with default Builder settings. Through
 * the texts that ChatTests.texts collects under the content root, it checks that exactly one of
 * content, empty or loading shows at a time. Each show or hide call is followed by idling the main
 * looper for a second, because the switch is only checked after pending main-thread work has run.
 */
package com.evvivio.mumian.common.widget.pagelayout;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.module.main.message.ChatTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/** A page built in code over a screen's content shows one state at a time. */
@RunWith(RobolectricTestRunner.class)
public class PageLayout2Test {

    @Test
    public void builtPageSwapsItsContentForEachStateAndAddsANewLoadingViewHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView content = new TextView(activity);
        content.setText("内容");
        activity.setContentView(content);
        View root = activity.findViewById(android.R.id.content);
        PageLayout2 page = new PageLayout2.Builder(activity).create(activity);
        assertEquals(Collections.singletonList("内容"), ChatTests.texts(root));

        page.showEmpty();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Collections.singletonList("暂无数据"), ChatTests.texts(root));

        // Pointing the loading state at the empty layout and relabelling it leaves the screen
        // unchanged until showLoading; the empty text stays the only one.
        page.setLoading(R.layout.layout_mmpage_empty, R.id.tv_empty).setLoadingText("加载中");
        assertEquals(Collections.singletonList("暂无数据"), ChatTests.texts(root));
        page.showLoading();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Collections.singletonList("加载中"), ChatTests.texts(root));
        // hide() brings back the activity's original content view.
        page.hide();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Collections.singletonList("内容"), ChatTests.texts(root));
    }
}
