package com.callarix.presentation.presenter.view;

import com.callarix.presentation.model.CustomerInfoViewModel;
import com.callarix.presentation.model.RedeemedCouponsViewModel;

/**
 * Interface para la generación de vistas que se encargan de representar  usando MVP
 * los 3 casos de uso que posee el Activity.
 * - showProgress
 * - showError
 * - onFetchSuccessResult
 * - onRedeemedCouponsSuccess
 * - onRateSuccess
 * - notAuthorizedError is declared in {@link UnAuthorizedView}
 */
public interface HomeActivityView extends UnAuthorizedView {

    void showProgress(boolean visible);

    void showError(String errorMessage);

    void onFetchSuccessResult(CustomerInfoViewModel response);

    /**
     * Redeemed coupons arrive through their own callback, apart from the customer info in
     * onFetchSuccessResult.
     */
    void onRedeemedCouponsSuccess(RedeemedCouponsViewModel response);

    /**
     * The rating outcome is passed to the view as a single voted flag.
     */
    void onRateSuccess(boolean showStore);

}
