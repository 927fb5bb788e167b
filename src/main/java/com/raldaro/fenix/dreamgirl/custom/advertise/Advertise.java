package com.raldaro.fenix.dreamgirl.custom.advertise;

/**
 * CustomActivity forwards its show calls here, returning false itself while no network is chosen.
 */
public interface Advertise {
    boolean showInterstitial();

    boolean showRewarded();

    boolean showBanner();
}
