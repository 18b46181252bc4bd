/*
 * Submits a Rate with the stored access token through RewardRepository.setRate and returns the raw
 * ResponseBody Single untouched, leaving any parsing to the subscriber.
 */
package com.callarix.domain.usecases;

import com.callarix.domain.model.Rate;
import com.callarix.domain.repository.RewardRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import mx.torravio.core.rxextensions.SingleUseCase;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import okhttp3.ResponseBody;

public class SetRateUseCase extends SingleUseCase<ResponseBody, Rate> {

    private final RewardRepository repository;

    public SetRateUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler,
                           RewardRepository repository) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    protected Single<ResponseBody> createObservableUseCase(Rate rate) {
        // Read when the Single is built rather than when the class is created, so the current
        // SHARED_ACCESS_TOKEN value is sent.
        String accessCode = SharedPreferencesExtensions.get("SHARED_ACCESS_TOKEN",
                String.class);
        return repository.setRate(accessCode, rate);
    }
}
