/*
 * Retrofit contract that fetches bootstrap settings for one environment, sent as the enviroment
 * query parameter.
 */
package com.callarix.data;

import com.callarix.data.entity.boostrap.BootstrapEntity;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FirebaseApi {

    @GET("/bootstrap")
    Single<BootstrapEntity> getBootstrapConfigs(@Query("enviroment") String env);

}
