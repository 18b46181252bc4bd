/*
 * Fetches terms of a given termsType through ShopkeeperRepository.getTerms, using the stored
 * access token.
 */
package com.callarix.domain.usecases;

import com.callarix.domain.model.Terms;
import com.callarix.domain.repository.ShopkeeperRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

import mx.torravio.core.rxextensions.SingleUseCase;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

public class TermsUseCase extends SingleUseCase<List<Terms>, String> {

    private final ShopkeeperRepository repository;

    /**
     * Repository is the first constructor argument here, as in FaqsUseCase.
     */
    public TermsUseCase(ShopkeeperRepository repository, Scheduler subscribeScheduler,
                        Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    protected Single<List<Terms>> createObservableUseCase(String termsType) {
        // Read on each call so the current token is used; termsType is passed on unchanged.
        String accessCode = SharedPreferencesExtensions.get("SHARED_ACCESS_TOKEN",
                String.class);
        return repository.getTerms(accessCode, termsType);
    }
}
