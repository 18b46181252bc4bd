/*
 * Loads the list of stations for a CacsView and turns the single outcome into view calls. getCacs
 * shows progress and starts the use case with a fresh observer and no parameter. The observer
 * hides progress and then either passes the transformed list to onFetchSuccessResult or maps the
 * failure to a message. Certificate failures get a fixed string, HTTP 401 goes to
 * notAuthorizedError, and other HTTP errors are read from the error body through ConvertUtils.
 * destroy releases the use case after the base cleanup.
 */
package com.callarix.presentation.presenter;

import com.callarix.R;
import com.callarix.common.ConvertUtils;
import com.callarix.domain.model.maps.Station;
import com.callarix.domain.usecases.GetCacsUseCase;
import com.callarix.presentation.RootApp;
import com.callarix.presentation.model.transform.StationToStationViewModelTransform;
import com.callarix.presentation.presenter.view.CacsView;

import java.net.HttpURLConnection;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

import mx.torravio.core.mvp.BasePresenter;
import mx.torravio.core.rxextensions.SingleCaseObserver;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class CacsPresenter extends BasePresenter<CacsView> {

    /**
     * Runs the station request; the observer created in getCacs receives its one result or error.
     */
    private final GetCacsUseCase getCacsUseCase;
    private final StationToStationViewModelTransform transform;

    public CacsPresenter(GetCacsUseCase getCacsUseCase, StationToStationViewModelTransform transform) {
        this.getCacsUseCase = getCacsUseCase;
        this.transform = transform;
    }

    /**
     * getView() is used without a null check, so a view must be attached before this is called.
     */
    public void getCacs() {
        getView().showProgress(true);
        getCacsUseCase.execute(new SingleValidatorObserver(), null);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Runs after super.destroy(), so the base presenter's cleanup happens before the use case
        // is disposed.
        this.getCacsUseCase.dispose();
    }

    private final class SingleValidatorObserver extends SingleCaseObserver<List<Station>> {

        @Override
        public void onError(Throwable e) {
            // With no attached view the error is dropped, and progress is left as it was.
            if (!isViewAttached()) return;

            getView().showProgress(false);
            if (e instanceof CertPathValidatorException || e instanceof CertificateException) {
                getView().showError(RootApp.getInstance().getString(R.string.error_certificate));
            } else if (e instanceof HttpException) {
                // response() can be null; then no status or error body exists, and only the
                // exception's own message is shown.
                Response response = ((HttpException) e).response();
                if (response != null) {
                    ResponseBody errorBody = response.errorBody();
                    // A 401 status goes to notAuthorizedError rather than showError, so the view
                    // can handle it apart from other failures.
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        getView().notAuthorizedError(ConvertUtils.messageUnauthorized(e, errorBody));
                    } else {
                        getView().showError(ConvertUtils.messageFromErrorResponse(e, errorBody));
                    }
                } else {
                    getView().showError(e.getMessage());
                }
            } else {
                // A null result is treated as an empty list
                if (e instanceof NullPointerException) {
                    getView().onFetchSuccessResult(new ArrayList<>());
                } else {
                    getView().showError(e.getMessage());
                }
            }
        }


        @Override
        public void onSuccess(List<Station> stations) {
            // The base onSuccess runs before the attach check, so it happens even when no view is
            // attached.
            super.onSuccess(stations);
            if (!isViewAttached()) return;

            getView().showProgress(false);
            // Any non-null list, even an empty one, is transformed and shown; only null yields the
            // "response_error_empty" message.
            if (stations != null) {
                getView().onFetchSuccessResult(transform.transform(stations));
            } else {
                getView().showError(RootApp.getInstance().getString(R.string.response_error_empty));
            }
        }

    }

}
