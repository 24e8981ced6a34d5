/*
 * Gives one token for the whole process, loaded from or saved to private preferences when a
 * FirebaseApp exists.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;

/**
 * Stand-in for FirebaseInstanceId of Firebase (com.google.firebase:firebase-iid, not served).
 * Gives this install's push token: made up once, kept in the app's preferences when the app has
 * been initialized, and the same for the whole process.
 */
public class FirebaseInstanceId {

    private static final String PREFS = "com.google.firebase.iid.standin";
    private static final String KEY_TOKEN = "token";
    private static final String ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_";

    private static FirebaseInstanceId instance;

    private String token;

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public synchronized String getToken() {
        if (token == null) {
            FirebaseApp app = FirebaseApp.getInstance();
            SharedPreferences prefs = app == null ? null
                    : app.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            if (prefs != null) {
                token = prefs.getString(KEY_TOKEN, null);
            }
            if (token == null) {
                // The token is made locally, where the library fetches its token from Firebase
                // servers.
                token = random(11) + ":" + random(140);
                if (prefs != null) {
                    prefs.edit().putString(KEY_TOKEN, token).apply();
                }
            }
        }
        return token;
    }

    private static String random(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
        }
        return sb.toString();
    }
}
