/*
 * Boots the app from its welcome screen and captures where it lands. The welcome screen's started
 * intent is rebuilt into a real activity, since Robolectric only records started intents, and that
 * activity is then given real time to settle before its decor view is drawn into a bitmap.
 */
package com.jalletia.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.jalletia.qqdzz.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import webstub.WebStub;

/**
 * The start, run by Robolectric as the app's host: launches WelcomeActivity, lets it move on,
 * prints the activity shown and writes target/screen.png. With -Dpages=FOLDER the app's web
 * pages are served from that folder through the web stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        String pages = System.getProperty("pages");
        if (pages != null) {
            WebStub.start(new File(pages));
        }
        Activity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Two virtual seconds let the welcome screen's delayed start fire; its intent names the
        // class to build next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // Real sleeps between idles, about two seconds in all, give work on other threads time to
        // post results back to the main looper.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Shown: " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        // Native graphics mode makes draw produce real pixels; the bitmap takes the size the decor
        // view got from layout.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
