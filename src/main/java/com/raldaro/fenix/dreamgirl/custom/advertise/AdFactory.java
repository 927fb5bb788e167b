/*
 * Creates the ad provider for a numeric choice, passing the stored activity, and for Google the
 * request, to each provider's static accessor.
 */
package com.raldaro.fenix.dreamgirl.custom.advertise;

import android.app.Activity;

public class AdFactory {
    Activity activity;
    AdRequest adRequest;

    public AdFactory(Activity activity, AdRequest adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    /**
     * 0 gives Google, 1 Unity and 2 Chartboost; any other number, negative included, falls back to
     * CustomAd.
     */
    public Advertise getAd(int adNo) {
        return adNo == 0
                ? GoogleAd.getGoogleAd(activity, adRequest)
                : adNo == 1
                ? UnityAd.getUnityAd(activity)
                : adNo == 2
                ? ChartBoostAd.getChartBoostAd(activity) : CustomAd.getCustomAd(activity);
    }
}
