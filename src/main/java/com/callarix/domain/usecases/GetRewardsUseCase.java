/*
 * Loads rewards for a bannerOrAlly value, combining it with the stored access token and the
 * profile type from the stored Token user info before calling RewardRepository.getRewards.
 */
package com.callarix.domain.usecases;

import com.callarix.domain.model.Reward;
import com.callarix.domain.model.Token;
import com.callarix.domain.repository.RewardRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

import mx.torravio.core.rxextensions.SingleUseCase;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

public class GetRewardsUseCase extends SingleUseCase<List<Reward>,String> {

    private final RewardRepository repository;

    public GetRewardsUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler,
                               RewardRepository repository) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    @Override protected Single<List<Reward>> createObservableUseCase(String bannerOrAlly) {
        String accessCode = SharedPreferencesExtensions.get("SHARED_ACCESS_TOKEN",
                String.class);
        // Must find a Token under SHARED_USER_INFO, whose type becomes the profileType argument; a
        // null result makes getType throw NullPointerException.
        Token tokenInfo = SharedPreferencesExtensions.get("SHARED_USER_INFO",Token.class);

        return repository.getRewards(accessCode, bannerOrAlly, tokenInfo.getType());
    }
}
