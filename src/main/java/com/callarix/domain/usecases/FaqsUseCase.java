/*
 * Fetches the FAQ list using the stored access token; the Void input carries nothing and is
 * ignored.
 */
package com.callarix.domain.usecases;

import com.callarix.domain.model.Faqs;
import com.callarix.domain.repository.ShopkeeperRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

import mx.torravio.core.rxextensions.SingleUseCase;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

public class FaqsUseCase extends SingleUseCase<List<Faqs>, Void> {

    private final ShopkeeperRepository repository;

    /**
     * Repository comes first in this constructor, then the two schedulers, so argument order
     * differs from the use cases that take it last.
     */
    public FaqsUseCase(ShopkeeperRepository repository, Scheduler subscribeScheduler,
                       Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    protected Single<List<Faqs>> createObservableUseCase(Void nothing) {
        // Read on each build of the Single, so the latest stored SHARED_ACCESS_TOKEN value is
        // sent.
        String accessCode = SharedPreferencesExtensions.get(
                "SHARED_ACCESS_TOKEN",
                String.class);
        return repository.getFaqs(accessCode);
    }
}
