package com.jalletia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.jalletia.topic.TopicUtils;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.function.BooleanSupplier;

import webstub.WebStub;

/**
 * Serves src/test/resources/web through the web stand-in; finds and taps shown views.
 */
public final class WebTest {
    static boolean serving;

    public static <T extends Activity> T start(Class<T> cls, Intent intent) throws Exception {
        if (!serving) {
            WebStub.start(new File(WebTest.class.getResource("/web").toURI()));
            serving = true;
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the shown list to hold n rows and checks that a tap on the first opens cls with its url. */
    public static AbsListView opensRows(Activity a, int n, Class<?> cls) throws Exception {
        AbsListView rows = shown(a.getWindow().getDecorView(), AbsListView.class, null);
        waitFor(() -> rows.getCount() == n);
        rows.performItemClick(null, 0, 0);
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), opened.getComponent().getClassName());
        assertEquals(((TopicUtils.Item) rows.getItemAtPosition(0)).url, opened.getStringExtra("url"));
        return rows;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The first shown view of that class (or with that text, when text is given) under root. */
    public static <T> T shown(View root, Class<T> cls, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (cls.isInstance(root) && (text == null || root instanceof TextView && text.equals(((TextView) root).getText().toString()))) {
            return cls.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = shown(((ViewGroup) root).getChildAt(i), cls, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void click(View root, String text) {
        shown(root, TextView.class, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
