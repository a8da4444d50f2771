/*
 * Sends two kinds of analytics events through the FirebaseAnalytics instance fetched for the given
 * Activity: a screen view named by the caller, and an "ecommerce_purchase" event carrying a
 * transaction id, amount, fixed EUR currency and a reward title.
 */
package app.errors;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Helper class per Firebase Analytics
 * Gestisce il tracciamento degli eventi
 */
public class FirebaseAnalyticsHelper {

    /**
     * Traccia la visualizzazione di una schermata
     */
    public static void logScreen(Activity activity, String name) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        firebaseAnalytics.setCurrentScreen(activity, name, activity.getClass().getSimpleName());
    }

    /**
     * Traccia un acquisto (purchase) con ecommerce_purchase
     */
    public static void logPurchase(Activity activity, String transactionId, Double value, String title) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
        // putDouble takes a primitive, so a null value unboxes and throws NullPointerException
        // before any event is logged.
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, value);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "EUR");
        bundle.putString("REWARDS_TITLE", title);

        firebaseAnalytics.logEvent("ecommerce_purchase", bundle);
    }
}
