/*
 * Loads a Bootstrap for a given config string as one asynchronous Single result.
 */
package com.callarix.domain.repository;

import com.callarix.domain.model.bootstrap.Bootstrap;

import io.reactivex.Single;

public interface FirebaseRepository {
    Single<Bootstrap> getBootstrapConfigs(final String config);
}
