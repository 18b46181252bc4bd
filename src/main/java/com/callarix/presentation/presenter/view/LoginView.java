package com.callarix.presentation.presenter.view;

import com.callarix.domain.model.Token;

/**
 * Interface para la generación de vistas que se encargan de representar  usando MVP los casos de uso
 * que posee el Fragment.
 * - showProgress
 * - showError
 * - onObtainAppTokenSuccessResult
 * - onObtainProfileSuccessResult
 * - goValidatePin
 * - goHome
 */
public interface LoginView extends UnAuthorizedView {

    /**
     * Implementors must also provide notAuthorizedError, which is inherited from UnAuthorizedView.
     */
    void showProgress(boolean visible);

    void showError(String errorMessage);

    void onObtainAppTokenSuccessResult(String token);

    void onObtainProfileSuccessResult(String profile);

    /**
     * Receives the whole Token object, unlike the plain string in onObtainAppTokenSuccessResult.
     */
    void goValidatePin(Token tokenObject);

    void goHome();
}
