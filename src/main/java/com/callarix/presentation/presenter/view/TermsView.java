package com.callarix.presentation.presenter.view;

import com.callarix.presentation.model.TermsViewModel;

import java.util.List;

/**
 * Interface para la generación de vistas que se encargan de representar  usando MVP el único caso de uso
 * que posee el Fragment.
 * - showProgress
 * - showError
 * - onFetchSuccessResult
 * - notAuthorizedError is declared in {@link UnAuthorizedView}
 */
public interface TermsView extends UnAuthorizedView {

    void showProgress(boolean visible);

    void showError(String errorMessage);

    /**
     * Success callback that delivers the terms as a list of view models.
     */
    void onFetchSuccessResult(List<TermsViewModel> list);

}
