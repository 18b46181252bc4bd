/*
 * Builds the request that uploads a new customer profile image. It reads the stored user token and
 * bearer access token from shared preferences, then hands them to the reward repository. The base
 * class is given the subscribe and observe schedulers.
 */
package com.callarix.domain.usecases;

import com.callarix.domain.model.Customer;
import com.callarix.domain.model.Token;
import com.callarix.domain.model.UpdateImageProfile;
import com.callarix.domain.repository.RewardRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import mx.torravio.core.rxextensions.SingleUseCase;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

public class UpdateProfileImageUseCase extends SingleUseCase<Customer, UpdateImageProfile> {

    private final RewardRepository repository;

    public UpdateProfileImageUseCase(Scheduler subscribeScheduler,
                                     Scheduler observeScheduler,
                                     RewardRepository repository) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    protected Single<Customer> createObservableUseCase(UpdateImageProfile param) {
        // The customer id comes from the stored Token, not from param. Both preference entries
        // must be saved before this runs, and they are read again on each call.
        Token userToken = SharedPreferencesExtensions.get("SHARED_USER_INFO", Token.class);
        String bearer = SharedPreferencesExtensions.get("SHARED_ACCESS_TOKEN", String.class);
        return repository.updateCustomerImage(bearer, userToken.getId(), param);
    }
}
