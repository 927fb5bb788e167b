/*
 * A process-wide singleton that shows the server's own app feed as an install dialog. With no
 * feed, showInterstitial starts a fetch and returns false; once the reply lands, later calls
 * rotate through the list, one dialog each. getCustomAd rebinds the activity on every call, so
 * dialogs attach to the latest screen. Rewarded and banner calls always return false.
 */
package com.raldaro.fenix.dreamgirl.custom.advertise;

import android.app.Activity;
import android.app.AlertDialog;

import com.raldaro.fenix.dreamgirl.R;
import com.raldaro.fenix.dreamgirl.api.ApiCallback;
import com.raldaro.fenix.dreamgirl.api.ApiClient;
import com.raldaro.fenix.dreamgirl.custom.HomeActivity;
import com.raldaro.fenix.dreamgirl.custom.dao.FeedAd;

import java.util.List;

public class CustomAd implements Advertise {
    private static CustomAd customAd = null;
    private Activity activity;
    private List<FeedAd> feedAds;
    /**
     * Rotation counter, taken modulo the feed size to pick the entry.
     */
    private int next;

    private CustomAd() {
    }

    public static CustomAd getCustomAd(Activity activity) {
        if (customAd == null) {
            customAd = new CustomAd();
        }
        customAd.activity = activity;
        return customAd;
    }

    @Override
    public boolean showInterstitial() {
        // A null reply keeps feedAds null, so each call retries the fetch; calls made before a
        // reply arrives each send another request.
        if (feedAds == null || feedAds.isEmpty()) {
            ApiClient.getApiService(activity)
                    .getAd(new com.raldaro.fenix.dreamgirl.api.dto.AdRequest(activity.getPackageName(), activity.getString(R.string.AppId)))
                    .enqueue(new ApiCallback<List<FeedAd>>() {
                        @Override
                        public void onBody(List<FeedAd> body) {
                            feedAds = body;
                        }
                    });
            return false;
        }
        // With three ads, successive calls show entries 0, 1, 2, then 0 again.
        FeedAd feedAd = feedAds.get(next++ % feedAds.size());
        new AlertDialog.Builder(activity)
                .setTitle(feedAd.getAppName())
                .setPositiveButton(R.string.install, (dialog, which) -> HomeActivity.openStore(activity, "details?id=" + feedAd.getPackageId()))
                .show();
        return true;
    }

    @Override
    public boolean showRewarded() {
        return false;
    }

    @Override
    public boolean showBanner() {
        return false;
    }
}
