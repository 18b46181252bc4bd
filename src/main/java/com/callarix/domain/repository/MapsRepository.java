/*
 * Fetches the list of Station entries, authorized by the caller's access code, as one Single.
 */
package com.callarix.domain.repository;

import com.callarix.domain.model.maps.Station;

import io.reactivex.Single;

import java.util.List;

public interface MapsRepository {

    Single<List<Station>> getCacs(String authorizationCode);
}
