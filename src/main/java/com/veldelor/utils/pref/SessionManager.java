/*
 * Wraps one SecurePreferences store, opened under the app_name string resource, to save and read
 * session values: the Firebase messaging token and its sent-to-server flag, user fields by key,
 * boolean flags and the language choice. getInstance creates a shared instance on its first call
 * and returns it afterwards. Most setters call commit after writing, while setValueFromKey and
 * setFlageFromKey only put the value.
 */
package com.veldelor.utils.pref;

import android.content.Context;

import com.veldelor.R;

import java.util.HashMap;

public class SessionManager {
    public static final String KEY_FIREBASE_TOKEN = "token_fcm";
    public static final String KEY_FIREBASE_TOKEN_UPDATED = "token_sent_server";

    private SecurePreferences pref;
    public static SessionManager sessionManager;

    public SessionManager(Context context) {
        pref = SecurePreferences.a(context, context.getResources().getString(R.string.app_name));
    }

    // singleton method.
    public static SessionManager getInstance(Context context) {
        // Only the first caller's context builds the instance, and later contexts are ignored.
        if (sessionManager == null) sessionManager = new SessionManager(context);

        return sessionManager;
    }


    /**
     * Clearing removes every key, including the FCM token and its server flag, then commits.
     */
    public void clearSession() {
        pref.clear();
        pref.commit();
    }

    public String getFCMToken() {
        return pref.getString(KEY_FIREBASE_TOKEN, "");

    }

    public void setFCMToken(String token) {
        pref.putString(KEY_FIREBASE_TOKEN, token);
        pref.commit();
    }

    /**
     * @param updated the boolean variable that is true when FCM token is updated successfully into server.
     */
    public void tokenUpdatedToserver(boolean updated) {
        pref.putBoolean(KEY_FIREBASE_TOKEN_UPDATED, updated);
        pref.commit();
    }

    /**
     * method to store user data.
     *
     * @param data HashMap with values to store in key-value pair.
     */
    public void storeUserData(HashMap<String , String > data){
        // Writes each entry and commits once at the end, so an empty map only commits.
        for (String key: data.keySet()){
            pref.putString(key,data.get(key));
        }
        pref.commit();
    }

    public void setValueFromKey(String key , String value){
        pref.putString(key,value);
    }

    public String getValueFromKey(String key , String defaultValue){
        if (pref.containsKey(key)){
            return pref.getString(key,defaultValue);
        }else{
            return defaultValue;
        }
    }

    public void setFlageFromKey(String key , boolean flag){
        pref.putBoolean(key,flag);
    }

    /**
     * Returns false for both a missing key and a stored false, so callers cannot tell those two
     * cases apart.
     */
    public boolean getFlagFromKey(String key){
        if (pref.containsKey(key)){
            return pref.getBoolean(key,false);
        }else {
            return false;
        }
    }

    public void setLanguageFromKey(String Key , String value){
        pref.putString(Key,value);
        pref.commit();
    }

    public String getLanguageFromKey(String Key, String defaultValue){
        if (pref.containsKey(Key)){
            return pref.getString(Key,defaultValue);
        }else {
            return defaultValue;
        }
    }
}
