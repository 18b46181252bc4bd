package com.callarix.presentation.presenter.view;

import com.callarix.presentation.model.RewardObtainedViewModel;

import java.util.List;

/**
 * Interface para la generación de vistas que se encargan de representar  usando MVP el único caso de uso
 * que posee el Fragment.
 * - showProgress
 * - showError
 * - onFetchSuccessResult
 * - notAuthorizedError is declared in {@link UnAuthorizedView}
 */
public interface RewardObtainedView extends UnAuthorizedView {

    void showProgress(boolean visible);

    void showError(String errorMessage);

    /**
     * Success callback that delivers the obtained rewards as a list of view models.
     */
    void onFetchSuccessResult(List<RewardObtainedViewModel> list);
}
