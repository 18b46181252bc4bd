package com.callarix.data.entity.transform;

import com.callarix.data.entity.TokenAppEntity;
import com.callarix.domain.model.TokenApp;

import mx.torravio.core.rxextensions.Transform;

/**
 * {@link TokenAppEntity} <-> {@link TokenApp} transformation class
 */
public class TokenAppEntityToTokenAppTransform extends Transform<TokenAppEntity, TokenApp> {

    /**
     * A null input returns null; otherwise only the token and its expiry are copied.
     */
    @Override
    public TokenApp transform(TokenAppEntity tokenSMSEntity) {
        if (tokenSMSEntity == null) {
            return null;
        }

        TokenApp tokenSMS = new TokenApp();
        tokenSMS.setExpiresIn(tokenSMSEntity.getExpiresIn());
        tokenSMS.setToken(tokenSMSEntity.getToken());

        return tokenSMS;
    }

    /**
     * Reverse of transform over the same two fields, with the same null rule.
     */
    @Override
    public TokenAppEntity reverseTransform(TokenApp tokenSMS) {
        if (tokenSMS == null) {
            return null;
        }

        TokenAppEntity tokenSMSEntity = new TokenAppEntity();
        tokenSMSEntity.setExpiresIn(tokenSMS.getExpiresIn());
        tokenSMSEntity.setToken(tokenSMS.getToken());

        return tokenSMSEntity;
    }
}
