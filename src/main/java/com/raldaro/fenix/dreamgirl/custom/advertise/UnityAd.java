/*
 * Shows Unity Ads placements through the Advertise interface as a singleton that keeps the latest
 * activity. Each show method first commits player metadata, then tries three placement ids in a
 * fixed order and shows the first that Unity reports ready. It returns true when one was shown,
 * and false with a debug log when none was.
 */
package com.raldaro.fenix.dreamgirl.custom.advertise;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.PlayerMetaData;

public class UnityAd implements Advertise {
    public static final String TAG = UnityAd.class.getSimpleName();
    private static UnityAd unityAd = null;
    /**
     * Replaced on every getUnityAd call; the show methods use it both for the metadata and as the
     * host of the ad.
     */
    private Activity activity;

    private UnityAd() {
    }

    /**
     * Holds the activity from the latest call.
     */
    public static UnityAd getUnityAd(Activity activity) {
        if (unityAd == null) {
            unityAd = new UnityAd();
        }
        unityAd.activity = activity;
        return unityAd;
    }

    @Override
    public boolean showInterstitial() {
        boolean isLoaded = true;
        PlayerMetaData playerMetaData = new PlayerMetaData(activity);
        playerMetaData.setServerId("example");
        playerMetaData.commit();

        // Order matters: 'video' wins when several placements are ready, then 'defaultZone', then
        // 'defaultVideoAndPictureZone'.
        if (UnityAds.isReady("video"))
            UnityAds.show(activity, "video");
        else if (UnityAds.isReady("defaultZone"))
            UnityAds.show(activity, "defaultZone");
        else if (UnityAds.isReady("defaultVideoAndPictureZone"))
            UnityAds.show(activity, "defaultVideoAndPictureZone");
        else {
            isLoaded = false;
            Log.d(TAG, "showInterstitial: Unity Ad not ready");
        }
        return isLoaded;
    }

    @Override
    public boolean showRewarded() {
        boolean isLoaded = true;
        PlayerMetaData playerMetaData = new PlayerMetaData(activity);
        playerMetaData.setServerId("example");
        playerMetaData.commit();

        // Same fallback chain for rewarded placements, from 'rewardedVideo' through
        // 'incentivizedZone' to 'rewardedVideoZone'.
        if (UnityAds.isReady("rewardedVideo"))
            UnityAds.show(activity, "rewardedVideo");
        else if (UnityAds.isReady("incentivizedZone"))
            UnityAds.show(activity, "incentivizedZone");
        else if (UnityAds.isReady("rewardedVideoZone"))
            UnityAds.show(activity, "rewardedVideoZone");
        else {
            isLoaded = false;
            Log.d(TAG, "showRewarded: Unity Ad not ready");
        }
        return isLoaded;
    }

    @Override
    public boolean showBanner() {
        return false;
    }
}
