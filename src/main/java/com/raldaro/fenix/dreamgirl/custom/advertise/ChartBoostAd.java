/*
 * Wraps the Chartboost SDK as a lazily created singleton Advertise provider. The interstitial and
 * rewarded methods return true only when the SDK reports an ad ready and a show call is made;
 * otherwise they return false.
 */
package com.raldaro.fenix.dreamgirl.custom.advertise;

import android.content.Context;

import com.raldaro.fenix.dreamgirl.R;
import com.raldaro.fenix.dreamgirl.custom.CustomActivity;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.InPlay.CBInPlay;

public class ChartBoostAd implements Advertise {

    /**
     * Static, so the SDK start in getChartBoostAd runs once per process.
     */
    private static ChartBoostAd chartBoostAd = null;

    private ChartBoostAd() {
    }

    /**
     * Chartboost starts only on the first call, and the context must be a CustomActivity or the
     * cast throws. Each call hands its activity to Chartboost.onCreate.
     */
    public static ChartBoostAd getChartBoostAd(Context context) {
        if (chartBoostAd == null) {
            Chartboost.startWithAppId((CustomActivity) context, context.getResources().getString(R.string.ChartBoostId), context.getResources().getString(R.string.ChartBoostAppSignatureId));
            chartBoostAd = new ChartBoostAd();
        }
        Chartboost.onCreate((CustomActivity) context);
        return chartBoostAd;
    }

    @Override
    public boolean showInterstitial() {
        boolean isReady = false;
        if (Chartboost.hasInterstitial("Default")) {
            Chartboost.showInterstitial("Game Over");
            isReady = true;
        }
        return isReady;
    }

    @Override
    public boolean showRewarded() {
        boolean isReady = false;
        // When no rewarded video is ready this returns false without showing or caching anything.
        if (Chartboost.hasRewardedVideo("Game Over")) {
            Chartboost.showRewardedVideo("Game Over");
            isReady = true;
        }
        return isReady;
    }

    @Override
    public boolean showBanner() {
        // Shows an in-play ad when one is available, but the method returns false in both cases.
        if (CBInPlay.hasInPlay("default")) {
            CBInPlay.getInPlay("default").show();
        }

        return false;
    }
}
