/*
 * Validates a PIN by passing the request to the shopkeeper repository and returning the resulting
 * Token as a Single.
 */
package com.callarix.domain.usecases;

import com.callarix.domain.model.Token;
import com.callarix.domain.model.ValidatePin;
import com.callarix.domain.repository.ShopkeeperRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import mx.torravio.core.rxextensions.SingleUseCase;

public class ValidatePinUseCase extends SingleUseCase<Token, ValidatePin> {

    private final ShopkeeperRepository repository;

    /**
     * The repository comes first here, unlike the profile use cases, so callers must match this
     * argument order.
     */
    public ValidatePinUseCase(ShopkeeperRepository repository,
                              Scheduler subscribeScheduler,
                              Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    protected Single<Token> createObservableUseCase(ValidatePin param) {
        // No stored token is read; param goes to the repository unchanged.
        return repository.validatePinCode(param);
    }
}
