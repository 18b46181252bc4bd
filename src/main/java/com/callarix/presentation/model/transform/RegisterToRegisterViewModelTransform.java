/*
 * Converts registration form data between RegisterViewModel and the domain Register, copying name,
 * email, confirm email, telephone, pass and confirm pass, with null mapping to null.
 */
package com.callarix.presentation.model.transform;

import com.callarix.domain.model.Register;
import com.callarix.presentation.model.RegisterViewModel;

import mx.torravio.core.rxextensions.Transform;

/**
 * The view model is the source type here, so transform produces the domain Register and
 * reverseTransform rebuilds the form model.
 */
public class RegisterToRegisterViewModelTransform extends Transform<RegisterViewModel, Register> {

    @Override
    public Register transform(RegisterViewModel in) {

        Register register = null;

        if (in != null) {

            register = new Register();

            // Confirmation fields are copied as they are; this mapper does not compare email with
            // confirmEmail or pass with confirmPass.
            register.setName(in.getName());
            register.setEmail(in.getEmail());
            register.setConfirmEmail(in.getConfirmEmail());
            register.setTelephone(in.getTelephone());
            register.setPass(in.getPass());
            register.setConfirmPass(in.getConfirmPass());
        }

        return register;
    }

    @Override
    public RegisterViewModel reverseTransform(Register in) {

        RegisterViewModel viewModel = null;

        if (in != null) {

            viewModel = new RegisterViewModel();

            viewModel.setName(in.getName());
            viewModel.setEmail(in.getEmail());
            viewModel.setConfirmEmail(in.getConfirmEmail());
            viewModel.setTelephone(in.getTelephone());
            viewModel.setPass(in.getPass());
            viewModel.setConfirmPass(in.getConfirmPass());

        }

        return viewModel;
    }
}
