/*
 * Stores a tokenFB value on the current customer: it wraps the input in a one-entry field map,
 * reads the user Token and the access token from preferences, and sends them to
 * RewardRepository.updateCustomerToken.
 */
package com.callarix.domain.usecases;

import com.callarix.domain.model.Customer;
import com.callarix.domain.model.Token;
import com.callarix.domain.repository.RewardRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import mx.torravio.core.rxextensions.SingleUseCase;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

public class UpdateCostumeTokenUseCase extends SingleUseCase<Customer, String> {

    private final RewardRepository repository;

    public UpdateCostumeTokenUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler,
                                      RewardRepository repository) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    @Override protected Single<Customer> createObservableUseCase(String tokenFB) {
        Map<String, Object> data = new HashMap<String, Object>();
        // Only the tokenFB key is sent; for input abc the map is {tokenFB=abc}, and a null input
        // is kept as a null value because HashMap allows it.
        data.put("tokenFB",tokenFB);
        // The customer id comes from this Token; if none is stored, getId throws
        // NullPointerException.
        Token userInfo = SharedPreferencesExtensions.get("SHARED_USER_INFO", Token.class);
        String accessToken = SharedPreferencesExtensions
                .get("SHARED_ACCESS_TOKEN", String.class);
        return repository.updateCustomerToken(accessToken, userInfo.getId(), data);
    }
}
