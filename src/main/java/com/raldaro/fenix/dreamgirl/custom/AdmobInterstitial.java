/*
 * Repeatedly loads an AdMob interstitial and shows it as soon as it loads. loadInterstitial reads
 * the ad unit ID from resources, then schedules a loader on a single-thread executor that first
 * runs after 10 seconds and then 15 seconds after each run ends. Each run hops to the UI thread to
 * build and load a new InterstitialAd. The scheduler and its future are static and
 * loadInterstitial cancels the previous loader before scheduling, so one loader runs at a time
 * across activities until cancelInterstitial stops it.
 */
package com.raldaro.fenix.dreamgirl.custom;

import android.util.Log;

import com.raldaro.fenix.dreamgirl.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class AdmobInterstitial {
    private static final String TAG = AdmobInterstitial.class.getSimpleName();
    /**
     * Future of the current loader; it stays null until the first loadInterstitial call.
     */
    private static ScheduledFuture loaderHandler;
    private static ScheduledExecutorService scheduler;

    public static String  interstitial_ID;

    public static void loadInterstitial(final CustomActivity activity) {
        AdmobInterstitial.interstitial_ID = activity.getResources().getString(R.string.GoogleInterstitialAdId);
        Runnable loader = new Runnable() {

            @Override
            public void run() {
                Log.d(TAG, "Loading Admob interstitial...");

                // The ad is built and loaded on the UI thread rather than on the scheduler's
                // thread.
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        final InterstitialAd interstitial = new InterstitialAd(activity);
                        interstitial.setAdUnitId(interstitial_ID);
                        interstitial.loadAd(new AdRequest.Builder().build());
                        interstitial.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                displayInterstitial(interstitial);
                            }

                            @Override
                            public void onAdClosed() {
                                Log.d(TAG, "onAdClosed: ");
                            }

                        });
                    }
                });
            }
        };
        // A second call first stops the earlier loader.
        cancelInterstitial();
        scheduler = Executors.newScheduledThreadPool(1);
        loaderHandler = scheduler.scheduleWithFixedDelay(loader, 10, 15, TimeUnit.SECONDS);
    }

    /**
     * Shows the ad only if it reports loaded; otherwise does nothing.
     */
    private static void displayInterstitial(InterstitialAd interstitialAd) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public static void cancelInterstitial() {
        if (loaderHandler != null) {
            // Interrupts a run in progress and shuts down the executor, so no further runs start.
            loaderHandler.cancel(true);
            scheduler.shutdown();
        }
    }
}
