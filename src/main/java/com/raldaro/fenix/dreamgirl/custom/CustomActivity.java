/*
 * Prepares Google ad objects, starts AdmobInterstitial, then asks the server which ad network to
 * use and builds it through AdFactory once the answer arrives. Until that callback runs, every
 * show method returns false, so callers must read false as nothing shown. onDestroy cancels
 * AdmobInterstitial before the activity goes.
 */
package com.raldaro.fenix.dreamgirl.custom;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.raldaro.fenix.dreamgirl.R;
import com.raldaro.fenix.dreamgirl.api.ApiCallback;
import com.raldaro.fenix.dreamgirl.api.ApiClient;
import com.raldaro.fenix.dreamgirl.api.dto.AdInfoDto;
import com.raldaro.fenix.dreamgirl.custom.advertise.AdFactory;
import com.raldaro.fenix.dreamgirl.custom.advertise.AdRequest;
import com.raldaro.fenix.dreamgirl.custom.advertise.Advertise;

public class CustomActivity extends Activity {
    private static final String TAG = CustomActivity.class.getSimpleName();
    private Advertise advertise;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the server call so the callback can hand AdFactory the same Google ad
        // objects whichever network is chosen.
        AdRequest adRequest = new AdRequest(this);
        AdmobInterstitial.loadInterstitial(this);
        ApiClient.getApiService(this).getAdNumbering(getPackageName(), getString(R.string.AppId)).enqueue(new ApiCallback<AdInfoDto>() {
            @Override
            public void onBody(AdInfoDto adInfo) {
                // A failed or non-2xx reply gives null here, which leaves advertise null, so every
                // show method keeps returning false.
                if (adInfo != null) {
                    advertise = new AdFactory(CustomActivity.this, adRequest).getAd(adInfo.getAdNumber());
                    Log.d(TAG, "Ad network: " + advertise.getClass().getSimpleName());
                }
            }
        });
    }

    public boolean showInterstitial() {
        return advertise != null && advertise.showInterstitial();
    }

    public boolean showRewarded() {
        return advertise != null && advertise.showRewarded();
    }

    public boolean showBanner() {
        return advertise != null && advertise.showBanner();
    }

    @Override
    protected void onDestroy() {
        AdmobInterstitial.cancelInterstitial();
        super.onDestroy();
    }
}
