package com.veldelor;

import com.veldelor.ui.activities.LoginActivity;
import com.veldelor.ui.activities.MainActivity;
import com.veldelor.ui.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** J1: the splash routes to Login, or straight to Main for a kept session. */
public class StartTest extends AppTestBase {

    @Test
    public void splashOpensLoginWithoutSession() {
        SplashActivity splash = launch(SplashActivity.class, null);
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        next(splash, LoginActivity.class);
    }

    @Test
    public void splashOpensMainForKeptSession() {
        signedInUser("kept@example.com");
        SplashActivity splash = launch(SplashActivity.class, null);
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        next(splash, MainActivity.class);
    }
}
