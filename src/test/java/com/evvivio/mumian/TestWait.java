package com.evvivio.mumian;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/** Test helper: runs the main looper until the backend's answers have reached the screen. */
public final class TestWait {
    private TestWait() {
    }

    /** Clicks the view and lets the click's posted work run (ButterKnife takes one click per frame). */
    public static void click(android.view.View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Whether a TextView under root shows exactly text. */
    public static boolean shows(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && root.isShown()
                && text.equals(((android.widget.TextView) root).getText().toString())) return true;
        if (!(root instanceof android.view.ViewGroup)) return false;
        android.view.ViewGroup group = (android.view.ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        return false;
    }

    /** How long a test waits for an answer before it fails: generous, for a loaded machine. */
    public static final long LIMIT_MS = 60000;

    /** Runs the main looper until done holds; fails when LIMIT_MS pass first. */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + LIMIT_MS;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
