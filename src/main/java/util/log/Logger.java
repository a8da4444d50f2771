/*
 * Sends app messages to logcat under the single tag LoyaltyCard, at info, debug or error level
 * depending on the method.
 */
package util.log;

import android.util.Log;

/**
 * The app's log, over android.util.Log.
 */
public class Logger {

    public static final String TAG = "LoyaltyCard";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
