/*
 * Fetches the station list from RestApi with a token and turns it into domain Station objects. The
 * injected StationEntityToStationTransform converts the whole list in one call. The repository
 * holds no state beyond its two final collaborators.
 */
package com.callarix.data.repository;

import com.callarix.data.RestApi;
import com.callarix.data.entity.StationEntity;
import com.callarix.data.entity.transform.StationEntityToStationTransform;
import com.callarix.domain.model.maps.Station;
import com.callarix.domain.repository.MapsRepository;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Implementation of MapsRepository
 */

public class MapsRepositoryImp implements MapsRepository {

    private final RestApi api;
    private final StationEntityToStationTransform mapper;

    public MapsRepositoryImp(RestApi api, StationEntityToStationTransform mapper){
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public Single<List<Station>> getCacs(String token) {
        return api.getListCacs(token)
                .map(new Function<List<StationEntity>, List<Station>>() {
                    @Override
                    public List<Station> apply(List<StationEntity> list) throws Exception {
                        // Only a non-null list reaches the mapper. A null list makes map return
                        // null, which RxJava 2 reports as an error on the Single.
                        if (list != null)
                            return mapper.transform(list);
                        else
                            return null;
                    }
                });
    }
}
