package com.callarix.presentation.presenter.view;

import com.callarix.presentation.model.NoticeViewModel;

import java.util.List;

import org.json.JSONObject;

/**
 * Interface para la generación de vistas que se encargan de representar  usando MVP Los casos de uso
 * que posee el Fragment.
 * - showProgress
 * - showError
 * - onFetchSuccessResult
 * - onFetchSuccessTags
 * - notAuthorizedError is declared in {@link UnAuthorizedView}
 */
public interface HomeView extends UnAuthorizedView {

    void showProgress(boolean visible);

    void showError(String errorMessage);

    void onFetchSuccessResult(List<NoticeViewModel> list);

    /**
     * Tags arrive as a raw JSONObject rather than a view model, so the implementor reads the JSON
     * itself.
     */
    void onFetchSuccessTags(JSONObject response);

}
