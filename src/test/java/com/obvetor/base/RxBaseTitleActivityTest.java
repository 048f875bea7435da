/*
 * Builds a subclass of RxBaseTitleActivity through Robolectric's full startup and checks the
 * sequence in which the base class calls its hooks. Each overridden hook appends its name to one
 * shared list, so after setup the list is the observed call order. Two hooks also check their own
 * timing: beforeOnCreate applies the theme before any content exists, and beforeInBodyUI asserts
 * that the body layout's view can already be found. The title set in updateTitleUI is then read
 * back from the base layout's title view.
 */
package com.obvetor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.evvivio.mumian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The order in which a title activity's hooks run, which the app's screens rely on. */
@RunWith(RobolectricTestRunner.class)
public class RxBaseTitleActivityTest {

    /**
     * Subclass used only here, where each hook records its name into calls; the list is read only
     * after setup has returned.
     */
    public static class HookActivity extends RxBaseTitleActivity {
        /**
         * Filled in call order by the hooks below and compared whole against the expected
         * sequence, so an extra, missing or repeated call fails the check.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void beforeOnCreate(Bundle savedInstanceState) {
            // The theme is applied here because an activity's theme must be set before its content
            // view is inflated, and beforeOnCreate is expected to run first of all.
            setTheme(R.style.AppTheme);
            calls.add("beforeOnCreate");
        }

        @Override
        public void afterOnCreate(Bundle savedInstanceState) {
            // window features are refused once content is set
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            calls.add("afterOnCreate");
        }

        @Override
        public void beforeInit(Bundle savedInstanceState) {
            calls.add("beforeInit");
        }

        @Override
        protected void updateTitleUI() {
            calls.add("updateTitleUI");
            // The assertion at the end expects this exact text in the view base_tv_title, so
            // setTitle must reach the base layout's title view.
            setTitle("标题");
        }

        @Override
        public void beforeInBodyUI() {
            // the body is in place for view binding
            assertNotNull(findViewById(android.R.id.text1));
            calls.add("beforeInBodyUI");
        }

        @Override
        protected void initBodyUI() {
            calls.add("initBodyUI");
        }

        @Override
        public void initData() {
            calls.add("initData");
        }

        @Override
        public int bodyLayoutId() {
            // simple_list_item_1 contains a view with the id android.R.id.text1, which is the view
            // beforeInBodyUI looks for.
            return android.R.layout.simple_list_item_1;
        }
    }

    @Test
    public void hooksRunInOrderAroundTheBody() {
        // setup() drives create, start, postCreate, resume and visible, so every hook the base
        // class runs during those steps has fired before get() returns.
        HookActivity activity = Robolectric.buildActivity(HookActivity.class).setup().get();

        // Seven hooks in strict order: the title is updated before the body is bound, and initData
        // comes last.
        assertEquals(Arrays.asList("beforeOnCreate", "afterOnCreate", "beforeInit", "updateTitleUI",
                "beforeInBodyUI", "initBodyUI", "initData"), activity.calls);
        assertEquals("标题", ((TextView) activity.findViewById(R.id.base_tv_title)).getText().toString());
    }
}
