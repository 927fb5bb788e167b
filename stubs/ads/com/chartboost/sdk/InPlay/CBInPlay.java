// Stand-in for Chartboost.
package com.chartboost.sdk.InPlay;

import android.util.Log;

import com.chartboost.sdk.Chartboost;

public class CBInPlay {
    public static boolean hasInPlay(String location) {
        return Chartboost.hasInterstitial(location);
    }

    public static CBInPlay getInPlay(String location) {
        return new CBInPlay();
    }

    public void show() {
        Log.d("CBInPlay", "show");
    }
}
