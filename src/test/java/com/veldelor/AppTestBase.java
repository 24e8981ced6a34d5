package com.veldelor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldelor.backend.BackendServer;
import com.veldelor.network.NetworkCall;
import com.veldelor.backend.Store;
import com.veldelor.backend.TestData;
import com.veldelor.utils.ObservableObject;
import com.veldelor.utils.pref.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import java.io.IOException;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend stand-in, started once on 127.0.0.1 and
 * handed to the app through AppConstants before AppClass reads it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        if (backend == null) {
            backend = BackendServer.start();
        }
        AppConstants.BASE_URL = backend.baseUrl();
        AppConstants.REDIRECT_URL = backend.baseUrl() + "common/paymentprocessing";
        System.setProperty("veldelor.s3.endpoint", backend.root());
    }

    /**
     * A process starts with no session singleton and no SMS observers; Robolectric keeps statics
     * between tests, and earlier tests' screens would else answer this test's SMS.
     */
    @Before
    public void freshProcess() {
        SessionManager.sessionManager = null;
        ObservableObject.getInstance().deleteObservers();
    }

    /**
     * Lets the requests still on their way answer before the test ends; Robolectric drops their
     * posted callbacks with this test's looper, instead of running them in the next test.
     */
    @After
    public void awaitRequests() throws Exception {
        Field field = NetworkCall.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        Retrofit retrofit = (Retrofit) field.get(null);
        if (retrofit == null) {
            return;
        }
        Dispatcher dispatcher = ((OkHttpClient) retrofit.callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 5000;
        while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }

    /** Runs the main looper until {@code condition} holds; backend replies come from other threads. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), type);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that {@code from} started last, checking its class. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return launch(type, intent);
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether any TextView under {@code root} shows {@code text}. */
    protected static boolean shows(View root, String text) {
        return shownText(root, text) != null;
    }

    /** The shown TextView under {@code root} with exactly {@code text}, or null. */
    protected static View shownText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shownText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** A verified user with a completed profile, signed in on another phone; answers its device token. */
    public static String otherUser(String email) {
        String token = backend.store.randomToken();
        synchronized (backend.store) {
            Map<String, Object> user = TestData.user(backend.store, email);
            Map<String, Object> device = new LinkedHashMap<>();
            device.put("type", "Bearer");
            device.put("_user", user.get("_id"));
            backend.store.tokens.put(token, device);
        }
        return token;
    }

    /** A form POST to the backend as the token's user, as that user's phone sends it; the reply or error reply. */
    public static JsonObject post(String token, String path, String... keysAndValues) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < keysAndValues.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                        .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", "Bearer " + token);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Marks the checkout paid in the backend stand-in's store, as the payment provider's notice would. */
    @SuppressWarnings("unchecked")
    public static void markPaid(String checkoutId) {
        synchronized (backend.store) {
            for (Map<String, Object> user : backend.store.users.values()) {
                Map<String, Map<String, Object>> checkouts = (Map<String, Map<String, Object>>) user.get("_checkouts");
                if (checkouts != null && checkouts.containsKey(checkoutId)) {
                    checkouts.get(checkoutId).put("paid", "y");
                }
            }
        }
    }

    /**
     * A verified user with a completed profile whose session the app keeps, as after a sign-in:
     * the next start goes straight to MainActivity.
     */
    protected static Map<String, Object> signedInUser(String email) {
        String token = otherUser(email);
        Map<String, Object> user;
        synchronized (backend.store) {
            user = backend.store.userForToken(token);
        }
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.setValueFromKey("token", token);
        session.setValueFromKey("token_token", "Bearer");
        session.setValueFromKey("email", email);
        session.setValueFromKey("first_name", Store.str(user, "first_name"));
        session.setValueFromKey("last_name", Store.str(user, "last_name"));
        session.setFlageFromKey("is_logged_in", true);
        return user;
    }
}
