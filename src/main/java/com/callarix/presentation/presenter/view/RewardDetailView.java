package com.callarix.presentation.presenter.view;

import com.callarix.presentation.model.CouponResponseViewModel;

/**
 * Interface para la generación de vistas que se encargan de representar  usando MVP el único caso de uso
 * que posee el Fragment.
 * - showProgress
 * - showError
 * - onFetchSuccessResult
 * - notAuthorizedError is declared in {@link UnAuthorizedView}
 */
public interface RewardDetailView extends UnAuthorizedView {

    void showProgress(boolean visible);

    void showError(String errorMessage);

    /**
     * A second error channel, so some messages can be shown as an alert instead of through
     * showError.
     */
    void showErrorAlert(String errorMessage);

    void showEmptyMovis(String message);

    void onFetchSuccessResult(CouponResponseViewModel responseViewModel);

    /**
     * Carries no payload; the view alone decides how to present the inactive state.
     */
    void showInactiveCanje();

    void onNotChangeMovisEnable();
}
