package com.callarix.presentation.presenter.view;

import com.callarix.presentation.model.FaqViewModel;

import java.util.List;

/**
 * Interface para la generación de vistas que se encargan de representar  usando MVP el único caso de uso
 * que posee el Fragment.
 * - showProgress
 * - showError
 * - onFetchSuccessResult
 * - notAuthorizedError is declared in {@link UnAuthorizedView}
 */
public interface FaqsView extends UnAuthorizedView {

    void showProgress(boolean visible);

    void showError(String errorMessage);

    /**
     * Success callback that delivers the FAQ entries as a list of view models, one per element.
     */
    void onFetchSuccessResult(List<FaqViewModel> list);

}
