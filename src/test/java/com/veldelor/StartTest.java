/*
 * Checks SplashActivity's routing: with no session it must start LoginActivity, and with a session
 * written by signedInUser it must start MainActivity. Each test idles five seconds of looper time
 * so the splash's delayed work runs, and next() then fails unless that exact class was started.
 */
package com.veldelor;

import com.veldelor.ui.activities.LoginActivity;
import com.veldelor.ui.activities.MainActivity;
import com.veldelor.ui.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The splash routes to Login, or straight to Main for a kept session. */
public class StartTest extends AppTestBase {

    @Test
    public void splashOpensLoginWithoutSession() {
        SplashActivity splash = launch(SplashActivity.class, null);
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        next(splash, LoginActivity.class);

        // Left during the wait, the splash opens nothing.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        // This second splash is destroyed before its wait has run, so any start it had queued
        // should be dropped.
        left.pause().stop().destroy();
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void splashOpensMainForKeptSession() {
        // The session is written before the launch, so the splash finds it already stored when it
        // runs.
        signedInUser("kept@example.com");
        SplashActivity splash = launch(SplashActivity.class, null);
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        next(splash, MainActivity.class);
    }
}
