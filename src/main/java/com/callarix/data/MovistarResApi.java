/*
 * Retrofit contract that posts a phone entity as JSON to the account-profile service and returns
 * the response body as a string.
 */
package com.callarix.data;

import com.callarix.data.entity.PhoneEntity;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MovistarResApi {

    @Headers({"Content-Type: application/json"})
    @POST("/MonService.svc/json/perfilCuenta")
    Single<String> getProfileType(@Body PhoneEntity phoneEntity);
}
