package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

/**
 * Stand-in for LoginManager of the Facebook SDK (facebook-login; the served SDK can only reach
 * Facebook). A login finishes at once, on the main thread: it succeeds with the account given as
 * a JSON object in the system property "veldelor.facebook.account" (for example
 * {"id":"1","email":"a@b.c","first_name":"A","last_name":"B"}) and is cancelled when the
 * property is not set.
 */
public class LoginManager {

    /** System property holding the Facebook account a login signs in as. */
    public static final String ACCOUNT_PROPERTY = "veldelor.facebook.account";

    private static LoginManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FacebookCallback<LoginResult> callback;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** The callback told how the next login ends. */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final FacebookCallback<LoginResult> target = callback;
        final String account = System.getProperty(ACCOUNT_PROPERTY);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                if (account == null) {
                    target.onCancel();
                    return;
                }
                try {
                    new JSONObject(account);
                } catch (JSONException e) {
                    target.onError(new FacebookException("Facebook account setting is not a JSON object: " + e.getMessage()));
                    return;
                }
                target.onSuccess(new LoginResult(new AccessToken()));
            }
        });
    }

    public void logOut() {
    }
}
