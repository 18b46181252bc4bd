/*
 * Converts authentication token data between the entity and domain forms. transform copies the
 * identity and timestamp fields and takes the access token from either the always-on token or the
 * nested access object. reverseTransform copies back type, PIN, device, phone, client, user,
 * timestamps and id.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.TokenEntity;
import com.callarix.domain.model.Token;

import mx.torravio.core.rxextensions.Transform;

public class TokenEntityToTokenTransform extends Transform<TokenEntity, Token> {

    @Override
    public Token transform(TokenEntity tokenEntity) {
        if (tokenEntity == null) {
            return null;
        }

        Token token = new Token();
        token.setType(tokenEntity.getType());
        token.setActivationPIN(tokenEntity.getActivationPIN());
        token.setDeviceId(tokenEntity.getDeviceId());
        token.setPhone(tokenEntity.getPhone());
        token.setClientId(tokenEntity.getClientId());
        token.setUserId(tokenEntity.getUserId());
        token.setUpdatedAt(tokenEntity.getUpdatedAt());
        token.setCreatedAt(tokenEntity.getCreatedAt());
        token.setId(tokenEntity.getId());
        // The always-on id is written only when present, so a null never replaces the model's
        // existing value.
        if (tokenEntity.getAlwaysonId() != null) {
            token.setAlwaysonId(tokenEntity.getAlwaysonId());
        }
        // Both present-value checks write the same access token field, and the access object is
        // checked last. If both sources exist, the nested access token wins. If only the always-on
        // token exists, that value is used.
        if (tokenEntity.getAlwaysonToken() != null) {
            token.setAccessToken(tokenEntity.getAlwaysonToken());
        }
        if (tokenEntity.getAccess() != null) {
            token.setAccessToken(tokenEntity.getAccess().getToken());
        }
        return token;
    }

    @Override
    public TokenEntity reverseTransform(Token token) {
        if (token == null) {
            return null;
        }

        // This direction writes nine fields and does not set the always-on id, always-on token or
        // access object.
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
