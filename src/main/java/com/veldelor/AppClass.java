/*
 * Application subclass that sets up process-wide services at start. onCreate switches off
 * NetworkCall debugging and logging, then runs init() to initialize Firebase and create the
 * SessionManager. It then gives NetworkCall its base URL and a header hook that adds an
 * Authorization header when a token is stored. initLanguage is a separate static helper, not part
 * of startup, that applies the stored language to any Context it is given.
 */
package com.veldelor;

import android.content.Context;
import android.content.res.Configuration;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.DefaultActionPerformer;
import com.veldelor.utils.Logger;
import com.veldelor.utils.pref.SessionManager;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Locale;

/**
 * <h1>AppClass</h1>
 * <p>
 * Custom App Class to handle Common UseCases in App
 */
public class AppClass extends MultiDexApplication {


    /**
     * Assigned in init() and read by the header hook, so init() has to run before the hook is
     * registered and used.
     */
    SessionManager sessionManager;

    private void init() {
        FirebaseApp.initializeApp(this);
        NetworkCall.setIsDubuggable(false);
        Logger.setLoggingEnabled(false);

        sessionManager = new SessionManager(this);

    }

    /**
     * Builds a Locale from the stored selected_language value, or "en" when none is stored, with
     * region "MA". It makes that Locale both the JVM default and the locale of the Context's
     * resources; a stored "de" gives Locale("de", "MA").
     */
    public static void initLanguage(Context context) {
        String lang = (new SessionManager(context)).getValueFromKey("selected_language", "en");
        Locale myLocale = new Locale(lang, "MA");
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }


    @Override
    public void onCreate() {
        super.onCreate();
        NetworkCall.setIsDubuggable(false);
        Logger.setLoggingEnabled(false);
        init();

        NetworkCall.setBASE_URL(AppConstants.BASE_URL);
        NetworkCall.setActionPerformer(new DefaultActionPerformer() {
            @Override
            public void onActionPerform(HashMap<String, String> headerInfoMap, HashMap<String, String> requestParamMap) {
                // The header is added only when the token is non-empty. Its value is token_token,
                // a space, then token, so token_token "Bearer" and token "abc" give "Bearer abc".
                // With an empty token the map is left unchanged.
                if (!TextUtils.isEmpty(sessionManager.getValueFromKey("token", "")))
                    headerInfoMap.put("Authorization", sessionManager.getValueFromKey("token_token", "") + " " + sessionManager.getValueFromKey("token", ""));
            }
        });

    }

}
