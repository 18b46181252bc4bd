package com.callarix.presentation.presenter.view;

import mx.torravio.core.mvp.View;

/**
 * Interface para la generación de vistas que se encargan de representar  usando MVP el único caso de uso
 * que posee el Fragment.
 * - showProgress
 * - showError
 * - onFetchSuccessResult
 */
public interface RegisterView extends View {

    /**
     * Extends View directly, so implementors get no notAuthorizedError callback.
     */
    void showProgress(boolean visible);

    void showError(String errorMessage);

    /**
     * Success carries no payload.
     */
    void onFetchSuccessResult();
}
