/*
 * Gson-filled location reply, of which HomeActivity reads only the country name.
 */
package com.raldaro.fenix.dreamgirl.api.dto;

public class GeoLocation {
    private String country;

    public String getCountry() {
        return country;
    }
}
