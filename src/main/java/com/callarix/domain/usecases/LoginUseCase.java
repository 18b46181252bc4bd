/*
 * Signs a shopkeeper in by forwarding the Signin input to ShopkeeperRepository.loginShopkeeper and
 * returning the Token Single; nothing is read from stored preferences.
 */
package com.callarix.domain.usecases;

import com.callarix.domain.model.Signin;
import com.callarix.domain.model.Token;
import com.callarix.domain.repository.ShopkeeperRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import mx.torravio.core.rxextensions.SingleUseCase;

public class LoginUseCase extends SingleUseCase<Token, Signin> {

    private final ShopkeeperRepository repository;

    /**
     * Takes the repository first, then the two schedulers.
     */
    public LoginUseCase(ShopkeeperRepository repository, Scheduler subscribeScheduler,
                        Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    protected Single<Token> createObservableUseCase(Signin signin) {

        return repository.loginShopkeeper(signin);
    }
}
