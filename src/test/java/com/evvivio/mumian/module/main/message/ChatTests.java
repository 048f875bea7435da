package com.evvivio.mumian.module.main.message;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvivio.mumian.module.main.message.chat.ChatActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** Test helper: runs the main looper while the app's background requests answer. */
public final class ChatTests {
    private ChatTests() {
    }

    /** Idles the main looper until the condition holds (or TestWait's limit passes); returns the condition. */
    public static boolean until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + com.evvivio.mumian.TestWait.LIMIT_MS;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return condition.getAsBoolean();
    }

    /** A chat screen opened as the conversation lists open it (title may be null). */
    public static ChatActivity openChat(String chatId, String title, boolean isGroup) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("title", title);
        intent.putExtra("isGroup", isGroup);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /** The shown texts under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        } else if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        return out;
    }

    /** The first view of that type (and text, unless null) under the view. */
    public static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the view out on a tall screen so every row of its lists is shown. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
    }

    /** Taps the shown view with that text, or the nearest view around it that takes taps (a row), as a user does. */
    public static void tap(View root, String text) {
        tap(root, text, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** Taps the shown view with that id (a screen may hold hidden ones with the same id). */
    public static void tap(View root, int id) {
        tap(root, "id " + id, v -> v.getId() == id);
    }

    private static void tap(View root, String what, Predicate<View> match) {
        layout(root);
        View view = shown(root, match);
        if (view == null) {
            throw new AssertionError(what + " is not shown in " + texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View shown(View view, Predicate<View> match) {
        if (view.isShown() && match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the laid-out view shows that text. */
    public static boolean shows(View view, String text) {
        layout(view);
        return texts(view).contains(text);
    }
}
