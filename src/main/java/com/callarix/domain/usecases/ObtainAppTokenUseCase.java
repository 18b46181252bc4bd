/*
 * Obtains an app-level TokenApp by passing the ClientApp input to
 * ShopkeeperRepository.getTokenApp; it reads nothing from stored preferences, so it does not
 * depend on a stored user token.
 */
package com.callarix.domain.usecases;

import com.callarix.domain.model.ClientApp;
import com.callarix.domain.model.TokenApp;
import com.callarix.domain.repository.ShopkeeperRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import mx.torravio.core.rxextensions.SingleUseCase;

public class ObtainAppTokenUseCase extends SingleUseCase<TokenApp, ClientApp> {

    private final ShopkeeperRepository repository;

    public ObtainAppTokenUseCase(ShopkeeperRepository repository, Scheduler subscribeScheduler,
                                Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    protected Single<TokenApp> createObservableUseCase(ClientApp clientApp) {
        // The ClientApp is forwarded as is, with no null check.
        return repository.getTokenApp(clientApp);
    }
}
