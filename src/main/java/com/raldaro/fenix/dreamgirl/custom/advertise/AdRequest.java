/*
 * Holds the Google interstitial, given the GoogleInterstitialAdId resource as its unit id, and the
 * rewarded video instance, both built once per activity so that whichever network AdFactory
 * returns can share them. Nothing is loaded here. CustomAd refers to the api.dto class of the same
 * name by its full name to avoid the clash.
 */
package com.raldaro.fenix.dreamgirl.custom.advertise;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.raldaro.fenix.dreamgirl.R;

public class AdRequest {
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;

    public AdRequest(Activity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.GoogleInterstitialAdId));
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public RewardedVideoAd getRewardedVideoAd() {
        return rewardedVideoAd;
    }
}
