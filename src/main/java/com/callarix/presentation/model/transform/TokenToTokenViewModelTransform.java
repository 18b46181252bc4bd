/*
 * Converts a device token record between the domain Token and TokenViewModel, copying the type,
 * activation PIN, device, phone, client and user ids, timestamps and id one to one. Each direction
 * builds a new object and returns null for null input. The two methods list the fields in the same
 * order, so they can be checked line against line.
 */
package com.callarix.presentation.model.transform;

import com.callarix.domain.model.Token;
import com.callarix.presentation.model.TokenViewModel;

import mx.torravio.core.rxextensions.Transform;

public class TokenToTokenViewModelTransform extends Transform<Token, TokenViewModel> {
    @Override
    public TokenViewModel transform(Token token) {
        if (token == null) {
            return null;
        }
        TokenViewModel tokenViewModel = new TokenViewModel();
        tokenViewModel.setType(token.getType());
        // The activation PIN is passed through unchanged in both directions; this mapper neither
        // masks nor checks it.
        tokenViewModel.setActivationPIN(token.getActivationPIN());
        tokenViewModel.setDeviceId(token.getDeviceId());
        tokenViewModel.setPhone(token.getPhone());
        tokenViewModel.setClientId(token.getClientId());
        tokenViewModel.setUserId(token.getUserId());
        tokenViewModel.setUpdatedAt(token.getUpdatedAt());
        tokenViewModel.setCreatedAt(token.getCreatedAt());
        tokenViewModel.setId(token.getId());
        return tokenViewModel;
    }

    @Override
    public Token reverseTransform(TokenViewModel tokenViewModel) {
        if (tokenViewModel == null) {
            return null;
        }
        // Builds a new Token from the view model's values; fields that the view model holds as
        // null are passed to the setters as null.
        Token token = new Token();
        token.setType(tokenViewModel.getType());
        token.setActivationPIN(tokenViewModel.getActivationPIN());
        token.setDeviceId(tokenViewModel.getDeviceId());
        token.setPhone(tokenViewModel.getPhone());
        token.setClientId(tokenViewModel.getClientId());
        token.setUserId(tokenViewModel.getUserId());
        token.setUpdatedAt(tokenViewModel.getUpdatedAt());
        token.setCreatedAt(tokenViewModel.getCreatedAt());
        token.setId(tokenViewModel.getId());
        return token;
    }
}
