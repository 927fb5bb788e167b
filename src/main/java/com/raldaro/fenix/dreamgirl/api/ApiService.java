/*
 * Declares the Retrofit endpoints the app calls: fetching feed ads, ad numbering for a package and
 * app, posting usage counts and contact numbers, and looking up the device's location. Each method
 * returns an unexecuted Call that the caller must enqueue or execute.
 */
package com.raldaro.fenix.dreamgirl.api;

import com.raldaro.fenix.dreamgirl.api.dto.AdInfoDto;
import com.raldaro.fenix.dreamgirl.api.dto.AdRequest;
import com.raldaro.fenix.dreamgirl.api.dto.AppCountDto;
import com.raldaro.fenix.dreamgirl.api.dto.ContactDto;
import com.raldaro.fenix.dreamgirl.api.dto.GeoLocation;
import com.raldaro.fenix.dreamgirl.custom.dao.FeedAd;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Every app-server path starts with this, and because it begins with a slash it resolves
     * against the host of the Retrofit base URL.
     */
    String CONTEXT_PATH = "/appserver";

    String GET_AD = CONTEXT_PATH + "/appInfo/getAd";
    String GET_AD_NUMBER = CONTEXT_PATH + "/appInfo/getAdNumber";
    String UPDATE_COUNT = CONTEXT_PATH + "/appInfo/updateCount";
    String POST_CONTACT = CONTEXT_PATH + "/appInfo/postContactNumber";

    @POST(GET_AD)
    Call<List<FeedAd>> getAd(@Body AdRequest adRequest);

    @GET(GET_AD_NUMBER)
    Call<AdInfoDto> getAdNumbering(@Query("packageId") String packageId,
                                   @Query("appId") String appId);

    @POST(UPDATE_COUNT)
    Call<Boolean> updateAppCount(@Body AppCountDto appCount);

    @POST(POST_CONTACT)
    Call<Boolean> postContactNumber(@Body ContactDto contact);

    /**
     * An absolute URL here bypasses the base URL, so this call goes straight to ip-api.com.
     */
    @GET("http://ip-api.com/json")
    Call<GeoLocation> getLocation();

}
