/*
 * Maps sign-in data between the entity and domain forms by copying phone, device id and type in
 * each direction. A token transform is created in the constructor and exposed as a public field. A
 * null input gives a null result in both directions.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.SigninEntity;
import com.callarix.domain.model.Signin;

import mx.torravio.core.rxextensions.Transform;

/**
 * {@link SigninEntity} <-> {@link Signin} transformation class
 */
public class SigninEntityToSigninTransform extends Transform<SigninEntity, Signin> {

    public TokenEntityToTokenTransform tokenTransform;

    /**
     * Default constructor.
     */
    public SigninEntityToSigninTransform() {
        tokenTransform = new TokenEntityToTokenTransform();
    }

    @Override
    public Signin transform(SigninEntity signinEntity) {
        // A null entity returns null, so no empty Signin is created.
        if (signinEntity == null) {
            return null;
        }

        Signin signin = new Signin();

        // Only these three fields are mapped, and reverseTransform copies the same three back, so
        // phone, device id and type survive a round trip.
        signin.setPhone(signinEntity.getPhone());
        signin.setDeviceId(signinEntity.getDeviceId());
        signin.setType(signinEntity.getType());

        return signin;
    }

    @Override
    public SigninEntity reverseTransform(Signin signin) {
        if (signin == null) {
            return null;
        }

        SigninEntity signinEntity = new SigninEntity();

        signinEntity.setPhone(signin.getPhone());
        signinEntity.setDeviceId(signin.getDeviceId());
        signinEntity.setType(signin.getType());

        return signinEntity;
    }
}
