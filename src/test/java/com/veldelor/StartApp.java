/*
 * Launches SplashActivity under Robolectric, then keeps following whichever activity the current
 * screen starts, building each one and drawing its window into a numbered PNG. Each round sleeps
 * 100 ms of wall time and advances the main looper by the same 100 ms, so the app's clock keeps
 * pace with real time while backend replies arrive on other threads. A run only records screens;
 * it asserts nothing and ends when the time is up.
 */
package com.veldelor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.veldelor.ui.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): boots the backend stand-in, launches SplashActivity, runs the clock
 * in real time for -Dstart.seconds (default 10) and saves a PNG of each screen it reaches under
 * target/screens/. Not part of the test run; started with -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in at " + backend.baseUrl());
        File screens = new File(System.getProperty("build.dir", "target"), "screens");
        screens.mkdirs();
        // Long.getLong gives 10 when the property is unset or not a number, so the default run
        // lasts about ten seconds.
        long seconds = Long.getLong("start.seconds", 10);
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        int count = 0;
        // count++ yields the old value, so the splash is saved as 00-SplashActivity.png and the
        // next screen gets 01.
        save(current, new File(screens, String.format("%02d-%s.png", count++, current.getClass().getSimpleName())));
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The intent is taken off the shadow's queue, so each start is followed once; only the
            // screen reached last is watched.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(type, next).setup().get();
                // Half a second of looper time lets the new screen lay out and run its first posts
                // before it is drawn.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                save(current, new File(screens, String.format("%02d-%s.png", count++, type.getSimpleName())));
            }
        }
        System.out.println("Screens saved in " + screens.getAbsolutePath());
    }

    private static void save(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        // A window not yet laid out has zero width or height, which createBitmap rejects, so each
        // side is at least one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " -> " + file);
    }
}
