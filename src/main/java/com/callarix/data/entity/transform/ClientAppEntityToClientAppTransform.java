/*
 * Copies clientId and clientSecret between ClientAppEntity and the domain ClientApp, returning
 * null for null input in both directions.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.ClientAppEntity;
import com.callarix.domain.model.ClientApp;

import mx.torravio.core.rxextensions.Transform;

public class ClientAppEntityToClientAppTransform  extends Transform<ClientAppEntity, ClientApp> {

    public TokenAppEntityToTokenAppTransform tokenAppTransform = new TokenAppEntityToTokenAppTransform();

    @Override
    public ClientApp transform(ClientAppEntity clientAppEntity) {
        if (clientAppEntity == null) return null;

        ClientApp clientApp = new ClientApp();

        // Only these two fields are carried, and the secret is passed through unchanged, so the
        // domain object holds the same value the entity held.
        clientApp.setClientId(clientAppEntity.getClientId());
        clientApp.setClientSecret(clientAppEntity.getClientSecret());

        return clientApp;
    }

    @Override
    public ClientAppEntity reverseTransform(ClientApp clientApp) {
        if (clientApp == null) return null;

        ClientAppEntity clientAppEntity = new ClientAppEntity();
        clientAppEntity.setClientId(clientApp.getClientId());
        clientAppEntity.setClientSecret(clientApp.getClientSecret());

        return clientAppEntity;
    }

}
