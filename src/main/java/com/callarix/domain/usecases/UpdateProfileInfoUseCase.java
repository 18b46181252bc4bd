/*
 * Builds the request that updates customer profile data. It reads the stored user token and bearer
 * access token from shared preferences, then passes them, with the user id and param, to the
 * reward repository. The schedulers go to the base class.
 */
package com.callarix.domain.usecases;

import com.callarix.domain.model.Customer;
import com.callarix.domain.model.Token;
import com.callarix.domain.model.UpdateProfile;
import com.callarix.domain.repository.RewardRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import mx.torravio.core.rxextensions.SingleUseCase;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

public class UpdateProfileInfoUseCase extends SingleUseCase<Customer, UpdateProfile> {

    private final RewardRepository repository;

    public UpdateProfileInfoUseCase(Scheduler subscribeScheduler,
                                    Scheduler observeScheduler,
                                    RewardRepository repository) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    protected Single<Customer> createObservableUseCase(UpdateProfile param) {
        // Values are read at call time, so a token refreshed after construction is still picked
        // up. The user id is taken from the saved Token rather than from param.
        Token userToken = SharedPreferencesExtensions.get("SHARED_USER_INFO", Token.class);
        String bearer = SharedPreferencesExtensions.get("SHARED_ACCESS_TOKEN", String.class);
        return repository.updateCustomerInfo(bearer, userToken.getId(), param);
    }
}
