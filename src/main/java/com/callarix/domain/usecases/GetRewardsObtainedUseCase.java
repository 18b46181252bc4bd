/*
 * Lists obtained rewards for a filter string: the caller supplies the filter, and the stored
 * access token is added before calling RewardRepository.getRewardsObtained.
 */
package com.callarix.domain.usecases;

import com.callarix.domain.model.RewardObtained;
import com.callarix.domain.repository.RewardRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

import mx.torravio.core.rxextensions.SingleUseCase;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

public class GetRewardsObtainedUseCase extends SingleUseCase<List<RewardObtained>, String> {

    private final RewardRepository repository;

    public GetRewardsObtainedUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler,
                                     RewardRepository repository) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    protected Single<List<RewardObtained>> createObservableUseCase(String filter) {
        // Fetched per call rather than at construction, so after a new login the next request
        // carries the new token.
        String accessCode = SharedPreferencesExtensions.get("SHARED_ACCESS_TOKEN",
                String.class);
        // The filter is passed through unchanged; this class neither validates it nor supplies a
        // default.
        return repository.getRewardsObtained(accessCode, filter);
    }
}
