package com.veldelor.utils.pref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store behind SessionManager, kept in the app's private SharedPreferences file of the
 * given name. Values are stored as given. Every put and clear is applied at once, so a value is seen
 * by every instance at once and kept across restarts even when commit() is never called.
 */
public class SecurePreferences {

    private final SharedPreferences preferences;

    private SecurePreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static SecurePreferences a(Context context, String name) {
        return new SecurePreferences(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /**
     * A null value removes the key.
     */
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public boolean containsKey(String key) {
        return preferences.contains(key);
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    /**
     * Writes the file now; the puts above are already applied.
     */
    public boolean commit() {
        return preferences.edit().commit();
    }
}
