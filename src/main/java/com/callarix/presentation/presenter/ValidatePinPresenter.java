/*
 * Validates a PIN and, on success, stores the returned token and moves the view to the terms step.
 * The request combines the entered PIN and device id with the phone and app token read from shared
 * preferences. One observer handles the answer and hides progress in either outcome.
 */
package com.callarix.presentation.presenter;

import com.callarix.R;
import com.callarix.common.ConvertUtils;
import com.callarix.common.GeneralUtils;
import com.callarix.domain.model.Token;
import com.callarix.domain.model.ValidatePin;
import com.callarix.domain.usecases.ValidatePinUseCase;
import com.callarix.presentation.RootApp;
import com.callarix.presentation.presenter.view.ValidateView;

import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;

import mx.torravio.core.mvp.BasePresenter;
import mx.torravio.core.rxextensions.SingleCaseObserver;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ValidatePinPresenter extends BasePresenter<ValidateView> {

    private final ValidatePinUseCase validatePinUseCase;

    public ValidatePinPresenter(ValidatePinUseCase validatePinUseCase) {
        this.validatePinUseCase = validatePinUseCase;
    }

    public void validatePinCode(String pin, String deviceId) {
        getView().showProgress(true);
        ValidatePin validatePin = new ValidatePin();
        validatePin.setPin(pin);
        // A missing preference falls back to an empty string, so the request is still sent with a
        // blank phone or app token.
        validatePin.setPhone(SharedPreferencesExtensions.get("SHARED_PHONE", String.class, ""));
        validatePin.setDeviceId(deviceId);
        validatePin.setAppToken(SharedPreferencesExtensions.get("SHARED_APP_TOKEN", String.class, ""));
        validatePinUseCase.execute(new ValidateSingleValidatorObserver(), validatePin);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The use case is disposed after the base teardown.
        validatePinUseCase.dispose();
    }

    /**
     * Unlike the other presenters' observers, this one has no 401 branch and no
     * NullPointerException branch.
     */
    private class ValidateSingleValidatorObserver extends SingleCaseObserver<Token> {
        @Override
        public void onSuccess(Token token) {
            super.onSuccess(token);
            if (!isViewAttached()) {
                return;
            }
            getView().showProgress(false);
            if (token != null) {
                // A token whose access token is null or empty only hides the spinner. Nothing is
                // saved, the view does not navigate, and no error is shown.
                if (token != null && token.getAccessToken() != null && !token.getAccessToken().isEmpty()) {
                    // The token is saved before goToTerms is called.
                    GeneralUtils.saveUserToken(token, true);
                    getView().goToTerms();
                }
            } else {
                getView().showError(RootApp.getInstance().getString(R.string.response_error_empty));
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!isViewAttached()) {
                return;
            }
            getView().showProgress(false);
            if ((e instanceof CertPathValidatorException)
                    || (e instanceof CertificateException)) {
                getView().showError(RootApp.getInstance().getString(R.string.error_certificate));
            } else if (e instanceof HttpException) {
                ResponseBody body = ((HttpException) e).response().errorBody();
                getView().showError(ConvertUtils.messageFromErrorResponse(e, body));
            } else {
                getView().showError(e.getMessage());
            }
        }
    }
}
