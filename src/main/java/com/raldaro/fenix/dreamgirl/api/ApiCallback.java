/*
 * Hands each Retrofit response's body to onBody, which does nothing unless overridden, and only
 * logs failed calls; a non-2xx response still reaches onBody, with a null body under Retrofit.
 */
package com.raldaro.fenix.dreamgirl.api;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCallback<T> implements Callback<T> {
    private static final String TAG = ApiCallback.class.getSimpleName();

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onBody(response.body());
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.d(TAG, call.request().url() + " failed: " + t);
    }

    public void onBody(T body) {
    }
}
