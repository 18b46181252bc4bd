/*
 * Requests customer tags with an access token supplied by the caller and returns the raw
 * ResponseBody for the caller to parse.
 */
package com.callarix.domain.usecases;

import com.callarix.domain.repository.ShopkeeperRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import mx.torravio.core.rxextensions.SingleUseCase;

import okhttp3.ResponseBody;

public class GetCustomersTagsUseCase extends SingleUseCase<ResponseBody, String> {

    private final ShopkeeperRepository repository;

    public GetCustomersTagsUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler,
                                    ShopkeeperRepository repository) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    /**
     * Unlike the other use cases, the token arrives as the parameter instead of from stored
     * preferences, so the caller must supply a current one.
     */
    @Override protected Single<ResponseBody> createObservableUseCase(String accessToken) {
        return repository.costumersTags(accessToken);
    }
}
