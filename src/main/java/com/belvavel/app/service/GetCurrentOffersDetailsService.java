/*
 * Runs as an IntentService: each start Intent is handled on a worker thread, where the "type"
 * extra picks which offer list to read from AppPreferences into currentOffers, and the outcome
 * goes out as a local broadcast on one shared Intent. The instance fields carry state from
 * onHandleIntent into loadOffers and sendBroadcastResult, so requestType and backgroundService are
 * read from the Intent before either is called.
 */
package com.belvavel.app.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.storage.AppPreferences;
import app.utils.CryptoDateUtils;

import com.belvavel.app.model.storage.CurrentOffer;

import java.util.List;
import java.util.Locale;

import util.log.Logger;

public class GetCurrentOffersDetailsService extends IntentService {
    public List<CurrentOffer> currentOffers;

    public boolean awaitingResult = true;
    public Object lock = new Object();
    /**
     * Static, so every broadcast from every instance reuses this one Intent object and each call
     * adds its extras onto it.
     */
    public static Intent broadcastIntent = new Intent("com.belvavel.services.BROADCAST_GETCURRENTOFFERSDETAILS");
    public boolean backgroundService = true;
    public int requestType;

    public final void loadOffers() {

        // Type 1 reads promotion offers, 2 current offers and 3 special offers; any other value
        // leaves currentOffers as it was.
        switch (requestType) {
            case 1:
                currentOffers = AppPreferences.getInstance(this).getPromotionOffers();
                break;
            case 2:
                currentOffers = AppPreferences.getInstance(this).getCurrentOffers();
                break;
            case 3:
                currentOffers = AppPreferences.getInstance(this).getSpecialOffers();
                break;
        }
    }

    public final void sendBroadcastResult(int resultCode, String resultMessage) {
        broadcastIntent.putExtra("isBackgroundService", backgroundService);
        broadcastIntent.putExtra("ResultCode", resultCode);
        if (resultMessage != null)
            broadcastIntent.putExtra("ResultMsg", resultMessage);

        // LocalBroadcastManager delivers only to receivers registered in this app's process.
        LocalBroadcastManager.getInstance(GetCurrentOffersDetailsService.this).sendBroadcast(broadcastIntent);
    }

    public GetCurrentOffersDetailsService() {
        // The name passed to IntentService names its worker thread.
        super("BROADCAST_GETCURRENTOFFERSDETAILS");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("[SERVICE FINISHED] " + getClass().getSimpleName().toUpperCase(Locale.getDefault()));
    }

    @Override
    public void onHandleIntent(Intent intent) {
        Logger.log("[SERVICE START] " + getClass().getSimpleName().toUpperCase(Locale.getDefault()));

        backgroundService = intent.getBooleanExtra("isBackgroundService", true);
        requestType = intent.getIntExtra("type",1);

        // Without a network nothing is loaded and no broadcast is sent.
        if(CryptoDateUtils.isNetworkAvailable(this)) {
            loadOffers();
            awaitingResult = false;
            sendBroadcastResult(1, "SUCCESS");

            synchronized (lock) {
                try {
                    // While a result is awaited, waits up to 5 × 60000 = 300000 ms, which is five
                    // minutes; a notify on lock ends the wait sooner. If awaitingResult is still
                    // true afterwards, a -1 "SERVICE TIMEOUT" result is sent.
                    if (awaitingResult) lock.wait(5 * 60000);

                    if (awaitingResult) {
                        sendBroadcastResult(-1, "SERVICE TIMEOUT");
                        Logger.log("[SERVICE TIMEOUT] " + getClass().getSimpleName().toUpperCase(Locale.getDefault()));
                    }
                } catch (InterruptedException e) {
                    Logger.error("Interrupted Exception while getting lock" + e.getMessage());
                }
            }
        }
    }
}
