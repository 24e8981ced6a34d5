package com.veldelor.utils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Google sign-in through Play services. signIn opens Google's sign-in screen; the activity hands
 * the result on through onActivityResult, and the listener gets the account or the failure.
 */
public class GoogleLoginHelper {

    private static final int RC_SIGN_IN = 9001;

    private final Activity activity;
    private final GoogleSignInClient googleSignInClient;
    private onLoginListener loginListener;

    public GoogleLoginHelper(Activity activity) {
        this.activity = activity;
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // A client not tied to the activity: where Play services are missing its calls just fail,
        // instead of Play services raising its own error dialog over the screen.
        googleSignInClient = GoogleSignIn.getClient(activity.getApplicationContext(), gso);
    }

    public GoogleLoginHelper signIn(onLoginListener loginListener) {
        this.loginListener = loginListener;
        activity.startActivityForResult(googleSignInClient.getSignInIntent(), RC_SIGN_IN);
        return this;
    }

    public void signOut(final onSignOutListener signOutListener) {
        googleSignInClient.signOut().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                signOutListener.onSignOut();
            }
        });
    }

    /** Only the sign-in request is handled; a helper that never signed in ignores results. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_SIGN_IN || loginListener == null) {
            return;
        }
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            loginListener.onLoginSuccess(account);
        } catch (ApiException e) {
            loginListener.onFailed(GoogleSignInStatusCodes.getStatusCodeString(e.getStatusCode()));
        }
    }

    public interface onLoginListener {
        void onLoginSuccess(GoogleSignInAccount account);

        void onFailed(String message);
    }

    public interface onSignOutListener {
        void onSignOut();
    }
}
