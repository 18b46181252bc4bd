/*
 * Fetches the Station list from MapsRepository.getCacs using the access token stored under
 * SHARED_ACCESS_TOKEN; the Void input is unused.
 */
package com.callarix.domain.usecases;

import com.callarix.domain.model.maps.Station;
import com.callarix.domain.repository.MapsRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

import mx.torravio.core.rxextensions.SingleUseCase;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

public class GetCacsUseCase extends SingleUseCase<List<Station>, Void> {

    /**
     * Named mapsRepository while the constructor parameter is named repository; both refer to the
     * same object.
     */
    private final MapsRepository mapsRepository;

    public GetCacsUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler,
                          MapsRepository repository) {
        super(subscribeScheduler, observeScheduler);
        this.mapsRepository = repository;
    }

    @Override protected Single<List<Station>> createObservableUseCase(Void nothing) {
        // Looked up inside this method rather than in the constructor, so each new Single sees the
        // token stored at that moment.
        String accessCode = SharedPreferencesExtensions.get("SHARED_ACCESS_TOKEN",
                String.class);
        return mapsRepository.getCacs(accessCode);
    }
}
