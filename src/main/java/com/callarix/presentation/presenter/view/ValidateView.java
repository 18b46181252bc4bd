package com.callarix.presentation.presenter.view;

import mx.torravio.core.mvp.View;

/**
 * Interface para la generación de vistas que se encargan de representar  usando MVP los 3 casos de uso
 * que posee el Fragment.
 * - showProgress
 * - showError
 * - goToTerms
 */
public interface ValidateView extends View {

    /**
     * Extends View directly, so no notAuthorizedError is required here.
     */
    void showProgress(boolean visible);

    void showError(String errorMessage);

    void goToTerms();

}
