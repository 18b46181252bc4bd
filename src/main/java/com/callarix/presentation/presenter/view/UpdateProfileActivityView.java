package com.callarix.presentation.presenter.view;

import com.callarix.presentation.model.CustomerViewModel;

/**
 * Interface para la generación de vistas que se encargan de representar  usando MVP los casos de uso
 * que posee el Activity.
 * - showProgress
 * - showError
 * - onFetchSuccessResult
 * - notAuthorizedError is declared in {@link UnAuthorizedView}
 */
public interface UpdateProfileActivityView extends UnAuthorizedView {

    void showProgress(boolean visible);

    void showError(String errorMessage);

    /**
     * The extra image-change flag lets one callback serve two cases that the view must tell apart.
     */
    void onFetchSuccessResult(CustomerViewModel response, boolean isImageChange);

}
