package com.callarix.presentation.presenter.view;

import com.callarix.presentation.model.StationViewModel;

import java.util.List;

/**
 * Interface para la generación de vistas que se encargan de representar  usando MVP el único caso de uso
 * que posee el Fragment.
 * - showProgress
 * - showError
 * - onFetchSuccessResult
 * - notAuthorizedError is declared in {@link UnAuthorizedView}
 */
public interface CacsView extends UnAuthorizedView {

    /**
     * The visible flag lets this single method both show and hide the progress indicator.
     */
    void showProgress(boolean visible);

    void showError(String errorMessage);

    /**
     * Success callback that delivers the fetched stations as a list of view models.
     */
    void onFetchSuccessResult(List<StationViewModel> list);

}
