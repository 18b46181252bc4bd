package com.callarix.data.entity.transform;

import com.callarix.data.entity.TokenEntity;
import com.callarix.domain.model.Token;

import mx.torravio.core.rxextensions.Transform;

/**
 * Maps a token between entity and domain form. The access token can come from either of two entity
 * fields.
 */
public class TokenEntityToTokenTransform extends Transform<TokenEntity, Token> {

    @Override
    public Token transform(TokenEntity tokenEntity) {
        if (tokenEntity == null) {
            return null;
        }

        Token userEntity = new Token();
        userEntity.setType(tokenEntity.getType());
        userEntity.setActivationPIN(tokenEntity.getActivationPIN());
        userEntity.setDeviceId(tokenEntity.getDeviceId());
        userEntity.setPhone(tokenEntity.getPhone());
        userEntity.setClientId(tokenEntity.getClientId());
        userEntity.setUserId(tokenEntity.getUserId());
        userEntity.setUpdatedAt(tokenEntity.getUpdatedAt());
        userEntity.setCreatedAt(tokenEntity.getCreatedAt());
        userEntity.setId(tokenEntity.getId());
        // Null alwayson values are skipped, which leaves the Token's own defaults in place.
        if (tokenEntity.getAlwaysonId() != null) {
            userEntity.setAlwaysonId(tokenEntity.getAlwaysonId());
        }
        if (tokenEntity.getAlwaysonToken() != null) {
            userEntity.setAccessToken(tokenEntity.getAlwaysonToken());
        }
        // This runs after the alwayson token, so when both are present the access object's token
        // wins.
        if (tokenEntity.getAccess() != null) {
            userEntity.setAccessToken(tokenEntity.getAccess().getToken());
        }
        return userEntity;
    }

    /**
     * A null input returns null; otherwise only the nine fields that transform copies
     * unconditionally are copied.
     */
    @Override
    public TokenEntity reverseTransform(Token token) {
        if (token == null) {
            return null;
        }

        TokenEntity tokenEntity = new TokenEntity();
        tokenEntity.setType(token.getType());
        tokenEntity.setActivationPIN(token.getActivationPIN());
        tokenEntity.setDeviceId(token.getDeviceId());
        tokenEntity.setPhone(token.getPhone());
        tokenEntity.setClientId(token.getClientId());
        tokenEntity.setUserId(token.getUserId());
        tokenEntity.setUpdatedAt(token.getUpdatedAt());
        tokenEntity.setCreatedAt(token.getCreatedAt());
        tokenEntity.setId(token.getId());

        return tokenEntity;
    }
}
