// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Extends InterstitialAd here; the real RewardedVideoAd is an interface.
 */
public class RewardedVideoAd extends InterstitialAd {
    public RewardedVideoAd() {
        super(null);
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
        setAdUnitId(adUnitId);
        loadAd(adRequest);
    }
}
