/*
 * Loads CustomerInfo for the current session by reading the stored access token and calling
 * RewardRepository.getCustomerInfo with it.
 */
package com.callarix.domain.usecases;

import com.callarix.domain.model.CustomerInfo;
import com.callarix.domain.repository.RewardRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import mx.torravio.core.rxextensions.SingleUseCase;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

public class GetCustomerInfoUseCase extends SingleUseCase<CustomerInfo,Void>{

        private final RewardRepository repository;

        public GetCustomerInfoUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler,
                                     RewardRepository repository) {
            // Both schedulers are passed on to SingleUseCase untouched.
            super(subscribeScheduler, observeScheduler);
            this.repository = repository;
        }

        /**
         * The Void argument is ignored; the only input is the SHARED_ACCESS_TOKEN value, read
         * afresh on every call so a token replaced after login is the one sent.
         */
        @Override protected Single<CustomerInfo> createObservableUseCase(Void nothing) {
            String accessCode = SharedPreferencesExtensions.get("SHARED_ACCESS_TOKEN",
                    String.class);
            return repository.getCustomerInfo(accessCode);
        }
    }
