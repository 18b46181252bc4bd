package com.callarix.presentation.presenter.view;

import com.callarix.presentation.model.boostrap.BootstrapViewModel;

import mx.torravio.core.mvp.View;

/**
 * Interface para la generación de vistas que se encargan de representar  usando MVP los casos de uso
 * que posee el Fragment.
 * - showProgress
 * - showError
 * - showClientError
 * - onFetchClientResult
 * - onFetchSuccessResult
 */
public interface SplashView extends View {

    void showProgress(boolean visible);

    void showError(String errorMessage);

    /**
     * Client errors have their own channel, separate from general errors in showError.
     */
    void showClientError(String clientMessage);

    /**
     * The version is a boxed Integer, so implementors should allow for null.
     */
    void onFetchClientResult(String client, Integer version);

    void onFetchSuccessResult(BootstrapViewModel bootstrap);

}
