/*
 * Registration form: a fresh RegisterViewModel is bound into the layout, and on the register
 * button each edit text is copied into it before it is handed to a RegisterPresenter whose only
 * dependency is a transform. Success arrives in onFetchSuccessResult, which hides the loader,
 * shows a confirmation and finishes the host activity; errors appear as messages on this
 * fragment's view.
 */
package com.callarix.presentation.ui.fragments;

import com.callarix.R;
import com.callarix.common.MessageUtils;
import com.callarix.databinding.FragmentRegisterBinding;
import com.callarix.presentation.model.RegisterViewModel;
import com.callarix.presentation.model.transform.RegisterToRegisterViewModelTransform;
import com.callarix.presentation.presenter.RegisterPresenter;
import com.callarix.presentation.presenter.view.RegisterView;
import com.callarix.presentation.ui.activities.BinderActivity;

/**
 * Register form: the fields fill the registerInfo variable, which is sent to the presenter.
 */
public class RegisterFragment extends MvpBinderFragment<FragmentRegisterBinding, RegisterView, RegisterPresenter> implements RegisterView {

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    protected void onInitializeUIComponents() {
        // A new model is bound every time UI setup runs, so input from an earlier view is not
        // carried into it.
        getBinder().setRegisterInfo(new RegisterViewModel());
        getBinder().btRegister.setOnClickListener(view -> {
            // Every field is read explicitly at click time, so the model holds the current text of
            // each field whatever the layout binds.
            RegisterViewModel registerInfo = getBinder().getRegisterInfo();
            registerInfo.setName(getBinder().editName.getText().toString());
            registerInfo.setEmail(getBinder().editEmail.getText().toString());
            registerInfo.setConfirmEmail(getBinder().editConfirmEmail.getText().toString());
            registerInfo.setTelephone(getBinder().editTelephone.getText().toString());
            registerInfo.setPass(getBinder().editPass.getText().toString());
            registerInfo.setConfirmPass(getBinder().editConfirmPass.getText().toString());
            // Nothing here compares the confirmation fields with the originals; the model is
            // passed on exactly as filled.
            presenter.doRegister(registerInfo);
        });
    }

    @Override
    public void showProgress(boolean visible) {
        ((BinderActivity) getActivity()).showFullScreenLoader(visible);
    }

    @Override
    public void showError(String errorMessage) {
        MessageUtils.show(getView(), errorMessage);
    }

    @Override
    public void onFetchSuccessResult() {
        showProgress(false);
        // The message is shown on this fragment's view just before the host finishes.
        MessageUtils.show(getView(), getString(R.string.register_success));
        getActivity().finish();
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(new RegisterToRegisterViewModelTransform());
    }
}
