/*
 * Gson-filled feed entry: the display name, and the package id used to build store links.
 */
package com.raldaro.fenix.dreamgirl.custom.dao;

public class FeedAd {
    private String appName;
    private String packageId;

    public String getAppName() {
        return appName;
    }

    public String getPackageId() {
        return packageId;
    }
}
