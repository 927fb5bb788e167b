/*
 * Gson-filled reply whose adNumber CustomActivity passes to AdFactory.getAd.
 */
package com.raldaro.fenix.dreamgirl.api.dto;

public class AdInfoDto {
    private int adNumber;

    public int getAdNumber() {
        return adNumber;
    }
}
