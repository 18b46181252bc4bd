/*
 * Requests a coupon change for a coupon id: it reads the stored access token and hands both to
 * RewardRepository.changeCoupon, returning that Single unchanged.
 */
package com.callarix.domain.usecases;

import com.callarix.domain.model.CouponResponse;
import com.callarix.domain.repository.RewardRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import mx.torravio.core.rxextensions.SingleUseCase;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

public class ChangeCouponUsesCase extends SingleUseCase<CouponResponse, String> {

    private final RewardRepository repository;

    public ChangeCouponUsesCase(Scheduler subscribeScheduler, Scheduler observeScheduler,
                                RewardRepository repository) {
        // The schedulers go to SingleUseCase; here the repository is the last constructor
        // argument, unlike FaqsUseCase.
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    protected Single<CouponResponse> createObservableUseCase(String couponId) {
        // The token is read each time this method runs rather than cached in a field, so a token
        // stored after construction is used.
        String accessCode = SharedPreferencesExtensions.get("SHARED_ACCESS_TOKEN",
                String.class);
        return repository.changeCoupon(accessCode, couponId);
    }
}
