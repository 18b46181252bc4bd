package com.callarix.presentation.presenter.view;

import com.callarix.presentation.model.CustomerInfoViewModel;
import com.callarix.presentation.model.TermsViewModel;

import java.util.List;

/**
 * Interface para la generación de vistas que se encargan de representar  usando MVP los casos de uso
 * que posee el Fragment.
 * - showProgress
 * - showError
 * - onFetchSuccessResult
 * - onFetchSuccessResultTerms
 * - goToLogin
 * - notAuthorizedError is declared in {@link UnAuthorizedView}
 */
public interface ProfileView extends UnAuthorizedView {

    void showProgress(boolean visible);

    void showError(String errorMessage);

    void onFetchSuccessResult(CustomerInfoViewModel response);

    /**
     * Terms arrive through their own callback, independent of the customer data in
     * onFetchSuccessResult.
     */
    void onFetchSuccessResultTerms(List<TermsViewModel> termsList);

    /**
     * Navigation back to the login screen is requested through this callback.
     */
    void goToLogin();
}
