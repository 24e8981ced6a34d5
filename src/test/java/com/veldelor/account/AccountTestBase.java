package com.veldelor.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.veldelor.AppTestBase;
import com.veldelor.backend.TestData;
import com.veldelor.utils.pref.SessionManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** What the account tests share: typing, dialogs, screens opening, the session and mailed links. */
abstract class AccountTestBase extends AppTestBase {

    static SessionManager session() {
        return new SessionManager(RuntimeEnvironment.getApplication());
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** A verified user with a completed profile, as another run of the app left it. */
    static Map<String, Object> user(String email) {
        synchronized (backend.store) {
            return TestData.user(backend.store, email);
        }
    }

    /** Binds a device token to {@code user} and keeps it in the session, as after a sign-in. */
    static Map<String, Object> withDevice(Map<String, Object> user) {
        String token = backend.store.randomToken();
        synchronized (backend.store) {
            Map<String, Object> device = new LinkedHashMap<>();
            device.put("type", "Bearer");
            device.put("_user", user.get("_id"));
            backend.store.tokens.put(token, device);
        }
        session().setValueFromKey("token", token);
        session().setValueFromKey("token_token", "Bearer");
        return user;
    }

    /** The newest showing dialog with {@code text} in it, once there is one. */
    static Dialog dialogWith(String text) {
        Dialog[] found = new Dialog[1];
        waitUntil("a dialog showing " + text, () -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                Dialog dialog = dialogs.get(i);
                if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Taps the button labelled {@code label} on the dialog showing {@code text}. */
    static void tapDialog(String text, String label) {
        click(shownText(dialogWith(text).getWindow().getDecorView(), label));
    }

    static void waitForText(Activity activity, String text) {
        waitUntil("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> shows(activity, text));
    }

    /** Follows the screen {@code from} starts once it has started it. */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        waitUntil(type.getSimpleName() + " to start", () -> {
            Intent intent = shadowOf(from).peekNextStartedActivity();
            return intent != null && intent.getComponent() != null
                    && type.getName().equals(intent.getComponent().getClassName());
        });
        return next(from, type);
    }

    /** Waits until the app has its device token (LoginActivity asks for it on open). */
    static void waitForDeviceToken() {
        waitUntil("the device token", () -> !session().getValueFromKey("token", "").isEmpty());
    }

    /** Opens a link as a browser would (GET, or POST of a form when {@code form} is given). */
    static String open(String link, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        }
    }
}
