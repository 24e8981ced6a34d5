/*
 * Wraps the Facebook SDK login in two steps. signIn registers a callback on a new CallbackManager
 * and starts the login, and the activity must forward its onActivityResult here so that the
 * manager can deliver the result. On success, an asynchronous Graph "me" request runs, and its
 * JSON, or its error text, reaches the listener. A cancelled login or an SDK error goes to
 * onFailed with a message.
 */
package com.veldelor.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Facebook sign-in: logs in with the e-mail permission, then asks the Graph API for the user's
 * id, e-mail, names and picture and hands that object to the listener.
 */
public class FbLoginHelper {

    /**
     * Null until signIn runs, so onActivityResult ignores any result that arrives before that.
     */
    private CallbackManager callbackManager;

    public FbLoginHelper signIn(Activity activity, final onLoginListener loginListener) {
        // Each call creates a fresh manager, so results must be forwarded after this call to reach
        // this listener.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        if (object != null) {
                            loginListener.onLoginSuccess(object);
                        } else {
                            // Without a user object, onFailed gets the message of the error on the
                            // response.
                            loginListener.onFailed(response.getError().getErrorMessage());
                        }
                    }
                });
                Bundle parameters = new Bundle();
                // Only the fields listed here can appear in the JSON handed to onLoginSuccess.
                parameters.putString("fields", "id,email,first_name,last_name,picture");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                loginListener.onFailed("Facebook login cancelled");
            }

            @Override
            public void onError(FacebookException error) {
                loginListener.onFailed(error.getMessage());
            }
        });
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
        return this;
    }

    public void signOut(onSignOutListener signOutListener) {
        LoginManager.getInstance().logOut();
        // The listener is called right after logOut, on the same call, without waiting for any
        // callback.
        signOutListener.onSignOut();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public interface onLoginListener {
        void onLoginSuccess(JSONObject graphUser);

        void onFailed(String message);
    }

    public interface onSignOutListener {
        void onSignOut();
    }
}
