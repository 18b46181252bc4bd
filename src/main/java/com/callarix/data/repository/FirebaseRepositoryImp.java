/*
 * Adapts FirebaseApi's bootstrap call to the domain FirebaseRepository contract. It forwards the
 * environment string, then maps the emitted BootstrapEntity to a Bootstrap through the injected
 * transform. Both collaborators are set once in the constructor and never reassigned.
 */
package com.callarix.data.repository;

import com.callarix.data.FirebaseApi;
import com.callarix.data.entity.boostrap.BootstrapEntity;
import com.callarix.data.entity.transform.BootsrapEntityToBootstrapTransform;
import com.callarix.domain.model.bootstrap.Bootstrap;
import com.callarix.domain.repository.FirebaseRepository;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Implementation of FirebaseRepository
 */

public class FirebaseRepositoryImp implements FirebaseRepository {

    private final FirebaseApi api;
    private final BootsrapEntityToBootstrapTransform mapper;

    public FirebaseRepositoryImp(FirebaseApi api, BootsrapEntityToBootstrapTransform mapper){
        this.api = api;
        this.mapper = mapper;
    }

    /**
     * Fetches the bootstrap configuration for the given environment and converts it to the domain
     * model. The environment string goes to FirebaseApi unchanged.
     */
    @Override
    public Single<Bootstrap> getBootstrapConfigs(String environment) {
        return api.getBootstrapConfigs(environment)
                .map(new Function<BootstrapEntity, Bootstrap>() {
                    @Override
                    public Bootstrap apply(BootstrapEntity entity) throws Exception {
                        // A null entity skips the mapper and makes map return null. RxJava 2 does
                        // not emit that null; it ends the Single with an error instead.
                        if (entity != null)
                            return mapper.transform(entity);
                        else
                            return null;
                    }
                });
    }
}
