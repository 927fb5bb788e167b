/*
 * Adapts AdMob interstitial and rewarded ads, held by the caller's AdRequest, to the Advertise
 * interface as a singleton. A show call that finds no loaded ad starts a load instead and returns
 * false, so the caller must ask again later to show it. Testing mode, read from resources once,
 * switches rewarded loads to a fixed ad unit.
 */
package com.raldaro.fenix.dreamgirl.custom.advertise;

import android.content.Context;

import com.raldaro.fenix.dreamgirl.R;
import com.chartboost.sdk.Chartboost;

public class GoogleAd implements Advertise {

    private static GoogleAd googleAd = null;
    private AdRequest adRequest;
    /**
     * Built once and reused for every non-testing rewarded load.
     */
    private com.google.android.gms.ads.AdRequest googleAdRequest;
    /**
     * Static and set only on the first getGoogleAd call, so later contexts do not change them.
     */
    private static boolean isTesting;
    private static String rewardedVideoAdId;

    private GoogleAd() {
    }

    /**
     * Keeps the settings from the first call and the AdRequest from the latest.
     */
    public static GoogleAd getGoogleAd(Context context, AdRequest adRequest) {
        if (googleAd == null) {
            googleAd = new GoogleAd();
            isTesting = context.getResources().getBoolean(R.bool.isTesting);
            rewardedVideoAdId = context.getResources().getString(R.string.GoogleRewardedAdId);
            googleAd.googleAdRequest =
                    new com.google.android.gms.ads.AdRequest.Builder().build();
        }
        googleAd.adRequest = adRequest;
        return googleAd;
    }


    @Override
    public boolean showInterstitial() {
        boolean isLoaded = false;
        // Example: a first call with nothing loaded starts a load and returns false; a later call
        // after loading shows the ad and returns true.
        if (adRequest.getInterstitialAd().isLoaded()) {
            adRequest.getInterstitialAd().show();
            isLoaded = true;
        } else {
            loadInterstitialAd();
        }
        return isLoaded;
    }

    @Override
    public boolean showRewarded() {
        boolean isLoaded = false;
        if (adRequest.getRewardedVideoAd().isLoaded()) {
            adRequest.getRewardedVideoAd().show();
            isLoaded = true;
        } else {
            loadRewardedVideoAd();
        }
        return isLoaded;
    }

    @Override
    public boolean showBanner() {
        return false;
    }

    public void loadRewardedVideoAd() {
        if (isTesting) {
            adRequest.getRewardedVideoAd().loadAd("ca-app-pub-3940256099942544/5224354917",
                    new com.google.android.gms.ads.AdRequest.Builder().build());
        } else {
            adRequest.getRewardedVideoAd().loadAd(rewardedVideoAdId, googleAdRequest);
            // Outside testing, a rewarded load also caches a Chartboost rewarded video for its
            // 'Game Over' location.
            Chartboost.cacheRewardedVideo("Game Over");
        }
    }

    public void loadInterstitialAd() {
        // Skips the load when an ad is already waiting.
        if (!adRequest.getInterstitialAd().isLoaded()) {
            adRequest.getInterstitialAd().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        }
    }

}
