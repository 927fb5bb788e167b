// Stand-in for Chartboost: every location is cached once started; show logs.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {
    private static boolean started;

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        started = true;
    }

    public static void onCreate(Activity activity) {
    }

    public static boolean hasInterstitial(String location) {
        return started;
    }

    public static void showInterstitial(String location) {
        Log.d("Chartboost", "showInterstitial " + location);
    }

    public static boolean hasRewardedVideo(String location) {
        return started;
    }

    public static void showRewardedVideo(String location) {
        Log.d("Chartboost", "showRewardedVideo " + location);
    }

    /**
     * Does nothing here, whereas Chartboost starts caching a rewarded video for the location.
     */
    public static void cacheRewardedVideo(String location) {
    }
}
