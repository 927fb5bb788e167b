/*
 * Body of updateAppCount: the app's package, app id and looked-up country, which is null when the
 * location lookup gave nothing.
 */
package com.raldaro.fenix.dreamgirl.api.dto;

public class AppCountDto {
    private String packageId;
    private String appId;
    private String country;

    public AppCountDto(String packageId, String appId, String country) {
        this.packageId = packageId;
        this.appId = appId;
        this.country = country;
    }
}
