/*
 * Static switch over Android logging. Every method checks loggingEnabled first, so
 * setLoggingEnabled(false) silences all of them at once. The two-argument e uses the caller's tag
 * instead of the shared one.
 */
package com.veldelor.utils;

import android.util.Log;

/**
 * Writes to android.util.Log under one tag while logging is enabled; does nothing otherwise.
 */
public class Logger {

    private static final String TAG = "Veldelor";
    private static boolean loggingEnabled = true;

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static void e(String msg) {
        if (loggingEnabled) {
            Log.e(TAG, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (loggingEnabled) {
            Log.e(tag, msg);
        }
    }

    public static void d(String msg) {
        if (loggingEnabled) {
            Log.d(TAG, msg);
        }
    }

    /**
     * Gives the same output as e(msg).
     */
    public static void Error(String msg) {
        if (loggingEnabled) {
            Log.e(TAG, msg);
        }
    }
}
