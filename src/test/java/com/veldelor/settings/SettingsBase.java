package com.veldelor.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.veldelor.AppTestBase;
import com.veldelor.R;
import com.veldelor.ui.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Opens the account screens the way a signed-in user reaches them: Main → More tab → row. */
abstract class SettingsBase extends AppTestBase {

    Map<String, Object> user;

    void signIn(String email) {
        user = signedInUser(email);
    }

    static MainActivity main() {
        return launch(MainActivity.class, null);
    }

    /** Opens the More tab and taps the row {@code id}; answers the screen it starts. */
    static <T extends Activity> T fromMore(int id, Class<T> type) {
        MainActivity main = main();
        click(main.findViewById(R.id.nav_more));
        click(main.findViewById(id));
        return next(main, type);
    }

    /** Like next(), but keeps the controller so the test can take the screen through pause and resume. */
    static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The user comes back to {@code screen} from the one it started. */
    static void comeBack(ActivityController<?> screen) {
        screen.pause().resume();
    }

    /** The text of the snackbar showing on {@code activity}, or "". */
    static String snackbar(Activity activity) {
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? "" : text.getText().toString();
    }

    static void waitForSnackbar(Activity activity, String text) {
        waitUntil("snackbar " + text, () -> text.equals(snackbar(activity)));
    }

    /** The first view of that type under {@code root}, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the main looper's clock run on, for the app's delayed steps. */
    static void after(int seconds) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String str(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }
}
