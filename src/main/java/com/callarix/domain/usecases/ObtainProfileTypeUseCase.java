/*
 * Resolves a profile type string for a Phone by forwarding it to the repository and returning that
 * Single.
 */
package com.callarix.domain.usecases;

import com.callarix.domain.model.Phone;
import com.callarix.domain.repository.ShopkeeperRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import mx.torravio.core.rxextensions.SingleUseCase;

public class ObtainProfileTypeUseCase extends SingleUseCase<String, Phone> {

    private final ShopkeeperRepository repository;

    public ObtainProfileTypeUseCase(ShopkeeperRepository repository, Scheduler subscribeScheduler,
                                    Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    protected Single<String> createObservableUseCase(Phone phone) {
        // Calls getProfileTypeWithToken, not getProfileType; switching to the other method would
        // change which repository call handles the request.
        return repository.getProfileTypeWithToken(phone);
    }
}
