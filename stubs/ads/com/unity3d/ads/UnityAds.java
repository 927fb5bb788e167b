// Stand-in for Unity Ads: every placement is ready; show logs.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public class UnityAds {
    public static boolean isReady(String placementId) {
        return true;
    }

    public static void show(Activity activity, String placementId) {
        Log.d("UnityAds", "show " + placementId);
    }
}
