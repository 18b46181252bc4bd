/*
 * Fetches notices for the user's profile type: it reads the access token and the stored Token user
 * info, then calls ShopkeeperRepository.getNotices with the token and that Token's type.
 */
package com.callarix.domain.usecases;

import com.callarix.domain.model.Notice;
import com.callarix.domain.model.Token;
import com.callarix.domain.repository.ShopkeeperRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

import mx.torravio.core.rxextensions.SingleUseCase;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

public class GetNoticesUseCase extends SingleUseCase<List<Notice>,Void>{

    private final ShopkeeperRepository repository;

    public GetNoticesUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler,
                               ShopkeeperRepository repository) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    @Override protected Single<List<Notice>> createObservableUseCase(Void nothing) {
        String accessCode = SharedPreferencesExtensions.get("SHARED_ACCESS_TOKEN",
                String.class);
        // Needs a Token stored under SHARED_USER_INFO; if get yields null, getType throws
        // NullPointerException before any Single is returned.
        Token tokenInfo = SharedPreferencesExtensions.get("SHARED_USER_INFO",Token.class);
        return repository.getNotices(accessCode, tokenInfo.getType());
    }
}
