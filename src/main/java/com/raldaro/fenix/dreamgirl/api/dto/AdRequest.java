/*
 * Request body for getAd that names the calling app by package and app id, serialised field by
 * field by Gson.
 */
package com.raldaro.fenix.dreamgirl.api.dto;

public class AdRequest {
    private String packageId;
    private String appId;

    public AdRequest(String packageId, String appId) {
        this.packageId = packageId;
        this.appId = appId;
    }
}
