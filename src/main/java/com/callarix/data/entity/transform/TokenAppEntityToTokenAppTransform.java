/*
 * Maps an app token between the entity and domain forms by copying its token value and expiry in
 * both directions, and returns null for null input.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.TokenAppEntity;
import com.callarix.domain.model.TokenApp;

import mx.torravio.core.rxextensions.Transform;

/**
 * {@link TokenAppEntity} <-> {@link TokenApp} transformation class
 */
public class TokenAppEntityToTokenAppTransform extends Transform<TokenAppEntity, TokenApp> {

    @Override
    public TokenApp transform(TokenAppEntity tokenAppEntity) {
        if (tokenAppEntity == null) {
            return null;
        }

        TokenApp tokenApp = new TokenApp();
        // expiresIn is copied unchanged; no expiry time is computed from it here.
        tokenApp.setExpiresIn(tokenAppEntity.getExpiresIn());
        tokenApp.setToken(tokenAppEntity.getToken());

        return tokenApp;
    }

    @Override
    public TokenAppEntity reverseTransform(TokenApp tokenApp) {
        if (tokenApp == null) {
            return null;
        }

        TokenAppEntity tokenAppEntity = new TokenAppEntity();
        tokenAppEntity.setExpiresIn(tokenApp.getExpiresIn());
        tokenAppEntity.setToken(tokenApp.getToken());

        return tokenAppEntity;
    }
}
