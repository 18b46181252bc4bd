/*
 * Converts between a sign-in view model and the domain Signin, copying only the phone number.
 * Unlike the other mappers here, transform goes from view model to domain and reverseTransform
 * goes from domain to view model, following the type order in the extends clause.
 */
package com.callarix.presentation.model.transform;

import com.callarix.domain.model.Signin;
import com.callarix.presentation.model.SigninViewModel;

import mx.torravio.core.rxextensions.Transform;

public class SigninToSigninViewModelTransform  extends Transform<SigninViewModel, Signin> {
    public TokenToTokenViewModelTransform tokenTransform = new TokenToTokenViewModelTransform();
    @Override
    public Signin transform(SigninViewModel signinViewModel) {
        if (signinViewModel == null) {
            return null;
        }
        Signin signin = new Signin();
        signin.setPhone(signinViewModel.getPhone());
        return signin;
    }

    @Override
    public SigninViewModel reverseTransform(Signin signin) {
        if (signin == null) {
            return null;
        }
        SigninViewModel signinViewModel = new SigninViewModel();
        signinViewModel.setPhone(signin.getPhone());
        return signinViewModel;
    }
}
