/*
 * Lazily builds one shared Retrofit ApiService from the BaseUrl string resource with Gson
 * conversion, and posts every callback to the main looper so onBody code may touch views. The
 * first caller's context fixes the base URL, and later contexts are ignored.
 */
package com.raldaro.fenix.dreamgirl.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.raldaro.fenix.dreamgirl.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static ApiService apiService = null;

    public static ApiService getApiService(Context context) {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.BaseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
