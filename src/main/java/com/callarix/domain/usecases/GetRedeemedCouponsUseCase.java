/*
 * Fetches the RedeemedCoupons count through RewardRepository.getRedeemedCoupons, sending only the
 * stored access token; the Void input is ignored.
 */
package com.callarix.domain.usecases;

import com.callarix.domain.model.RedeemedCoupons;
import com.callarix.domain.repository.RewardRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import mx.torravio.core.rxextensions.SingleUseCase;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

public class GetRedeemedCouponsUseCase extends SingleUseCase<RedeemedCoupons, Void> {

    private final RewardRepository repository;

    public GetRedeemedCouponsUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler,
                                     RewardRepository repository) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    protected Single<RedeemedCoupons> createObservableUseCase(Void nothing) {
        // Read each time the Single is built; whatever get returns, including an absent value,
        // goes to the repository with no check here.
        String accessCode = SharedPreferencesExtensions.get("SHARED_ACCESS_TOKEN",
                String.class);
        return repository.getRedeemedCoupons(accessCode);
    }
}
