/*
 * Passes an enviroment string straight to FirebaseRepository.getBootstrapConfigs and returns the
 * resulting Single; unlike most use cases here it reads no stored token.
 */
package com.callarix.domain.usecases;

import com.callarix.domain.model.bootstrap.Bootstrap;
import com.callarix.domain.repository.FirebaseRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import mx.torravio.core.rxextensions.SingleUseCase;

public class GetBootstrapUseCase extends SingleUseCase<Bootstrap, String> {

    private final FirebaseRepository repository;

    public GetBootstrapUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler,
                              FirebaseRepository repository) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    /**
     * The input is forwarded unchanged as the config key, so a null here reaches the repository as
     * is.
     */
    @Override protected Single<Bootstrap> createObservableUseCase(String enviroment) {
        return repository.getBootstrapConfigs(enviroment);
    }
}
